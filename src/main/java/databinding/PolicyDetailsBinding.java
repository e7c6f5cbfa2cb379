/*
 * Concrete data binding for the policy details screen. It maps the inflated layout into 31 view
 * slots, passes them to the GarroLioClaimDetailBinding superclass, and writes two text views from
 * a PolicyOrderDetailsItem. Changes are tracked in a dirty-flag word guarded by this object's
 * monitor. setPolicyOrderDetails and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears the bits, then reads the model chain with a null check at
 * each step. No observable fields are watched.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapters.BindingAdapters;

public class PolicyDetailsBinding extends GarroLioClaimDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to slots 4 to 30 of the bindings array. Slots 0 to 3 are filled by
     * mapBindings from the views' binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.actionBar, 4);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.kycInstruction, 5);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.completeKYC, 6);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.accountDetail, 7);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.claimInsurance, 8);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.guide_start, 9);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.guide_end, 10);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.guide_center, 11);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.tv_enrollment_title, 12);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.tv_insurance_type_title, 13);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.tv_crop_covered_title, 14);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.tv_crop_covered, 15);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.orderDateTxt, 16);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.orderDate, 17);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.horizontalLine2, 18);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.policyDurationView, 19);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.claimStatusTxt, 20);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.claimStatus, 21);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.claimStatusDescription, 22);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.claimAmountTxt, 23);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.claimAmountVal, 24);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.utrNumber, 25);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.transferDate, 26);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.horizontalLine, 27);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.btn_download, 28);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.horizontalLine3, 29);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.kycAccountDetailBarrier, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public PolicyDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count, one more than the highest index (30) used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Included layouts in slots 4 to 8 are wrapped in their own binding classes only when present,
     * so a missing include gives a null child binding rather than an exception. All other slots
     * are cast straight to their view types.
     */
    private PolicyDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[7] != null ? BankAccountDetailsBinding.bind((View) bindings[7]) : null
            , bindings[4] != null ? BackArrowHeaderBinding.bind((View) bindings[4]) : null
            , (app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , bindings[8] != null ? ClaimOptionsBinding.bind((View) bindings[8]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , bindings[6] != null ? KycInsuranceBinding.bind((View) bindings[6]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , bindings[5] != null ? SingleTextBinding.bind((View) bindings[5]) : null
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (app.pellavio.com.farmer.features.crop_insurance.compound_views.PolicyDurationView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            );
        // Clearing the tags on the expression-bound views removes the markers mapBindings used to
        // locate them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.cropNameText.setTag(null);
        this.premiumAmountText.setTag(null);
        // setRootTag links the root view to this binding before invalidateAll schedules the first
        // pass.
        setRootTag(root);
        // The field initializer has already run at this point, so this call replaces the all-ones
        // start value with the single invalidate bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending model bit, but 0x2 alone still
                // passes the 0x3 mask in executeBindings, so both texts are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPolicyOrderDetails(@Nullable app.pellavio.com.farmer.features.crop_insurance.data.PolicyOrderDetailsItem PolicyOrderDetails) {
        // The model is stored before the flag is set under the lock, so a pass that sees bit 0x1
        // also sees the new value.
        this.policyOrderDetails = PolicyOrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs registered property listeners with this property's id before the view rebind is
        // requested.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field change ever marks this binding dirty; only
        // setPolicyOrderDetails and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a model set while this method runs marks
        // the binding dirty again for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.pellavio.com.farmer.features.crop_insurance.data.PolicyOrderDetailsItem policyOrderDetails = this.policyOrderDetails;

        java.lang.String policyOrderDetailsEnrollmentNumber = null;
        java.lang.String policyOrderDetailsGroupInsuranceProductTypeOfPolicyType = null;
        app.pellavio.com.farmer.features.crop_insurance.data.GroupInsuranceProduct policyOrderDetailsGroupInsuranceProduct = null;
        app.pellavio.com.farmer.features.crop_insurance.data.TypeOfPolicy policyOrderDetailsGroupInsuranceProductTypeOfPolicy = null;

        // Mask 0x3 covers both the model bit and the invalidate bit. For example, a null model
        // leaves both strings null, and so does a model whose groupInsuranceProduct or
        // typeOfPolicy is null. Each string is still passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (policyOrderDetails != null) {
                    // read policyOrderDetails.enrollmentNumber
                    policyOrderDetailsEnrollmentNumber = policyOrderDetails.getEnrollmentNumber();
                    // read policyOrderDetails.groupInsuranceProduct
                    policyOrderDetailsGroupInsuranceProduct = policyOrderDetails.getGroupInsuranceProduct();
                }


                if (policyOrderDetailsGroupInsuranceProduct != null) {
                    // read policyOrderDetails.groupInsuranceProduct.typeOfPolicy
                    policyOrderDetailsGroupInsuranceProductTypeOfPolicy = policyOrderDetailsGroupInsuranceProduct.getTypeOfPolicy();
                }


                if (policyOrderDetailsGroupInsuranceProductTypeOfPolicy != null) {
                    // read policyOrderDetails.groupInsuranceProduct.typeOfPolicy.type
                    policyOrderDetailsGroupInsuranceProductTypeOfPolicyType = policyOrderDetailsGroupInsuranceProductTypeOfPolicy.getType();
                }
        }
        // The reads above and these writes use the same mask, so the views are touched only when
        // the strings were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.cropNameText, policyOrderDetailsEnrollmentNumber);
            BindingAdapters.setText(this.premiumAmountText, policyOrderDetailsGroupInsuranceProductTypeOfPolicyType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): policyOrderDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
