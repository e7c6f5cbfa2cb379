/*
 * Abstract data-binding base for the template_popular_product_item row, holding its product views
 * and a VariantSummary item variable. A concrete subclass, obtained when inflate runs through
 * ViewDataBinding.inflateInternal for this layout id, supplies the views through the constructor
 * and implements setItem. getItem only returns the stored field. The four-argument inflate lets a
 * caller pass its own binding component; the three-argument one uses the default.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.features.garrolio.compoundviews.Quantity;

import com.facebook.drawee.view.SimpleDraweeView;

import variant.summary.VariantSummary;

public abstract class PopularProductItemBinding extends ViewDataBinding {

    public final ActionButton addButton;

    public final TextView productName;

    public final TextView productPrice;

    public final TextView discountPrice;

    public final View divider;

    public final Group quantityGroup;

    public final SimpleDraweeView productImage;

    public final ConstraintLayout productContainer;

    public final TextView discountText;

    public final Quantity quantity;

    public final TextView attributeName;

    public final TextView sellerText;

    /**
     * Null until a value is stored; setItem is the declared setter.
     */
    protected VariantSummary item;

    /**
     * Each view argument is stored unchanged under one name. _localFieldCount goes to
     * ViewDataBinding, which uses it to size its tracked observable fields.
     */
    protected PopularProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ActionButton addButton, TextView productName, TextView productPrice,
                                        TextView discountPrice, View divider, Group quantityGroup,
                                        SimpleDraweeView productImage, ConstraintLayout productContainer,
                                        TextView discountText, Quantity quantity, TextView attributeName,
                                        TextView sellerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.productName = productName;
        this.productPrice = productPrice;
        this.discountPrice = discountPrice;
        this.divider = divider;
        this.quantityGroup = quantityGroup;
        this.productImage = productImage;
        this.productContainer = productContainer;
        this.discountText = discountText;
        this.quantity = quantity;
        this.attributeName = attributeName;
        this.sellerText = sellerText;
    }

    /**
     * Abstract, so each concrete binding decides how a new item reaches its views.
     */
    public abstract void setItem(VariantSummary item);

    public VariantSummary getItem() {
        return item;
    }

    public static PopularProductItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null unless an app-wide component was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopularProductItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding created for this layout id,
        // cast to this type.
        return inflateInternal(inflater, R.layout.template_popular_product_item, root, attachToRoot, component);
    }
}
