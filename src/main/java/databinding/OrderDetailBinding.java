/*
 * Binds fragment_order_detail, whose root is a ScrollView, to typed fields. inflate builds the
 * tree and bind looks up twenty children by id, wrapping the included referral banner in
 * HomeBannerBinding, then returns a final holder. Lookups run in a fixed order and the id variable
 * follows them, so the first missing view aborts binding with a NullPointerException naming it.
 * Here parentLayout is a child found by id, not the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ListWithHeaderView;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.garrolio.compoundviews.OrderAmountView;
import app.pellavio.com.farmer.features.garrolio.compoundviews.OrderDeliveryView;
import app.pellavio.com.farmer.features.garrolio.compoundviews.OrderPaymentView;
import app.pellavio.com.farmer.features.garrolio.compoundviews.OrderPlacedView;
import app.pellavio.com.farmer.features.garrolio.compoundviews.OrderSellerView;
import app.pellavio.com.farmer.features.garrolio.compoundviews.OrderShippingView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class OrderDetailBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and bind casts to it. A root of any
   * other type throws ClassCastException at the final return.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * dataGroup and referralGroup are ConstraintLayout Group helpers. They are only bound here, and
   * nothing in this class changes their visibility.
   */
  @NonNull
  public final Group dataGroup;

  /**
   * Seven plain dividers, each a required child. bind fails if any one is missing.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  /**
   * Field names end in View but the ids searched end in Layout; for example, this field comes from
   * R.id.orderAmountLayout. Look up these views in the layout by those ids, not by these field
   * names.
   */
  @NonNull
  public final OrderAmountView orderAmountView;

  @NonNull
  public final OrderDeliveryView orderDeliveryView;

  @NonNull
  public final OrderPaymentView orderPaymentView;

  @NonNull
  public final OrderPlacedView orderPlacedView;

  /**
   * Typed as ListWithHeaderView and found under R.id.orderProductsLayout.
   */
  @NonNull
  public final ListWithHeaderView orderProductsView;

  @NonNull
  public final OrderSellerView orderSellerView;

  @NonNull
  public final OrderShippingView orderShippingView;

  /**
   * Found under R.id.parent. It is a descendant of the ScrollView root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final LinearProgressIndicator progressBarHorizontal;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final Group referralGroup;

  /**
   * Holds a HomeBannerBinding built from the included layout's view, not the view itself.
   */
  @NonNull
  public final HomeBannerBinding wrapperReferralBanner;

  /**
   * Takes every view already resolved and does no lookups or checks itself. The static bind is the
   * only path that enforces the non-null contract.
   */
  private OrderDetailBinding(@NonNull ScrollView rootView, @NonNull Group dataGroup,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull View divider7,
      @NonNull OrderAmountView orderAmountView, @NonNull OrderDeliveryView orderDeliveryView,
      @NonNull OrderPaymentView orderPaymentView, @NonNull OrderPlacedView orderPlacedView,
      @NonNull ListWithHeaderView orderProductsView, @NonNull OrderSellerView orderSellerView,
      @NonNull OrderShippingView orderShippingView, @NonNull ConstraintLayout parentLayout,
      @NonNull LinearProgressIndicator progressBarHorizontal, @NonNull ProgressView progressBarView,
      @NonNull Group referralGroup, @NonNull HomeBannerBinding wrapperReferralBanner) {
    this.rootView = rootView;
    this.dataGroup = dataGroup;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.orderAmountView = orderAmountView;
    this.orderDeliveryView = orderDeliveryView;
    this.orderPaymentView = orderPaymentView;
    this.orderPlacedView = orderPlacedView;
    this.orderProductsView = orderProductsView;
    this.orderSellerView = orderSellerView;
    this.orderShippingView = orderShippingView;
    this.parentLayout = parentLayout;
    this.progressBarHorizontal = progressBarHorizontal;
    this.progressBarView = progressBarView;
    this.referralGroup = referralGroup;
    this.wrapperReferralBanner = wrapperReferralBanner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but with attach false. The add below is the only attach, so a null
    // parent is valid only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Trace: if dataGroup and divider1 to divider4 are found but divider5 is not, id holds
    // R.id.divider5 at the break and the exception names it. No later child is searched.
    missingId: {
      id = R.id.dataGroup;
      Group dataGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataGroup == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.orderAmountLayout;
      OrderAmountView orderAmountView = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountView == null) {
        break missingId;
      }

      id = R.id.orderDeliveryLayout;
      OrderDeliveryView orderDeliveryView = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryView == null) {
        break missingId;
      }

      id = R.id.orderPaymentLayout;
      OrderPaymentView orderPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentView == null) {
        break missingId;
      }

      id = R.id.orderPlacedLayout;
      OrderPlacedView orderPlacedView = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedView == null) {
        break missingId;
      }

      id = R.id.orderProductsLayout;
      ListWithHeaderView orderProductsView = ViewBindings.findChildViewById(rootView, id);
      if (orderProductsView == null) {
        break missingId;
      }

      id = R.id.orderSellerLayout;
      OrderSellerView orderSellerView = ViewBindings.findChildViewById(rootView, id);
      if (orderSellerView == null) {
        break missingId;
      }

      id = R.id.orderShippingLayout;
      OrderShippingView orderShippingView = ViewBindings.findChildViewById(rootView, id);
      if (orderShippingView == null) {
        break missingId;
      }

      // The fully qualified R here is the same class as the imported R.
      id = app.pellavio.com.farmer.R.id.parent;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.progressBarHorizontal;
      LinearProgressIndicator progressBarHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHorizontal == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.referralGroup;
      Group referralGroup = ViewBindings.findChildViewById(rootView, id);
      if (referralGroup == null) {
        break missingId;
      }

      id = R.id.wrapperReferralBanner;
      View wrapperReferralBanner = ViewBindings.findChildViewById(rootView, id);
      if (wrapperReferralBanner == null) {
        break missingId;
      }
      // The included banner is wrapped last, after every other required child was found. Its bind
      // therefore runs only when the rest of the layout is complete.
      HomeBannerBinding binding_wrapperReferralBanner = HomeBannerBinding.bind(wrapperReferralBanner);

      // The root is cast to ScrollView only here, after all twenty lookups succeeded.
      return new OrderDetailBinding((ScrollView) rootView, dataGroup, divider1, divider2, divider3,
          divider4, divider5, divider6, divider7, orderAmountView, orderDeliveryView,
          orderPaymentView, orderPlacedView, orderProductsView, orderSellerView, orderShippingView,
          parentLayout, progressBarHorizontal, progressBarView, referralGroup,
          binding_wrapperReferralBanner);
    }
    // Reached only through a break. The resource name, in package:type/entry form, makes the
    // failing id readable in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
