/*
 * Concrete data binding for a policy list item. It maps the item layout into 13 view slots for the
 * PolicyOrderDetailsBinding2 superclass and fills two text views from the policyOrderDetails model
 * held by that superclass. State lives in a dirty-flag word under this object's monitor.
 * invalidateAll sets a bit and requests a rebind, and executeBindings takes and clears the bits,
 * walks the model chain with null checks, and writes both texts when bit 0 or bit 2 is set.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapters.BindingAdapters;

public class PolicyItemBinding extends PolicyOrderDetailsBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 3 to 12 come from these ids. Slots 0 to 2 are the root and the two expression-bound
     * text views, which mapBindings finds through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.guide_center, 3);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.statusView, 4);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.myPolicyLine, 5);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.insuranceTypeTitle, 6);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.cropCoveredTitle, 7);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.cropCovered, 8);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.riskDurationText, 9);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.startDateCalender, 10);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.riskDuration, 11);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.checkDetails, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PolicyItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one past the highest slot, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PolicyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot here is a plain view cast, because this layout has no included sub-layouts
        // and so needs no nested bind calls.
        super(bindingComponent, root, 0
            , (app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[4]
            );
        // Clears the tag markers on the views whose text this binding writes, then ties the root
        // to this binding and schedules the first pass.
        this.tenureText.setTag(null);
        this.policyNumberText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches the 0x5 mask in executeBindings, so a full invalidate rewrites
                // both texts.
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so changes that arrive mid-pass leave
        // bits set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the superclass's policyOrderDetails field once, so the whole pass uses one model
        // reference.
        app.pellavio.com.farmer.features.crop_insurance.data.PolicyOrderDetailsItem policyOrderDetailsItem = policyOrderDetails;

        java.lang.String policyOrderDetailsItemEnrollmentNumber = null;
        java.lang.String policyOrderDetailsItemGroupInsuranceProductTypeOfPolicyType = null;
        app.pellavio.com.farmer.features.crop_insurance.data.GroupInsuranceProduct policyOrderDetailsItemGroupInsuranceProduct = null;
        app.pellavio.com.farmer.features.crop_insurance.data.TypeOfPolicy policyOrderDetailsItemGroupInsuranceProductTypeOfPolicy = null;

        // Mask 0x5 is bits 0 and 2. For example, flags of 0x4 after invalidateAll give 0x4 & 0x5 =
        // 0x4, which is non-zero, so the chain is read. A null link stops the walk and leaves the
        // remaining strings null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (policyOrderDetailsItem != null) {
                    // read policyOrderDetails.enrollmentNumber
                    policyOrderDetailsItemEnrollmentNumber = policyOrderDetailsItem.getEnrollmentNumber();
                    // read policyOrderDetails.groupInsuranceProduct
                    policyOrderDetailsItemGroupInsuranceProduct = policyOrderDetailsItem.getGroupInsuranceProduct();
                }


                if (policyOrderDetailsItemGroupInsuranceProduct != null) {
                    // read policyOrderDetails.groupInsuranceProduct.typeOfPolicy
                    policyOrderDetailsItemGroupInsuranceProductTypeOfPolicy = policyOrderDetailsItemGroupInsuranceProduct.getTypeOfPolicy();
                }


                if (policyOrderDetailsItemGroupInsuranceProductTypeOfPolicy != null) {
                    // read policyOrderDetails.groupInsuranceProduct.typeOfPolicy.type
                    policyOrderDetailsItemGroupInsuranceProductTypeOfPolicyType = policyOrderDetailsItemGroupInsuranceProductTypeOfPolicy.getType();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setText(this.tenureText, policyOrderDetailsItemEnrollmentNumber);
            BindingAdapters.setText(this.policyNumberText, policyOrderDetailsItemGroupInsuranceProductTypeOfPolicyType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
