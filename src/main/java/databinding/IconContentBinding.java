/*
 * A data binding for a layout with an icon and a content text view under a ConstraintLayout root.
 * The public constructor lets ViewDataBinding.mapBindings collect the root and the two
 * id-registered views into a three-slot array. The private constructor passes those views to the
 * ImageTextBinding2 base. No variables or expressions are bound, so the dirty flag only records
 * that a rebind was requested, and executeBindings simply clears it.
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

import com.facebook.drawee.view.SimpleDraweeView;

public class IconContentBinding extends ImageTextBinding2  {

    @NonNull
    private final ConstraintLayout layout;



    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids to slots in the bindings array: slot 0 is the root, ivIcon goes to 1 and tvContent
     * to 2, matching the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
    }

    public IconContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1]
                , (TextView) bindings[2]
        );
        this.layout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root.
        this.layout.setTag(null);

        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll sets it to 1, and executeBindings
     * sets it back to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
