/*
 * Gives callers typed final fields for the filter template's views: an icon container, an image, a
 * name label and a placeholder label. inflate builds the layout without attaching it, adds it to
 * the parent if asked, and then hands the root to bind. bind resolves each child by id and throws
 * on the first one that is absent.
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

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for template_garrolio_filter. The ConstraintLayout root also appears as itemLayout,
 * and filterIconLayout is a separate nested ConstraintLayout.
 */
public final class GarrolioFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterIconLayout;

  @NonNull
  public final SimpleDraweeView filterImage;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView placeholder;

  private GarrolioFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterIconLayout, @NonNull SimpleDraweeView filterImage,
      @NonNull TextView filterName, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView placeholder) {
    this.rootView = rootView;
    this.filterIconLayout = filterIconLayout;
    this.filterImage = filterImage;
    this.filterName = filterName;
    this.itemLayout = itemLayout;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarrolioFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even though attaching is deferred. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.template_garrolio_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarrolioFilterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // filterIconLayout is found under the id filterIcon, so a missing icon container is reported
      // by that name.
      id = R.id.filterIcon;
      ConstraintLayout filterIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterIconLayout == null) {
        break missingId;
      }

      id = R.id.filterImage;
      SimpleDraweeView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // itemLayout aliases the root view rather than being found by id, so it cannot be
      // missing.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // rootView and itemLayout receive the same cast object, so either one reaches the template
      // root.
      return new GarrolioFilterBinding((ConstraintLayout) rootView, filterIconLayout, filterImage,
          filterName, itemLayout, placeholder);
    }
    // Example: if filterImage and placeholder are both absent, the break at filterImage comes
    // first, so only filterImage's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
