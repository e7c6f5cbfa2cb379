/*
 * A data binding built from an array of root views. It passes the first root, one text view and
 * two image views collected by mapBindings to the IsInformationHelpfulViewBinding base. No ids are
 * registered, so the three slots can only be filled from the views' binding tags. No variables are
 * bound, so invalidateAll and executeBindings only set and clear a single dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LabelValueBinding extends IsInformationHelpfulViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    public LabelValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings walks every root in the array and fills a three-slot array; slot 0 is cast
        // to TextView and slots 1 and 2 to ImageView below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3 , sIncludes, sViewsWithIds));
    }

    private LabelValueBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0, (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[0]
        );
        // Clears the tags mapBindings read, once the views are stored in the base fields.
        this.yesIcon.setTag(null);
        this.noIcon.setTag(null);
        this.questionText.setTag(null);

        // The array overload stores this binding on each root view.
        setRootTag(root);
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
     * Starts with every bit set; the constructor's invalidateAll sets it to 1, and executeBindings
     * sets it back to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
