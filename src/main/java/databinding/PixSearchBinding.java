/*
 * Binds a view tree rooted at a LinearLayout that holds an image, a SearchView and a text view.
 * bind requires all three children and returns a binding in which root and layout are the same
 * LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class PixSearchBinding implements ViewBinding {
  private final LinearLayout root;

  public final LinearLayout layout;

  public final ImageView image;

  public final SearchView searchView;

  public final TextView shareInWhatsappGroup;

  private PixSearchBinding(LinearLayout root, LinearLayout layout,
      ImageView image, SearchView searchView,
      TextView shareInWhatsappGroup) {
    this.root = root;
    this.layout = layout;
    this.image = image;
    this.searchView = searchView;
    this.shareInWhatsappGroup = shareInWhatsappGroup;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static PixSearchBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-id error.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The missing-view message names this id, which does not match the field name it is stored
      // under.
      id = app.pellavio.com.farmer.R.id.shareInWhatsappGrp;
      TextView shareInWhatsappGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareInWhatsappGroup == null) {
        break missingId;
      }

      return new PixSearchBinding((LinearLayout) rootView, layout, image, searchView,
          shareInWhatsappGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
