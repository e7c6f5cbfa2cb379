/*
 * Binds the views of the garrolio_home_intro layout into final fields: a banner with heading,
 * description and image, a location permission view, four promise views with a group, and two
 * search buttons. inflate builds the tree and hands its root to bind. bind does the lookups in a
 * fixed order and sets id before each one. A missing view breaks out of the labeled block, and the
 * ID left in id names that view in a NullPointerException.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ActionButtonTopImageView;
import app.pellavio.com.farmer.compound_views.LocationPermissionView;
import app.pellavio.com.farmer.features.delivery_address.compound_views.DeliveryAddressView;

/**
 * Holds the required views of garrolio_home_intro. The constructor is private, so instances come
 * only from bind, after every lookup succeeded.
 */
public final class GarrolioHomeIntroBinding implements ViewBinding {
  /**
   * Not looked up. It is the root passed to bind, cast to ConstraintLayout, and is what getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class under that ID satisfies the lookup.
   */
  @NonNull
  public final View garroLioBack;

  @NonNull
  public final TextView garroLioDescription;

  @NonNull
  public final TextView garroLioHeading;

  @NonNull
  public final ImageView garroLioBannerImage;

  @NonNull
  public final LocationPermissionView locationPermission;

  @NonNull
  public final TextView ourPromiseHeading;

  @NonNull
  public final DeliveryAddressView promise1;

  @NonNull
  public final DeliveryAddressView promise2;

  @NonNull
  public final DeliveryAddressView promise3;

  @NonNull
  public final DeliveryAddressView promise4;

  /**
   * A ConstraintLayout Group is itself a view that refers to other views by ID, and it is found
   * like the rest.
   */
  @NonNull
  public final Group promiseContainer;

  @NonNull
  public final ActionButtonTopImageView searchByCrop;

  @NonNull
  public final ActionButtonTopImageView searchByProduct;

  private GarrolioHomeIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull View garroLioBack, @NonNull TextView garroLioDescription,
      @NonNull TextView garroLioHeading, @NonNull ImageView garroLioBannerImage,
      @NonNull LocationPermissionView locationPermission, @NonNull TextView ourPromiseHeading,
      @NonNull DeliveryAddressView promise1, @NonNull DeliveryAddressView promise2,
      @NonNull DeliveryAddressView promise3, @NonNull DeliveryAddressView promise4,
      @NonNull Group promiseContainer, @NonNull ActionButtonTopImageView searchByCrop,
      @NonNull ActionButtonTopImageView searchByProduct) {
    this.rootView = rootView;
    this.garroLioBack = garroLioBack;
    this.garroLioDescription = garroLioDescription;
    this.garroLioHeading = garroLioHeading;
    this.garroLioBannerImage = garroLioBannerImage;
    this.locationPermission = locationPermission;
    this.ourPromiseHeading = ourPromiseHeading;
    this.promise1 = promise1;
    this.promise2 = promise2;
    this.promise3 = promise3;
    this.promise4 = promise4;
    this.promiseContainer = promiseContainer;
    this.searchByCrop = searchByCrop;
    this.searchByProduct = searchByProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarrolioHomeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout parameters from parent.
    // Attaching is then done by hand, and bind always receives the layout root, never parent.
    View root = inflater.inflate(R.layout.garrolio_home_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarrolioHomeIntroBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several IDs are missing, only the first one in this
      // order is reported.
      id = R.id.garroLioBack;
      View garroLioBack = ViewBindings.findChildViewById(rootView, id);
      if (garroLioBack == null) {
        break missingId;
      }

      // The field names differ from the layout ids: garroLioDescription, garroLioHeading and
      // garroLioBannerImage are looked up by garroLioHomeBanner ids. A renamed id must be
      // changed here too.
      id = R.id.garroLioHomeBannerDescription;
      TextView garroLioDescription = ViewBindings.findChildViewById(rootView, id);
      if (garroLioDescription == null) {
        break missingId;
      }

      id = R.id.garroLioHomeBannerHeading;
      TextView garroLioHeading = ViewBindings.findChildViewById(rootView, id);
      if (garroLioHeading == null) {
        break missingId;
      }

      id = R.id.garroLioHomeBannerImage;
      ImageView garroLioBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (garroLioBannerImage == null) {
        break missingId;
      }

      id = R.id.locationPermission;
      LocationPermissionView locationPermission = ViewBindings.findChildViewById(rootView, id);
      if (locationPermission == null) {
        break missingId;
      }

      id = R.id.ourPromiseHeading;
      TextView ourPromiseHeading = ViewBindings.findChildViewById(rootView, id);
      if (ourPromiseHeading == null) {
        break missingId;
      }

      // The four promise IDs are separate lookups, so a layout with only three promise views fails
      // at promise4.
      id = R.id.promise1;
      DeliveryAddressView promise1 = ViewBindings.findChildViewById(rootView, id);
      if (promise1 == null) {
        break missingId;
      }

      id = R.id.promise2;
      DeliveryAddressView promise2 = ViewBindings.findChildViewById(rootView, id);
      if (promise2 == null) {
        break missingId;
      }

      id = R.id.promise3;
      DeliveryAddressView promise3 = ViewBindings.findChildViewById(rootView, id);
      if (promise3 == null) {
        break missingId;
      }

      id = R.id.promise4;
      DeliveryAddressView promise4 = ViewBindings.findChildViewById(rootView, id);
      if (promise4 == null) {
        break missingId;
      }

      id = R.id.promiseContainer;
      Group promiseContainer = ViewBindings.findChildViewById(rootView, id);
      if (promiseContainer == null) {
        break missingId;
      }

      id = R.id.searchByCrop;
      ActionButtonTopImageView searchByCrop = ViewBindings.findChildViewById(rootView, id);
      if (searchByCrop == null) {
        break missingId;
      }

      id = R.id.searchByProduct;
      ActionButtonTopImageView searchByProduct = ViewBindings.findChildViewById(rootView, id);
      if (searchByProduct == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new GarrolioHomeIntroBinding((ConstraintLayout) rootView, garroLioBack,
          garroLioDescription, garroLioHeading, garroLioBannerImage, locationPermission,
          ourPromiseHeading, promise1, promise2, promise3, promise4, promiseContainer, searchByCrop,
          searchByProduct);
    }
    // Reached only by a break. getResourceName turns the int ID into its package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
