/*
 * Data-binding class that shows a PolicyOrderDetailsItem. The constructor maps the layout's views
 * into a 33-slot array and hands them to the superclass; executeBindings later writes two texts
 * from the item. setPolicyOrderDetails stores the item and sets one dirty bit, invalidateAll sets
 * another, and both request a rebind. executeBindings takes and clears the bits under the object's
 * lock before reading the item. onFieldChange reports no field changes, so edits inside an item
 * already set show only after setPolicyOrderDetails or invalidateAll is called again.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.crop_insurance.compound_views.PolicyDurationView;
import app.pellavio.com.farmer.features.crop_insurance.data.GroupInsuranceProduct;
import app.pellavio.com.farmer.features.crop_insurance.data.PolicyOrderDetailsItem;
import app.pellavio.com.farmer.features.crop_insurance.data.TypeOfPolicy;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import bindingadapters.BindingAdapters;

public class InsurancePolicyOrderDetailsBindingImpl extends GarroLioInsuranceDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 to 3 are absent because
     * those views are found by their binding tags instead, and the constructor reads every slot by
     * its number.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 4);
        sViewsWithIds.put(R.id.claimInsurance, 5);
        sViewsWithIds.put(R.id.guide_start, 6);
        sViewsWithIds.put(R.id.guide_end, 7);
        sViewsWithIds.put(R.id.guide_center, 8);
        sViewsWithIds.put(R.id.tv_policy_status_info, 9);
        sViewsWithIds.put(R.id.tv_enrollment_title, 10);
        sViewsWithIds.put(R.id.tv_insurance_type_title, 11);
        sViewsWithIds.put(R.id.tv_crop_covered_title, 12);
        sViewsWithIds.put(R.id.tv_crop_covered, 13);
        sViewsWithIds.put(R.id.sumInsuredText, 14);
        sViewsWithIds.put(R.id.sumInsured, 15);
        sViewsWithIds.put(R.id.kycGroup, 16);
        sViewsWithIds.put(R.id.kycView, 17);
        sViewsWithIds.put(R.id.insuranceText, 18);
        sViewsWithIds.put(R.id.completeKYC, 19);
        sViewsWithIds.put(R.id.claimGroup, 20);
        sViewsWithIds.put(R.id.claimView, 21);
        sViewsWithIds.put(R.id.policyClaimText, 22);
        sViewsWithIds.put(R.id.claimStatus, 23);
        sViewsWithIds.put(R.id.claimArrow, 24);
        sViewsWithIds.put(R.id.orderDetails, 25);
        sViewsWithIds.put(R.id.recycler_skus, 26);
        sViewsWithIds.put(R.id.policy_duration_view, 27);
        sViewsWithIds.put(R.id.tv_risk_covered_title, 28);
        sViewsWithIds.put(R.id.recycler_risk_covered, 29);
        sViewsWithIds.put(R.id.horizontalLine, 30);
        sViewsWithIds.put(R.id.btn_download, 31);
        sViewsWithIds.put(R.id.horizontalLine1, 32);
    }
	
	@NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final ConstraintLayout mCropLayout;
    /**
     * Bit value 1 marks a new policyOrderDetails and bit value 2 marks invalidateAll.
     * executeBindings acts when either is set, using the mask 3.
     */
    private long mDirtyFlags;

    public InsurancePolicyOrderDetailsBindingImpl(DataBindingComponent component,
                                                  @NonNull View view) {
        // 33 is one more than the highest slot in sViewsWithIds, 32, so every index the other
        // constructor reads is in range.
        this(component, view, mapBindings(component, view, 33, sIncludes, sViewsWithIds));
    }

    private InsurancePolicyOrderDetailsBindingImpl(final DataBindingComponent component, final View view, final Object[] objects) {
        // Slots 4 and 5 hold included layouts. Each is wrapped in its own binding when present and
        // passed as null otherwise, so the matching superclass fields can be null.
        super(component, view, 0,
                objects[4] != null ? BackArrowHeaderBinding.bind((View) objects[4]) : null,
                (ActionButton) objects[31],
                (ImageView) objects[24],
                (Group) objects[20],
                objects[5] != null ? ClaimOptionsBinding.bind((View) objects[5]) : null,
                (ActionButton) objects[23],
                (View) objects[21],
                (ActionButton) objects[19],
                (Guideline) objects[8],
                (Guideline) objects[7],
                (Guideline) objects[6],
                (View) objects[30],
                (View) objects[32],
                (TextView) objects[18],
                (Group) objects[16],
                (View) objects[17],
                (TextView) objects[25],
                (TextView) objects[22],
                (PolicyDurationView) objects[27],
                (RecyclerView) objects[29],
                (RecyclerView) objects[26],
                (TextView) objects[15],
                (TextView) objects[14],
                (TextView) objects[13],
                (TextView) objects[12],
                (TextView) objects[2],
                (TextView) objects[10],
                (TextView) objects[3],
                (TextView) objects[11],
                (TextView) objects[9],
                (TextView) objects[28]);
        // -1 sets every bit, but invalidateAll below overwrites it with 2, so the first
        // executeBindings runs with the invalidate bit.
        mDirtyFlags = -1L;
        mRootLayout = (ConstraintLayout) objects[0];
        // The tags used to map slots 0 to 3 are cleared here, along with those on statusText and
        // addressText below.
        mRootLayout.setTag(null);
        mCropLayout = (ConstraintLayout) objects[1];
        mCropLayout.setTag(null);
        statusText.setTag(null);
        addressText.setTag(null);
        // Links this binding to the root view so that the binding can be looked up from that view
        // later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock. A setter that runs afterwards sets
        // its bit again and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PolicyOrderDetailsItem item = mPolicyOrderDetails;
        String policyStatus = null;
        String policyType = null;
        long dirty = dirtyFlags & 3L;
        if (dirty != 0L) {
            String itemEnrollmentNumber = null;
            GroupInsuranceProduct product = null;
            // Each link from item to product to type of policy is null-checked. A missing link
            // leaves the matching text value null rather than throwing.
            if (item != null) {
                itemEnrollmentNumber = item.getEnrollmentNumber();
                product = item.getGroupInsuranceProduct();
            }

            TypeOfPolicy policy = null;
            if (product != null) {
                policy = product.getTypeOfPolicy();
            }

            if (policy != null) {
                policyType = policy.getType();
            }
            // policyStatus holds the enrollment number, and statusText receives it below;
            // addressText receives the policy type.
            policyStatus = itemEnrollmentNumber;
        }

        // Example: after setPolicyOrderDetails with an item whose enrollment number is "E1" and
        // that has no product, mDirtyFlags is 1. Since 1 & 3 is nonzero, statusText is given "E1"
        // and addressText is given null.
        if (dirty != 0L) {
            BindingAdapters.setText(statusText, policyStatus);
            BindingAdapters.setText(addressText, policyType);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than adding it, so any pending bit 1 is replaced. This changes
            // nothing, because executeBindings reads the current item whenever either bit is set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }
    @Override
    public void setPolicyOrderDetails(@Nullable PolicyOrderDetailsItem policyOrderDetails) {
        // The field is set before the dirty bit, so the rebind this schedules reads the new item.
        this.mPolicyOrderDetails = policyOrderDetails;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
}
