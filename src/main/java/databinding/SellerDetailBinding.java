/*
 * Abstract data-binding base for a seller detail template, holding its name, address, image,
 * rating and label views. It also holds a nullable Boolean seller that the concrete subclass sets
 * through the abstract setter and reads when binding. Both inflate overloads go through
 * inflateInternal for template_seller_detail, and the result is cast to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class SellerDetailBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView ownerName;

  public final TextView sellerAddress;

  public final SimpleDraweeView sellerImage;

  public final TextView sellerName;

  public final AppCompatRatingBar sellerRating;

  public final TextView shippingAddressText;

  /**
   * A Boolean wrapper, so it can be null as well as true or false; code reading it must handle all
   * three.
   */
  protected Boolean seller;

  protected SellerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView ownerName, TextView sellerAddress, SimpleDraweeView sellerImage,
      TextView sellerName, AppCompatRatingBar sellerRating, TextView shippingAddressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.ownerName = ownerName;
    this.sellerAddress = sellerAddress;
    this.sellerImage = sellerImage;
    this.sellerName = sellerName;
    this.sellerRating = sellerRating;
    this.shippingAddressText = shippingAddressText;
  }

  public abstract void setSeller(Boolean seller);

  /**
   * Returns whatever the subclass's setSeller last stored, which is null before any call.
   */
  public Boolean getSeller() {
    return seller;
  }

  public static SellerDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so it behaves like the four-argument overload
    // given that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the binding registered for template_seller_detail extends this class.
    return (SellerDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_seller_detail, root, attachToRoot, component);
  }
}
