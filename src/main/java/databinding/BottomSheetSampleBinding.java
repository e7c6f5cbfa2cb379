/*
 * Concrete data binding for a bottom sheet whose RelativeLayout root holds seven views with IDs.
 * The public constructor lets mapBindings fill an eight-slot array, with slot 0 as the root and
 * slots 1 to 7 taken from sViewsWithIds. It then hands the slots to the superclass in the
 * superclass's own parameter order. No variables or observable fields are bound, so the dirty-flag
 * methods only track whether a rebind has been requested.
 */
package databinding;

import android.view.View;

import app.pellavio.com.farmer.R;

public class BottomSheetSampleBinding extends SampleBottomSheetBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. The 8 passed to mapBindings must exceed
     * the highest slot, 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.crossImg, 1);
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.bullet_point1, 3);
        sViewsWithIds.put(R.id.bullet_point2, 4);
        sViewsWithIds.put(R.id.subHeading, 5);
        sViewsWithIds.put(R.id.sampleImage, 6);
        sViewsWithIds.put(R.id.close, 7);
    }
    private final android.widget.RelativeLayout mboundView0;

    public BottomSheetSampleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetSampleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order. For example, the first is
        // bullet_point1 from slot 3, and the ImageView comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once the root has been mapped, and setRootTag then ties the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones right after super() returned. This
        // call replaces that with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
