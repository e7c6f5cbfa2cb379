/*
 * Data-binding implementation for a product card layout whose one variable is a VariantSummary
 * item. The constructor maps the view tree into a 12-slot array, passes the slots to the
 * superclass as typed views and schedules a first bind. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * same lock and writes the item's attribute name into the attributeName text view. Only
 * attributeName is driven by data; the other views are located here but never set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.features.garrolio.compoundviews.Quantity;

import com.facebook.drawee.view.SimpleDraweeView;

import variant.summary.VariantSummary;

public class ProductCardBindingImpl extends PopularProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots 2 to 11 of the bindings array. Slots 0 and 1 are not listed; the
        // constructor casts them to the root ConstraintLayout and to attributeName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 2);
        sViewsWithIds.put(R.id.productImage, 3);
        sViewsWithIds.put(R.id.horizontalLine, 4);
        sViewsWithIds.put(R.id.variantPrice, 5);
        sViewsWithIds.put(R.id.discountPrice, 6);
        sViewsWithIds.put(R.id.discount, 7);
        sViewsWithIds.put(R.id.productName, 8);
        sViewsWithIds.put(R.id.brandName, 9);
        sViewsWithIds.put(R.id.addToCart, 10);
        sViewsWithIds.put(R.id.quantityLayout, 11);
    }

    // long field to indicate which fields are dirty.
    private long mDirtyFlags = -1L;

    public ProductCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root, attributeName and the ten IDs listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ActionButton) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[4]
            , (Group) bindings[2]
            , (SimpleDraweeView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (Quantity) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // The tags are cleared once the views are held in fields, and setRootTag then records this
        // binding on the root view.
        this.productContainer.setTag(null);
        this.attributeName.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 (all bits set) with the full-refresh bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with setItem's 0x1 it makes up the 0x3
                // mask tested in executeBindings, so either one causes the text to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable VariantSummary Item) {
        this.item = Item;
        synchronized(this) {
            // ORed rather than assigned, so a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setItem arriving during binding
            // then sets a fresh bit and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VariantSummary item = this.item;
        java.lang.String ItemAttributeName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves ItemAttributeName null, so setText receives null and the view
                // shows no text.
                if (item != null) {
                    // read item.attributeName
                    ItemAttributeName = item.getAttributeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.attributeName, ItemAttributeName);
        }
    }
}
