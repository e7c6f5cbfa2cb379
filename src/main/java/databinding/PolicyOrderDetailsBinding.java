/*
 * Fills the text views of a claim-policy template from a PolicyOrderDetailsItem. The constructor
 * maps twelve views, hands them to TemplateClaimPolicyBinding and calls invalidateAll. setItem
 * stores the item, sets bit 0x1 and asks for a rebind. executeBindings then takes the flags under
 * the lock, walks the item to its enrollment number and to the type of its product's policy, stops
 * at the first null, and writes both strings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

/**
 * Binds a PolicyOrderDetailsItem to the enrollment number and policy type name text views,
 * (policyStatusText and policySubTitleText) inherited from TemplateClaimPolicyBinding.
 */
public class PolicyOrderDetailsBinding extends TemplateClaimPolicyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // View Ids
    static {
        // IDs map to slots 3 to 11. Slots 0 to 2 have no entry here; they hold the root and the
        // two text views that executeBindings writes, and are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myPolicyLine, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.cropCoveredTitle, 5);
        sViewsWithIds.put(R.id.cropCovered, 6);
        sViewsWithIds.put(R.id.insuranceTypeTitle, 7);
        sViewsWithIds.put(R.id.claimText, 8);
        sViewsWithIds.put(R.id.claimAmt, 9);
        sViewsWithIds.put(R.id.claimGroup, 10);
        sViewsWithIds.put(R.id.checkDetails, 11);
    }

    public PolicyOrderDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots, one for each view passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PolicyOrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ActionButton) bindings[11]
            , (TextView) bindings[9]
            , (Group) bindings[10]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // These three are the views found by tag, and clearing their tags leaves no binding tag on
        // them.
        this.layoutRootLayout.setTag(null);
        this.policyStatusText.setTag(null);
        this.policySubTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any pending flags with 0x2. executeBindings tests the mask 0x3, so this alone makes the next
     * pass rebind both text views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from setItem or invalidateAll until the next executeBindings takes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.pellavio.com.farmer.features.crop_insurance.data.PolicyOrderDetailsItem Item) {
        // mItem is declared in the superclass. notifyPropertyChanged(44) reports the change under
        // property ID 44, and requestRebind schedules executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were given to the superclass, so nothing is observed and every change
        // is ignored here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a break anywhere in the chain leaves the later values
        // null.
        java.lang.String javaLangStringFarmerPolicyItemEnrollmentNumber = null;
        app.pellavio.com.farmer.features.crop_insurance.data.PolicyOrderDetailsItem Item = this.mItem;
        app.pellavio.com.farmer.features.crop_insurance.data.GroupInsuranceProduct farmerPolicyItemGroupInsuranceProduct = null;
        java.lang.String javaLangStringFarmerPolicyItemGroupInsuranceProductProductName = null;
        app.pellavio.com.farmer.features.crop_insurance.data.TypeOfPolicy farmerPolicyItemGroupInsuranceProductTypeOfPolicy = null;

        // Bit 0x1 comes from setItem and bit 0x2 from invalidateAll. Either one recomputes both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    javaLangStringFarmerPolicyItemEnrollmentNumber = Item.getEnrollmentNumber();
                    farmerPolicyItemGroupInsuranceProduct = Item.getGroupInsuranceProduct();
                }

                // Example: an item with enrollment number E-12 and no group insurance product
                // leaves the policy type null. The status then shows E-12 and the subtitle gets
                // null.
                if (farmerPolicyItemGroupInsuranceProduct != null) {
                    farmerPolicyItemGroupInsuranceProductTypeOfPolicy = farmerPolicyItemGroupInsuranceProduct.getTypeOfPolicy();
                }

                if (farmerPolicyItemGroupInsuranceProductTypeOfPolicy != null) {
                    // Despite the variable's name, the value is getType of the product's
                    // TypeOfPolicy.
                    javaLangStringFarmerPolicyItemGroupInsuranceProductProductName = farmerPolicyItemGroupInsuranceProductTypeOfPolicy.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are set together even when only one value changed. With a null item, both
            // receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyStatusText, javaLangStringFarmerPolicyItemEnrollmentNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policySubTitleText, javaLangStringFarmerPolicyItemGroupInsuranceProductProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
