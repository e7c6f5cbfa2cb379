/*
 * Concrete data binding for a passbook home layout: a ScrollView root with twenty-three further
 * views. mapBindings fills a 24-slot array, with slot 0 as the root, slot 1 as the content
 * container and slots 2 to 23 from sViewsWithIds. The private constructor forwards the slots to
 * FragmentPassbookHomeBinding in its own parameter order, and the view in slot 2 is wrapped in its
 * own FragmentNoServiceBinding. Nothing is bound from variables, so the dirty-flag methods only
 * record whether a rebind was requested.
 */
package databinding;

import android.view.View;

import app.pellavio.com.farmer.R;

public class PassbookBinding extends FragmentPassbookHomeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists IDs for slots 2 to 23 only. Slot 1 has no entry here, yet its view is used below, so
     * setTag on contentContainer throws NullPointerException if mapBindings leaves that slot
     * empty.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.noServiceLayout, 2);
        sViewsWithIds.put(R.id.progressBarView, 3);
        sViewsWithIds.put(R.id.passbookBannerImage, 4);
        sViewsWithIds.put(R.id.horizontalLine, 5);
        sViewsWithIds.put(R.id.benefitsText, 6);
        sViewsWithIds.put(R.id.agriInputs, 7);
        sViewsWithIds.put(R.id.repayment, 8);
        sViewsWithIds.put(R.id.disbursement, 9);
        sViewsWithIds.put(R.id.lowRate, 10);
        sViewsWithIds.put(R.id.horizontalLine1, 11);
        sViewsWithIds.put(R.id.availCreditText, 12);
        sViewsWithIds.put(R.id.step1, 13);
        sViewsWithIds.put(R.id.step2, 14);
        sViewsWithIds.put(R.id.step3, 15);
        sViewsWithIds.put(R.id.step4, 16);
        sViewsWithIds.put(R.id.horizontalLine2, 17);
        sViewsWithIds.put(R.id.melvaLioTest, 18);
        sViewsWithIds.put(R.id.dcView, 19);
        sViewsWithIds.put(R.id.viewMore, 20);
        sViewsWithIds.put(R.id.horizontalLine3, 21);
        sViewsWithIds.put(R.id.melvaLioGroup, 22);
        sViewsWithIds.put(R.id.rootContainer, 23);
    }
    private final android.widget.ScrollView mboundView0;

    public PassbookBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PassbookBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass signature. For example, the first argument comes
        // from slot 7 and the second from slot 12, and slot 2 becomes a nested binding, or null
        // when that view is absent.
        super(bindingComponent, root, 0
            , (app.pellavio.com.farmer.features.passbook.compound_views.BenefitsView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (app.pellavio.com.farmer.features.passbook.compound_views.BenefitsView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (app.pellavio.com.farmer.features.passbook.compound_views.BenefitsView) bindings[10]
            , bindings[2] != null ? FragmentNoServiceBinding.bind((android.view.View) bindings[2]) : null
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (app.pellavio.com.farmer.compound_views.ProgressView) bindings[3]
            , (app.pellavio.com.farmer.features.passbook.compound_views.BenefitsView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (app.pellavio.com.farmer.features.passbook.compound_views.VerticalStepsView) bindings[13]
            , (app.pellavio.com.farmer.features.passbook.compound_views.VerticalStepsView) bindings[14]
            , (app.pellavio.com.farmer.features.passbook.compound_views.VerticalStepsView) bindings[15]
            , (app.pellavio.com.farmer.features.passbook.compound_views.VerticalStepsView) bindings[16]
            , (app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton) bindings[20]
            );
        // contentContainer is the superclass field filled from slot 1. Its tag and the root's are
        // cleared after mapping, and setRootTag then ties the root to this binding.
        this.contentContainer.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit and schedules a rebind. executeBindings later clears
                // it, after which hasPendingBindings reports false.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variableId without storing anything; no field in this class
        // holds a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
