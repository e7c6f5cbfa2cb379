/*
 * Holds typed, non-null references to the children of a ConstraintLayout-rooted layout: icons,
 * text views, a search bar include, and the Groups and Barriers that lay them out. bind is the
 * only way to build an instance, and it takes a view the caller has already inflated. bind checks
 * every required child by id in a fixed order and wraps the search bar's include in
 * SearchBarBinding3. It then passes everything to the private constructor, or throws naming the
 * first child it could not find.
 */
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

public final class CartLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDownIcon;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * A Group: changing its visibility changes that of every view it references, so the cart views
   * can be shown or hidden as one unit. locationGroup and melvaLioGroup work the same way for
   * their views.
   */
  @NonNull
  public final Group cartGroup;

  @NonNull
  public final AppCompatImageView cartIcon;

  @NonNull
  public final AppCompatTextView cartItemCount;

  @NonNull
  public final AppCompatTextView currentLocation;

  /**
   * Typed as a plain View, so only View methods are available without a cast, and any view type
   * under this id satisfies bind.
   */
  @NonNull
  public final View currentLocationView;

  @NonNull
  public final AppCompatTextView centreAddress;

  /**
   * A Barrier positions views against the furthest edge of the views it references and shows no
   * content itself; downArrowBarrier is the same kind of helper.
   */
  @NonNull
  public final Barrier centreBarrier;

  @NonNull
  public final Group melvaLioGroup;

  @NonNull
  public final AppCompatImageView centreIcon;

  @NonNull
  public final Barrier downArrowBarrier;

  /**
   * Binding of the included search bar layout rather than the included view; that layout's
   * children are reached through its own fields.
   */
  @NonNull
  public final SearchBarBinding3 searchBar;

  @NonNull
  public final AppCompatTextView locationAddress;

  @NonNull
  public final Group locationGroup;

  /**
   * Exposes the root as a public field, alongside the private rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView productWillDeliveredBy;

  /**
   * A plain View like currentLocationView; bind only checks that it exists.
   */
  @NonNull
  public final View topInsetCompensator;

  @NonNull
  public final AppCompatTextView deliverToLabel;

  @NonNull
  public final AppCompatTextView vendorName;

  private CartLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowDownIcon, @NonNull AppCompatImageView backIcon,
      @NonNull Group cartGroup, @NonNull AppCompatImageView cartIcon,
      @NonNull AppCompatTextView cartItemCount, @NonNull AppCompatTextView currentLocation,
      @NonNull View currentLocationView, @NonNull AppCompatTextView centreAddress,
      @NonNull Barrier centreBarrier, @NonNull Group melvaLioGroup,
      @NonNull AppCompatImageView centreIcon, @NonNull Barrier downArrowBarrier,
      @NonNull SearchBarBinding3 searchBar, @NonNull AppCompatTextView locationAddress,
      @NonNull Group locationGroup, @NonNull ConstraintLayout parent,
      @NonNull AppCompatTextView productWillDeliveredBy, @NonNull View topInsetCompensator,
      @NonNull AppCompatTextView deliverToLabel, @NonNull AppCompatTextView vendorName) {
    // Only bind calls this constructor, and only after every argument has been found, so each
    // public field is non-null for the life of the binding.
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
    this.melvaLioGroup = melvaLioGroup;
    this.centreIcon = centreIcon;
    this.downArrowBarrier = downArrowBarrier;
    this.searchBar = searchBar;
    this.locationAddress = locationAddress;
    this.locationGroup = locationGroup;
    this.parent = parent;
    this.productWillDeliveredBy = productWillDeliveredBy;
    this.topInsetCompensator = topInsetCompensator;
    this.deliverToLabel = deliverToLabel;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that the public parent field holds.
    return rootView;
  }

  @NonNull
  public static CartLocationBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that the code after it can report which lookup failed.
    int id;
    missingId: {
      id = R.id.arrowDownIcon;
      // findChildViewById looks only below rootView. A null result breaks out of the block with id
      // still set to this lookup.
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
      // Looked up as a plain View, so this check proves only that some view carries the id.
      View currentLocationView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationView == null) {
        break missingId;
      }

      // The resource names of this id and the next two (but not melvaLioGroup) differ from the
      // field names. An error message shows the resource name, not the field name.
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
      Group melvaLioGroup = ViewBindings.findChildViewById(rootView, id);
      if (melvaLioGroup == null) {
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

      id = R.id.searchBar;
      // Looked up first as a View, so a missing include is reported under searchBar before
      // SearchBarBinding3.bind ever runs.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // SearchBarBinding3.bind can itself throw for a child missing in the included layout;
      // lookups after this one, such as locationAddress, then never run.
      SearchBarBinding3 binding_searchBar = SearchBarBinding3.bind(searchBar);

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

      // Not a child lookup: parent is the root itself. The cast throws ClassCastException
      // if the root is not a ConstraintLayout, before any later lookups run.
      ConstraintLayout parent = (ConstraintLayout) rootView;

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

      id = R.id.deliverToLabel;
      AppCompatTextView deliverToLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliverToLabel == null) {
        break missingId;
      }

      id = R.id.vendorName;
      AppCompatTextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      // rootView and parent refer to the same object.
      return new CartLocationBinding((ConstraintLayout) rootView, arrowDownIcon, backIcon,
          cartGroup, cartIcon, cartItemCount, currentLocation, currentLocationView,
          centreAddress, centreBarrier, melvaLioGroup, centreIcon,
          downArrowBarrier, binding_searchBar, locationAddress, locationGroup,
          parent, productWillDeliveredBy, topInsetCompensator, deliverToLabel, vendorName);
    }
    // Reached only on a break. For example, if vendorName alone is missing, every earlier lookup
    // has passed, id holds the vendorName id, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
