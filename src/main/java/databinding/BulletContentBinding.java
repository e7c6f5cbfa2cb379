/*
 * Data-binding class for a layout with a bullet TextView and a content TextView, both handed to
 * TextPairBinding. It declares no variables or observed fields, so its dirty-flag cycle only moves
 * between pending and clean.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

public class BulletContentBinding extends TextPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the array from mapBindings: 0 is the root, 1 the bullet and 2
        // the content, which is why 3 is passed as the array size.
        sViewsWithIds.put(R.id.tvBullet, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set so the binding counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public BulletContentBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private BulletContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view,
                                 @NonNull Object[] bindings) {
        // The 0 is the number of observed local fields, matching onFieldChange always returning
        // false.
        super(bindingComponent, view, 0, (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. requestRebind then schedules executeBindings, which
            // clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

}
