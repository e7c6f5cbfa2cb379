/*
 * Declares the views and the listener slot of a product variant row for data binding, and leaves
 * the listener setter to a subclass. The protected constructor receives already-resolved views
 * from that subclass. It passes the binding component, root and observable-field count on to
 * ViewDataBinding. The static inflate methods build the template layout with no parent and no
 * attachment, so the caller must add the returned root itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.features.garrolio.compoundviews.Quantity;
import variant.summary.VariantSummary;

public abstract class ProductVariantsBinding extends ViewDataBinding {

    public final ActionButton actionButton;

    public final TextView nameText;

    public final TextView discountPrice;

    public final View divider;

    public final Group group;

    public final Quantity quantityView;

    public final TextView attributeName;

    public final TextView unitText;

    /**
     * Set from the constructor parameter named root, which is separate from the _root given to the
     * superclass.
     */
    public final ConstraintLayout mRoot;

    /**
     * Protected so the subclass's setListener can store into it; getListener only reads it back.
     */
    protected VariantSummary listener;

    protected ProductVariantsBinding(Object _bindingComponent, View _root, int _localFieldCount, app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton actionButton, android.widget.TextView nameText, android.widget.TextView discountPrice, android.view.View divider, androidx.constraintlayout.widget.Group group, app.pellavio.com.farmer.features.garrolio.compoundviews.Quantity quantityView, android.widget.TextView attributeName, android.widget.TextView unitText, androidx.constraintlayout.widget.ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.nameText = nameText;
        this.discountPrice = discountPrice;
        this.divider = divider;
        this.group = group;
        this.quantityView = quantityView;
        this.attributeName = attributeName;
        this.unitText = unitText;
        this.mRoot = root;
    }
    /**
     * Subclasses implement this, and getListener returns whatever that implementation stores in
     * listener.
     */
    public abstract void setListener(@Nullable VariantSummary _VariantsListener);
    @Nullable
    public VariantSummary getListener() {
        return listener;
    }

    @NonNull
    public static ProductVariantsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attachment means the root comes back detached and without layout
        // parameters from any parent.
        return inflateInternal(inflater, R.layout.template_product_variants, null, false, component);
    }
}
