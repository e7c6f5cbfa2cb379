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

/**
 * Data-binding class for R.layout.fragment_product_detail. It is abstract, so inflate hands back a
 * concrete subclass. bindProduct is the only binding hook declared here.
 */
public abstract class ProductDetailBinding extends ViewDataBinding {
  /**
   * includedContent and sellerInfoLayout are bindings of included layouts, not views. Their views
   * are reached through those bindings' own fields.
   */
  public final BannerMovBinding includedContent;

  public final ExtendedFloatingActionButton fab;

  public final View spacerBottom;

  public final View divider;

  public final Group detailsGroup;

  public final TextView nameText;

  public final TextView priceText;

  public final NestedScrollView scrollView;

  public final SimpleDraweeView productImage;

  public final TextView descriptionText;

  public final ProgressView progressView;

  public final RecyclerView recyclerView;

  public final SellerDetailBinding sellerInfoLayout;

  public final ImageView spacerTop;

  /**
   * Holds the Product for the layout. This class only declares the field.
   */
  protected Product mProduct;

  protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerMovBinding includedContent, ExtendedFloatingActionButton fab, View spacerBottom,
      View divider, Group detailsGroup, TextView nameText, TextView priceText,
      NestedScrollView scrollView, SimpleDraweeView productImage, TextView descriptionText,
      ProgressView progressView, RecyclerView recyclerView, SellerDetailBinding sellerInfoLayout,
      ImageView spacerTop) {
    // _localFieldCount is handed to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedContent = includedContent;
    this.fab = fab;
    this.spacerBottom = spacerBottom;
    this.divider = divider;
    this.detailsGroup = detailsGroup;
    this.nameText = nameText;
    this.priceText = priceText;
    this.scrollView = scrollView;
    this.productImage = productImage;
    this.descriptionText = descriptionText;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.sellerInfoLayout = sellerInfoLayout;
    this.spacerTop = spacerTop;
  }

  public abstract void bindProduct(Product product);

  public static ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot is passed straight through here. The view-binding classes in this package
    // instead attach by hand.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_detail, root,
        attachToRoot, component);
  }
}
