/*
 * Declares the data-binding view references for the fragment_product_detail layout and the Product
 * it displays, leaving how a product is applied to the concrete subclass. Both inflate overloads
 * end in ViewDataBinding.inflateInternal, which inflates the layout and returns its binding; the
 * three-argument form supplies the default binding component. View fields are set only through the
 * protected constructor, and bannerMov and includedInfo hold nested bindings rather than views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.garrolio.data.Product;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ProductDetailBinding extends ViewDataBinding {
  /**
   * bannerMov and includedInfo are bindings of included layouts, not views. Their views
   * are reached through those bindings' own fields.
   */
  public final BannerMovBinding bannerMov;

  public final ExtendedFloatingActionButton fab;

  public final View spacerBottom;

  public final View divider;

  public final Group detailsGroup;

  public final TextView productBrand;

  public final TextView productDescription;

  public final NestedScrollView scrollView;

  public final SimpleDraweeView productImage;

  public final TextView descriptionText;

  public final ProgressView progressBarView;

  public final RecyclerView recyclerView;

  public final SellerDetailBinding includedInfo;

  public final ImageView productIcon;

  /**
   * Protected so subclass code can read and set the bound product.
   */
  protected Product mProduct;

  protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerMovBinding bannerMov, ExtendedFloatingActionButton fab, View spacerBottom,
      View divider, Group detailsGroup, TextView productBrand, TextView productDescription,
      NestedScrollView scrollView, SimpleDraweeView productImage, TextView descriptionText,
      ProgressView progressBarView, RecyclerView recyclerView, SellerDetailBinding includedInfo,
      ImageView productIcon) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMov = bannerMov;
    this.fab = fab;
    this.spacerBottom = spacerBottom;
    this.divider = divider;
    this.detailsGroup = detailsGroup;
    this.productBrand = productBrand;
    this.productDescription = productDescription;
    this.scrollView = scrollView;
    this.productImage = productImage;
    this.descriptionText = descriptionText;
    this.progressBarView = progressBarView;
    this.recyclerView = recyclerView;
    this.includedInfo = includedInfo;
    this.productIcon = productIcon;
  }

  /**
   * Implemented by the concrete binding; callers pass the Product whose values the layout shows.
   */
  public abstract void bindProduct(Product product);

  public static ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot goes straight to the data binding inflater here, rather than through the
    // inflate-then-addView steps the view-binding classes use.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_detail, root,
        attachToRoot, component);
  }
}
