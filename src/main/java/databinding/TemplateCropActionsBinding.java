/*
 * Gives typed access to the views of a crop action card: text fields for the action, an image, a
 * like icon, a nested binding for product details and a view-more link. inflate builds the card
 * from its layout resource and passes the root to bind, which finds each required child by id in a
 * fixed order. bind returns a fully populated binding or throws naming the first id it could not
 * find; containerLayout is the root itself rather than a looked-up child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class TemplateCropActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionCompletionDate;

  @NonNull
  public final TextView actionDescription;

  @NonNull
  public final SimpleDraweeView actionImage;

  @NonNull
  public final TextView actionName;

  @NonNull
  public final TextView actionTimeStamp;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ProductCropActionBinding productDetails;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView viewMore;

  private TemplateCropActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionCompletionDate, @NonNull TextView actionDescription,
      @NonNull SimpleDraweeView actionImage, @NonNull TextView actionName,
      @NonNull TextView actionTimeStamp, @NonNull ImageView likeIcon,
      @NonNull ProductCropActionBinding productDetails, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.actionCompletionDate = actionCompletionDate;
    this.actionDescription = actionDescription;
    this.actionImage = actionImage;
    this.actionName = actionName;
    this.actionTimeStamp = actionTimeStamp;
    this.likeIcon = likeIcon;
    this.productDetails = productDetails;
    this.containerLayout = containerLayout;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified parent. If {@code attachToParent} is
   * {@code true}, the view hierarchy is attached to the parent as well as returned.
   */
  @NonNull
  public static TemplateCropActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that the new layout's root, not the parent, is
    // what gets bound; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.template_crop_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view hierarchy.
   */
  @NonNull
  public static TemplateCropActionsBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first absent view.
    int id;
    missingId: {
      id = R.id.actionCompletionDate;
      TextView actionCompletionDate = ViewBindings.findChildViewById(rootView, id);
      if (actionCompletionDate == null) {
        break missingId;
      }

      id = R.id.actionDescription;
      TextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = R.id.actionImage;
      SimpleDraweeView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.actionName;
      TextView actionName = ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      // This field is looked up under the id actionTimeStampImage, so the layout must carry that
      // id, and a missing-view message names it.
      id = R.id.actionTimeStampImage;
      TextView actionTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (actionTimeStamp == null) {
        break missingId;
      }

      id = R.id.likeIcon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.productDetails;
      View productDetails = ViewBindings.findChildViewById(rootView, id);
      if (productDetails == null) {
        break missingId;
      }
      // The product details layout is bound to its own binding class as soon as it is found, ahead
      // of the viewMore check.
      ProductCropActionBinding binding_productDetails = ProductCropActionBinding.bind(productDetails);

      // Taken from the root without a lookup, so it is never reported missing; the same object
      // also becomes rootView.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.viewMore;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new TemplateCropActionsBinding((ConstraintLayout) rootView, actionCompletionDate,
          actionDescription, actionImage, actionName, actionTimeStamp, likeIcon,
          binding_productDetails, containerLayout, viewMore);
    }
    // Example: if likeIcon is absent, id still holds R.id.likeIcon and its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
