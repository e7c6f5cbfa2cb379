/*
 * Data binding for a soil test result layout with no bound variables or expressions. The
 * constructor maps six views, passes five to the superclass and keeps the root ConstraintLayout
 * itself. Its dirty flags only record whether the first pass has run, and executeBindings just
 * clears them without touching any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.pellavio.com.farmer.R;

public class SoilTestResultBinding extends TemplateCropAdviceBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 of the bindings array are found by these ids; slot 0, the root, is not listed
     * and is mapped through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.advisoryHeading, 1);
        sViewsWithIds.put(R.id.cropAreaView, 2);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.line1, 3);
        sViewsWithIds.put(R.id.soilReportAdvisoryHeading, 4);
        sViewsWithIds.put(R.id.productsRecyclerView, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Holds -1 until invalidateAll sets it to 0x1 in the constructor; hasPendingBindings stays
     * true until the first executeBindings pass sets it to zero.
     */
    private long dirtyFlags = -1;
    public SoilTestResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SoilTestResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (app.pellavio.com.farmer.features.soil_testing.compund_view.SoilTestCropAreaView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are tracked, since zero local fields are passed to the superclass,
        // so no field change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
