/*
 * Binds template_garrolio_home_with_header, whose only bound view is its ListWithHeaderView root.
 * inflate builds the detached tree and can attach it, and bind wraps the root without any child
 * lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ListWithHeaderView;

public final class GarrolioHomeWithHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ListWithHeaderView rootView;

  @NonNull
  public final ListWithHeaderView listWithHeader;

  private GarrolioHomeWithHeaderBinding(@NonNull ListWithHeaderView rootView,
      @NonNull ListWithHeaderView listWithHeader) {
    this.rootView = rootView;
    this.listWithHeader = listWithHeader;
  }

  @Override
  @NonNull
  public ListWithHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static GarrolioHomeWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_garrolio_home_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarrolioHomeWithHeaderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check makes a null
    // root fail here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the bound view, so listWithHeader and getRoot() return the same object; a
    // root of another class fails this cast.
    ListWithHeaderView listWithHeader = (ListWithHeaderView) rootView;

    return new GarrolioHomeWithHeaderBinding((ListWithHeaderView) rootView, listWithHeader);
  }
}
