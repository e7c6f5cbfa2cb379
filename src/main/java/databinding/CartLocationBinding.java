package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

/**
 * Holds the views of a header layout whose root must be a ConstraintLayout. Instances come only
 * from bind, so every public field is non-null.
 */
public final class CartLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDownIcon;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final Group cartGroup;

  @NonNull
  public final AppCompatImageView cartIcon;

  @NonNull
  public final AppCompatTextView cartItemCount;

  @NonNull
  public final AppCompatTextView currentLocation;

  @NonNull
  public final View currentLocationView;

  @NonNull
  public final AppCompatTextView centreAddress;

  @NonNull
  public final Barrier centreBarrier;

  @NonNull
  public final Group centreGroup;

  @NonNull
  public final AppCompatImageView centreIcon;

  @NonNull
  public final Barrier downArrowBarrier;

  @NonNull
  public final SearchBarBinding3 garrolioHomeSearch;

  @NonNull
  public final AppCompatTextView locationAddress;

  @NonNull
  public final Group locationGroup;

  @NonNull
  public final ConstraintLayout cartContainer;

  @NonNull
  public final AppCompatTextView productWillDeliveredBy;

  @NonNull
  public final View topInsetCompensator;

  private CartLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowDownIcon, @NonNull AppCompatImageView backIcon,
      @NonNull Group cartGroup, @NonNull AppCompatImageView cartIcon,
      @NonNull AppCompatTextView cartItemCount, @NonNull AppCompatTextView currentLocation,
      @NonNull View currentLocationView, @NonNull AppCompatTextView centreAddress,
      @NonNull Barrier centreBarrier, @NonNull Group centreGroup,
      @NonNull AppCompatImageView centreIcon, @NonNull Barrier downArrowBarrier,
      @NonNull SearchBarBinding3 garrolioHomeSearch, @NonNull AppCompatTextView locationAddress,
      @NonNull Group locationGroup, @NonNull ConstraintLayout cartContainer,
      @NonNull AppCompatTextView productWillDeliveredBy, @NonNull View topInsetCompensator) {
    this.rootView = rootView;
    this.arrowDownIcon = arrowDownIcon;
    this.backIcon = backIcon;
    this.cartGroup = cartGroup;
    this.cartIcon = cartIcon;
    this.cartItemCount = cartItemCount;
    this.currentLocation = currentLocation;
    this.currentLocationView = currentLocationView;
    this.centreAddress = centreAddress;
    this.centreBarrier = centreBarrier;
    this.centreGroup = centreGroup;
    this.centreIcon = centreIcon;
    this.downArrowBarrier = downArrowBarrier;
    this.garrolioHomeSearch = garrolioHomeSearch;
    this.locationAddress = locationAddress;
    this.locationGroup = locationGroup;
    this.cartContainer = cartContainer;
    this.productWillDeliveredBy = productWillDeliveredBy;
    this.topInsetCompensator = topInsetCompensator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every listed child is required. The first one not found ends the lookup and raises a
   * NullPointerException that names its resource id.
   */
  @NonNull
  public static CartLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching. On a break, id still names the view that was missing,
    // and the constructor is skipped.
    missingId: {
      id = R.id.arrowDownIcon;
      AppCompatImageView arrowDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownIcon == null) {
        break missingId;
      }

      id = R.id.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.cartGroup;
      Group cartGroup = ViewBindings.findChildViewById(rootView, id);
      if (cartGroup == null) {
        break missingId;
      }

      id = R.id.cartIcon;
      AppCompatImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.cartItemCount;
      AppCompatTextView cartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (cartItemCount == null) {
        break missingId;
      }

      id = R.id.currentLocation;
      AppCompatTextView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.currentLocationView;
      View currentLocationView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationView == null) {
        break missingId;
      }

      // The resource names of this id and the next three differ from the field names. An error
      // message shows the resource name, not the field name.
      id = R.id.melvaLioAddress;
      AppCompatTextView centreAddress = ViewBindings.findChildViewById(rootView, id);
      if (centreAddress == null) {
        break missingId;
      }

      id = R.id.melvaLioBarrier;
      Barrier centreBarrier = ViewBindings.findChildViewById(rootView, id);
      if (centreBarrier == null) {
        break missingId;
      }

      id = R.id.melvaLioGroup;
      Group centreGroup = ViewBindings.findChildViewById(rootView, id);
      if (centreGroup == null) {
        break missingId;
      }

      id = R.id.melvaLioIcon;
      AppCompatImageView centreIcon = ViewBindings.findChildViewById(rootView, id);
      if (centreIcon == null) {
        break missingId;
      }

      id = R.id.downArrowBarrier;
      Barrier downArrowBarrier = ViewBindings.findChildViewById(rootView, id);
      if (downArrowBarrier == null) {
        break missingId;
      }

      id = R.id.garrolioHomeSearch;
      // This id points at an included layout. Its own children are bound by
      // SearchBarBinding3.bind, which can fail separately for views inside it.
      View garrolioHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (garrolioHomeSearch == null) {
        break missingId;
      }
      // Runs only after the null check, so bind never receives null.
      SearchBarBinding3 binding_garrolioHomeSearch = SearchBarBinding3.bind(garrolioHomeSearch);

      id = R.id.locationAddress;
      AppCompatTextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.locationGroup;
      Group locationGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationGroup == null) {
        break missingId;
      }

      // Not a child lookup: cartContainer is the root itself. The cast throws ClassCastException
      // if the root is not a ConstraintLayout, before any later lookups run.
      ConstraintLayout cartContainer = (ConstraintLayout) rootView;

      id = R.id.productWillDeliveredBy;
      AppCompatTextView productWillDeliveredBy = ViewBindings.findChildViewById(rootView, id);
      if (productWillDeliveredBy == null) {
        break missingId;
      }

      id = R.id.topInsetCompensator;
      View topInsetCompensator = ViewBindings.findChildViewById(rootView, id);
      if (topInsetCompensator == null) {
        break missingId;
      }

      // rootView and cartContainer refer to the same object.
      return new CartLocationBinding((ConstraintLayout) rootView, arrowDownIcon, backIcon,
          cartGroup, cartIcon, cartItemCount, currentLocation, currentLocationView,
          centreAddress, centreBarrier, centreGroup, centreIcon,
          downArrowBarrier, binding_garrolioHomeSearch, locationAddress, locationGroup,
          cartContainer, productWillDeliveredBy, topInsetCompensator);
    }
    // The id always comes from the last assignment before the break. getResourceName returns the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
