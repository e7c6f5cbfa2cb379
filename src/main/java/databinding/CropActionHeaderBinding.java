/*
 * Gives typed access to the single text view of the crop action header template, whose root is a
 * RelativeLayout. inflate creates the layout, and bind looks up the view, throwing with the view's
 * resource name when it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class CropActionHeaderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView myTaskText;

  private CropActionHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView myTaskText) {
    this.rootView = rootView;
    this.myTaskText = myTaskText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropActionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the RelativeLayout root itself comes back for bind. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.template_crop_action_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropActionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, a missing myTaskText reaches the shared throw below with id set
    // to that view.
    missingId: {
      id = R.id.myTaskText;
      TextView myTaskText = ViewBindings.findChildViewById(rootView, id);
      if (myTaskText == null) {
        break missingId;
      }

      return new CropActionHeaderBinding((RelativeLayout) rootView, myTaskText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
