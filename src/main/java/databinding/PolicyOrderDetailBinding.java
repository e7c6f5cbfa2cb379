/*
 * Keeps the views of a policy order layout in step with one PolicyOrderDetailsItem.
 * setPolicyOrderDetails stores the item, marks a dirty bit and requests a rebind. executeBindings
 * later takes and clears the dirty flags under the object lock and, if a relevant bit is set,
 * writes two strings into inherited text views. The constructor maps the layout into a
 * fourteen-slot array, passes the slots to the superclass and calls invalidateAll, so the first
 * pass writes the views even before an item is set.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.crop_insurance.data.GroupInsuranceProduct;
import app.pellavio.com.farmer.features.crop_insurance.data.PolicyOrderDetailsItem;
import app.pellavio.com.farmer.features.crop_insurance.data.TypeOfPolicy;

/**
 * Binds a PolicyOrderDetailsItem into the views inherited from PolicyInGarrolioBinding. Only
 * policyCoverText and policyStartDateText change with data.
 */
public class PolicyOrderDetailBinding extends PolicyInGarrolioBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array passed to the private constructor: slots 3 to 13 come
     * from this table, and slot 0 is read as the root ConstraintLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.guide_center, 3);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.statusView, 4);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.myPolicyLine, 5);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.status, 6);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.insuranceTypeTitle, 7);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.cropCoveredTitle, 8);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.cropCovered, 9);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.riskDurationText, 10);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.startDateCalender, 11);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.riskDuration, 12);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.checkDetails, 13);
    }

    /**
     * Bit 1 means the item changed and bit 2 means a full rebind was requested. Starting at -1
     * marks everything dirty until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PolicyOrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending item-change bit is replaced; executeBindings
            // treats bits 1 and 2 alike, so a write still happens.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the stored item unchanged; a wrong object type
        // under id 44 throws ClassCastException at the cast.
        if (44 == variableId) {
            setPolicyOrderDetails((PolicyOrderDetailsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPolicyOrderDetails(PolicyOrderDetailsItem item) {
        this.mPolicyOrderDetails = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setter that runs during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PolicyOrderDetailsItem item = this.mPolicyOrderDetails;
        String enrollmentNumber = null;
        String startDate = null;

        // 3L covers both bits: flags of 1 after a setter or 2 after invalidateAll give a non-zero
        // result, while 0 skips all view writes.
        boolean shouldUpdate = (dirtyFlags & 3L) != 0L;
        if (shouldUpdate) {
            if (item != null) {
                enrollmentNumber = item.getEnrollmentNumber();
                GroupInsuranceProduct product = item.getGroupInsuranceProduct();
                // A null item, product or type leaves the value null, and setText then receives
                // null for that view.
                TypeOfPolicy type = product != null ? product.getTypeOfPolicy() : null;
                startDate = type != null ? type.getType() : null;
            }
        }

        if (shouldUpdate) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyCoverText, enrollmentNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyStartDateText, startDate);
        }
    }

    private PolicyOrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton) bindings[13],
                (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[1],
                (androidx.constraintlayout.widget.Guideline) bindings[3], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[10], (android.widget.ImageView) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6], (android.view.View) bindings[4]);
        this.policyCoverText.setTag(null);
        this.policyStartDateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
