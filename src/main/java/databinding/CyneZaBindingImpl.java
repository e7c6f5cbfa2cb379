/*
 * Keeps three text views of a price row in step with a CyneZa: the entity's name and two labels
 * built from its unit of measure. setPrice, or setVariable with id 38, stores the object and ORs
 * in dirty bit 0x1, while invalidateAll replaces the flags with 0x2; both then ask the base class
 * for a rebind. executeBindings later takes and clears the flags under the same lock, and if
 * either bit was set it rebuilds all three strings and writes them with BindingAdapters.setText.
 * mDirtyFlags is the only state these calls share, and the views are fixed at construction.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.mandi_price.data.CyneZa;
import app.pellavio.com.farmer.features.soil_testing.data.SoilTestNearByData;

import bindingadapters.BindingAdapters;

/**
 * Binds a CyneZa to the entity name and the two "per unit" labels. The other views are only
 * looked up by id and get no values here.
 */
public class CyneZaBindingImpl extends CyneZaBinding  {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each id-only view its slot, 4 to 11, in the bindings array; slots 0 to 3 are left
        // for the root and the three bound views.
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(app.pellavio.com.farmer.R.id.location, 4);
                sViewsWithIds.put(app.pellavio.com.farmer.R.id.variety, 5);
                sViewsWithIds.put(app.pellavio.com.farmer.R.id.centerWidthGuide, 6);
                sViewsWithIds.put(app.pellavio.com.farmer.R.id.avgPriceTxt, 7);
                sViewsWithIds.put(app.pellavio.com.farmer.R.id.avgPrice, 8);
                sViewsWithIds.put(app.pellavio.com.farmer.R.id.maxPriceTxt, 9);
                sViewsWithIds.put(app.pellavio.com.farmer.R.id.maxPrice, 10);
                sViewsWithIds.put(app.pellavio.com.farmer.R.id.navigate, 11);
            }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public CyneZaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, one slot for each index from 0 to 11 read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CyneZaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[2], (Guideline) bindings[6], (TextView) bindings[4], (TextView) bindings[1]
            , (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[5]);
        // Clears the view tags that marked these views for binding, so only the views themselves
        // remain.
        this.avgPriceUnit.setTag(null);
        this.entityName.setTag(null);
        this.maxPriceUnit.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first bind; without it the three views stay empty until a price is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending 0x1 may be dropped, since
                // executeBindings treats either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the binding variable id of the mandi price
        if (38 == variableId) {
            // The cast throws ClassCastException for a value that is not a CyneZa; null is
            // accepted and stored.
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
            // OR keeps a pending 0x2, so an earlier full invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about variable 38 before the rebind is requested.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step, so a setPrice that lands during the bind sets
            // a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CyneZa price = cyneZa;
        String cyneZaUomToLowerCase = null;
        // Either bit means rebind. After invalidateAll, 0x2 & 0x3 = 0x2, which is non-zero, and
        // after setPrice it is 0x1.
        long dirtyPrice = dirtyFlags & 0x3L;
        String priceEntityName;
        String maxPriceUnitText;
        String avgPriceUnitText = null;

        if (dirtyPrice != 0L) {
            SoilTestNearByData priceEntity;
            String priceUom;
            // A null price leaves both the entity and the unit null.
            if (price != null) {
                priceEntity = price.getEntity();
                priceUom = price.getUom();
            } else {
                priceEntity = null;
                priceUom = null;
            }
            // Both a null price and a null entity give a null name.
            priceEntityName = priceEntity != null ? priceEntity.getName() : null;
            if (priceUom != null) {
                cyneZaUomToLowerCase = priceUom.toLowerCase();
            }
            // "per <unit>" labels, each read from its own view's resources
            maxPriceUnitText = this.maxPriceUnit.getResources().getString(app.pellavio.com.farmer.R.string.per_camel_case) + " " + cyneZaUomToLowerCase;
            avgPriceUnitText = this.avgPriceUnit.getResources().getString(app.pellavio.com.farmer.R.string.per_camel_case) + " " + cyneZaUomToLowerCase;
        } else {
            // These values are only read when the flags are dirty, and in that case the branch
            // above sets them.
            priceEntityName = null;
            maxPriceUnitText = null;
        }
        // Same test as above, so views are written only in the pass where their strings were just
        // built.
        if (dirtyPrice != 0L) {
            BindingAdapters.setText(this.avgPriceUnit, avgPriceUnitText);
            BindingAdapters.setText(this.entityName, priceEntityName);
            BindingAdapters.setText(this.maxPriceUnit, maxPriceUnitText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): null
    flag mapping end*/
}
