/*
 * Binds fragment_garrolio_home. inflate builds the tree and passes it to bind, which resolves nine
 * child views by id in a fixed order and returns an immutable holder. Three included layouts
 * (bannerMov, cartFooter, garrolioHomeToolbar) are wrapped in their own binding classes. The root
 * must be a ConstraintLayout and also serves as parentLayout. The first id that is not found stops
 * binding with a NullPointerException naming that id's resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.compound_views.ShimmerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Typed views for fragment_garrolio_home, each field named after its id.
 */
public final class GarrolioHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerMovBinding bannerMov;

  @NonNull
  public final CartItemBinding cartFooter;

  @NonNull
  public final TextView deliverToAddress;

  @NonNull
  public final RecyclerView garrolioFeedRecyclerView;

  @NonNull
  public final CartLocationBinding garrolioHomeToolbar;

  /**
   * Not looked up by id: bind sets this to the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final ShimmerView shimmerContainer;

  @NonNull
  public final ExtendedFloatingActionButton orderContainer;

  @NonNull
  public final ExtendedFloatingActionButton whatsAppShare;

  /**
   * Parameter order differs from field declaration order, with orderContainer before
   * progressBarView here. Callers must follow this signature, not the field list.
   */
  private GarrolioHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerMovBinding bannerMov, @NonNull CartItemBinding cartFooter,
      @NonNull TextView deliverToAddress, @NonNull RecyclerView garrolioFeedRecyclerView,
      @NonNull CartLocationBinding garrolioHomeToolbar, @NonNull ConstraintLayout parentLayout,
      @NonNull ExtendedFloatingActionButton orderContainer,
      @NonNull ProgressView progressBarView, @NonNull ShimmerView shimmerContainer,
      @NonNull ExtendedFloatingActionButton whatsAppShare) {
    this.rootView = rootView;
    this.bannerMov = bannerMov;
    this.cartFooter = cartFooter;
    this.deliverToAddress = deliverToAddress;
    this.garrolioFeedRecyclerView = garrolioFeedRecyclerView;
    this.garrolioHomeToolbar = garrolioHomeToolbar;
    this.parentLayout = parentLayout;
    this.orderContainer = orderContainer;
    this.progressBarView = progressBarView;
    this.shimmerContainer = shimmerContainer;
    this.whatsAppShare = whatsAppShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarrolioHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches there. Attaching is done by
    // addView below only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_garrolio_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarrolioHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so on a break it holds the failing one. For example, with
    // bannerMov and cartFooter present but deliverToAddress absent, the message carries the
    // resource name of deliverToAddress and later views are never searched.
    missingId: {
      id = R.id.bannerMov;
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      // The view found under bannerMov is handed to BannerMovBinding.bind. The bannerMov field
      // holds that result, not the raw view.
      BannerMovBinding binding_bannerView = BannerMovBinding.bind(bannerView);

      id = R.id.cartFooter;
      View cartFooter = ViewBindings.findChildViewById(rootView, id);
      if (cartFooter == null) {
        break missingId;
      }
      CartItemBinding binding_cartFooter = CartItemBinding.bind(cartFooter);

      id = R.id.deliverToAddress;
      TextView deliverToAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliverToAddress == null) {
        break missingId;
      }

      id = R.id.garrolioFeedRecyclerView;
      RecyclerView garrolioFeedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (garrolioFeedRecyclerView == null) {
        break missingId;
      }

      id = R.id.garrolioHomeToolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CartLocationBinding binding_toolbar = CartLocationBinding.bind(toolbar);

      // A cast, not a lookup: a root of another type throws ClassCastException here, which the
      // missing-id message path does not cover.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.orderContainer;
      ExtendedFloatingActionButton orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerView shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.whatsAppShare;
      ExtendedFloatingActionButton whatsAppShareButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppShareButton == null) {
        break missingId;
      }

      // The root is cast again here, so parentLayout and rootView are the same reference. The
      // local whatsAppShareButton fills the whatsAppShare field.
      return new GarrolioHomeBinding((ConstraintLayout) rootView, binding_bannerView,
          binding_cartFooter, deliverToAddress, garrolioFeedRecyclerView, binding_toolbar,
          parentLayout, orderContainer, progressBarView, shimmerContainer, whatsAppShareButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
