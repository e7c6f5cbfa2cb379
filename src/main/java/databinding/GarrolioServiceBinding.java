/*
 * Binds template_garrolio_service, a ConstraintLayout with an image and a name label. bind finds
 * the image and then the name, and reuses the root as containerLayout, so only the two children
 * can be missing. inflate creates the tree and optionally adds it to the parent before binding.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for template_garrolio_service. containerLayout and getRoot() are the same
 * ConstraintLayout object.
 */
public final class GarrolioServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final SimpleDraweeView filterImage;

  @NonNull
  public final TextView filterName;

  /**
   * Parameter order differs from field order: the root comes first and the container last, even
   * though both are the same object after bind.
   */
  private GarrolioServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView filterImage, @NonNull TextView filterName,
      @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.filterImage = filterImage;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarrolioServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // SimpleDraweeView is the Fresco image view; the generic lookup returns it typed with no
      // explicit cast.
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

      // The root layout doubles as the container view.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // rootView is cast twice, once for the root and once for the container above; both casts
      // yield the same reference.
      return new GarrolioServiceBinding((ConstraintLayout) rootView, filterImage, filterName,
          containerLayout);
    }
    // Only filterImage or filterName can appear in this message, since the container never goes
    // through a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GarrolioServiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning the parent, so bind receives the template's own root.
    View root = inflater.inflate(R.layout.template_garrolio_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
