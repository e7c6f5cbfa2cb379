/*
 * Binds a layout with more than one top-level view, holding two icons, a constraint Group and a
 * text, with no variables or observed fields. The constructor maps all roots into four slots,
 * hands them to the parent and clears their lookup tags. After that, invalidateAll and
 * executeBindings only set and clear a single dirty bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextGroupBinding extends HandGestureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public ImageTextGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings receives the whole roots array; because both static tables are null, all
        // four views are found by tag.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextGroupBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is passed as the parent's root, and the 0 observed fields is why onFieldChange
        // returns false. Slot 2 becomes the left icon and slot 1 the right one.
        super(bindingComponent, roots[0], 0, (ImageView)(bindings[2]), (ImageView)(bindings[1]), (Group)(bindings[0]), (TextView)(bindings[3]));
        this.handIconLeft.setTag((Object)null);
        this.handIconRight.setTag((Object)null);
        this.gestureGroup.setTag((Object)null);
        this.gestureText.setTag((Object)null);
        // setRootTag on the array tags every root with this binding, not just the first.
        this.setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
