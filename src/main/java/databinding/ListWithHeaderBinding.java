/*
 * Binds a list with a header. inflate creates the layout detached and optionally attaches it, then
 * bind finds the header text and the included list layout, wrapping the latter in
 * RecyclerviewLayoutBinding. A missing view stops binding with a NullPointerException naming its
 * id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class ListWithHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  /**
   * Binding of the included layout under R.id.itemList rather than the view itself.
   */
  @NonNull
  public final RecyclerviewLayoutBinding itemList;

  private ListWithHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull RecyclerviewLayoutBinding itemList) {
    this.rootView = rootView;
    this.header = header;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached so bind gets the layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_list_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.itemList;
      // Fetched as a plain View and handed to the included layout's own binding. header is checked
      // first, so it is the one reported if both are missing.
      View itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }
      RecyclerviewLayoutBinding binditemList = RecyclerviewLayoutBinding.bind(itemList);

      return new ListWithHeaderBinding((ConstraintLayout) rootView, header, binditemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
