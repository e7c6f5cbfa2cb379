/*
 * Puts a single string value into a text view that is itself the layout's root. setValue and
 * invalidateAll set dirty bits and request a rebind. executeBindings then copies and clears those
 * bits. If the value bit 0x1 or the refresh bit 0x2 is present, it writes the stored string,
 * including null.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TextValueBinding extends StringValueBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Null because no view needs an id-based slot; the one slot is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView valueText;

    public TextValueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: bindings[0] is the root view, read below as valueText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The root must be a TextView; otherwise this cast throws ClassCastException.
        this.valueText = (TextView) bindings[0];
        this.valueText.setTag(null);
        setRootTag(root);
        // Queues a first pass, so the text is written even before setValue is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        // Stored before the bit is set under the lock, so a pass that sees the bit also sees this
        // string.
        this.value = Value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear in one locked step, so a value set during the pass is bound on the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the text written comes from a single value even if setValue
        // runs meanwhile.
        java.lang.String value = this.value;

        if ((dirtyFlags & 0x3L) != 0) {

            bindingadapters.BindingAdapters.setText(this.valueText, value);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): null
    flag mapping end*/
}
