/*
 * Concrete data binding for a settings layout under a NestedScrollView root with fifteen views
 * that have IDs, including a Switch, a ProgressView and six plain View lines. mapBindings fills a
 * 16-slot array, with slot 0 as the root and slots 1 to 15 from sViewsWithIds, and the private
 * constructor passes those views to UserSettingsBinding. No variables or observable fields are
 * bound, so the remaining overrides just maintain a one-bit dirty flag.
 */
package databinding;

import android.view.View;

import app.pellavio.com.farmer.R;

public class SettingsBinding extends UserSettingsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each ID maps to one slot. The 16 passed to mapBindings is one more than the highest slot,
     * 15, since slot 0 holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressBarView, 1);
        sViewsWithIds.put(R.id.horizontalLine1, 2);
        sViewsWithIds.put(R.id.galneTec, 3);
        sViewsWithIds.put(R.id.horizontalLine2, 4);
        sViewsWithIds.put(R.id.changeLanguage, 5);
        sViewsWithIds.put(R.id.horizontalLine3, 6);
        sViewsWithIds.put(R.id.whatsappContainer, 7);
        sViewsWithIds.put(R.id.whatsapp, 8);
        sViewsWithIds.put(R.id.switchWhatsapp, 9);
        sViewsWithIds.put(R.id.horizontalLine4, 10);
        sViewsWithIds.put(R.id.termsAndConditions, 11);
        sViewsWithIds.put(R.id.horizontalLine5, 12);
        sViewsWithIds.put(R.id.rateDehaat, 13);
        sViewsWithIds.put(R.id.horizontalLine6, 14);
        sViewsWithIds.put(R.id.logout, 15);
    }
    private final androidx.core.widget.NestedScrollView mboundView0;

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers. For example, the first
        // argument is galneTec from slot 3, and the Switch comes from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (app.pellavio.com.farmer.compound_views.ProgressView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag once mapped; setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0 because executeBindings has nothing to compute. Any nonzero
                // value keeps hasPendingBindings true until executeBindings resets it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no observed fields, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Synchronized like invalidateAll and hasPendingBindings, so a flag set on one thread is
        // seen, and cleared, consistently on another.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
