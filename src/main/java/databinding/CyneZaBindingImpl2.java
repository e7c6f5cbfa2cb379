/*
 * Binds one CyneZa value to a layout by showing its crop variant's name in the maxPrice text view.
 * setPrice stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings swaps out the bits under the lock and, when either bit is set, reads
 * price.cropVariant.name and hands it to BindingAdapters.setText. No observable fields are
 * tracked, so changes inside a CyneZa show only after setPrice or invalidateAll is called again.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.mandi_price.data.CyneZa;

import bindingadapters.BindingAdapters;

public class CyneZaBindingImpl2 extends CyneZaBinding2  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 2 to 8 of the nine-slot bindings array. Slots 0 and 1 are filled by
        // mapBindings without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transactionStatsLayout, 2);
        sViewsWithIds.put(R.id.updatedDate, 3);
        sViewsWithIds.put(R.id.variantPrice, 4);
        sViewsWithIds.put(R.id.whatsAppShare, 5);
        sViewsWithIds.put(R.id.priceDetails, 6);
        sViewsWithIds.put(R.id.horizontalLine, 7);
        sViewsWithIds.put(R.id.seeMandiDetails, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public CyneZaBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CyneZaBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing observable is registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root is kept in this class rather than passed to the superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maxPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask in executeBindings, so the next pass sets the
                // text even if price was never set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is accepted and routed to setPrice. Any other id returns false.
        if (37 == variableId) {
            setPrice((CyneZa) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrice(@Nullable CyneZa Price) {
        this.cyneZa = Price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, since no fields are observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setPrice that arrives during the pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.pellavio.com.farmer.features.mandi_price.data.CyneZa price = cyneZa;
        java.lang.String priceAPrice = null;
        app.pellavio.com.farmer.features.mandi_price.data.CropVariant priceAUnitAVariety = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If price is null or its cropVariant is null, priceAPrice stays null, and maxPrice
                // is still set with null rather than skipped.
                if (price != null) {
                    // read price.cropVariant
                    priceAUnitAVariety = price.getCropVariant();
                }


                if (priceAUnitAVariety != null) {
                    // read price.cropVariant.name
                    priceAPrice = priceAUnitAVariety.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Either bit leads here: 0x1 & 0x3 = 1 after setPrice, and 0x2 & 0x3 = 2 after
            // invalidateAll.
            BindingAdapters.setText(this.maxPrice, priceAPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): null
    flag mapping end*/
}
