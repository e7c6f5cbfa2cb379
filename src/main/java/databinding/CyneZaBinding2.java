/*
 * Abstract data-binding base for a mandi price row. A subclass passes the row's views through the
 * constructor, which stores each one in a public final field for callers to read directly.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.mandi_price.data.CyneZa;

/**
 * Data-binding base holding the price row's views. cyneZa is null until assigned, and no
 * accessor for it is declared here.
 */
public abstract class CyneZaBinding2 extends ViewDataBinding {

    public final View divider;

    public final TextView priceLabel;

    public final TextView priceValue;

    public final RelativeLayout priceContainer;

    public final TextView minPrice;

    public final TextView maxPrice;

    public final TextView modalPrice;

    public final TextView priceDate;

    protected CyneZa cyneZa;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. Each view argument is kept exactly as
     * given, with no null check.
     */
    protected CyneZaBinding2(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView priceLabel, TextView priceValue, RelativeLayout priceContainer, TextView minPrice, TextView maxPrice, TextView modalPrice, TextView priceDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.priceLabel = priceLabel;
        this.priceValue = priceValue;
        this.priceContainer = priceContainer;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.modalPrice = modalPrice;
        this.priceDate = priceDate;
    }
}
