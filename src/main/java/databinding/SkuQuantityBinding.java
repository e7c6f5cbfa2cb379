/*
 * Data-binding implementation for a layout that shows SKU and quantity titles and values on either
 * side of a centre guideline. It has no bound variables, so its dirty flag only records that a
 * first pass is due, and executeBindings has nothing to write. mapBindings fills slot 0 with the
 * root and slots 1 to 5 with the views found by id, and the constructor hands those views to the
 * parent class.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

public class SkuQuantityBinding extends GarroLioPolicyDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    static {
        sViewsWithIds.put(R.id.guide_center, 1);
        sViewsWithIds.put(R.id.tv_sku_title, 2);
        sViewsWithIds.put(R.id.tv_sku, 3);
        sViewsWithIds.put(R.id.tv_qty_title, 4);
        sViewsWithIds.put(R.id.tv_qty, 5);
    }

    public SkuQuantityBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it just makes hasPendingBindings report true until the next
            // pass.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag and writes no views, since nothing in the layout depends on data.
            mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @SuppressWarnings("null")
    private SkuQuantityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (Guideline)bindings[1],
                (TextView)bindings[5],
                (TextView)bindings[4],
                (TextView)bindings[3],
                (TextView)bindings[2]
        );

        mRoot = (ConstraintLayout)bindings[0];
        mRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observables are registered.
        return false;
    }
}
