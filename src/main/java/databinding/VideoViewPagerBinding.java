/*
 * Binds a ConstraintLayout holding a ViewPager2, a progress bar and a text, with no variables, so
 * a rebind only clears one dirty bit. The constructor maps the tree into four slots and passes
 * slots 3, 2 and 1 to the parent as the text, the progress bar and the pager. It keeps slot 0 as
 * the root.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.pellavio.com.farmer.R;

public class VideoViewPagerBinding extends VideoPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public VideoViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root, found by tag, plus the three views registered by id in the static
        // block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private VideoViewPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView)(bindings[3]), (ProgressBar)(bindings[2]), (ViewPager2)(bindings[1]));
        this.rootLayout = (ConstraintLayout)(bindings[0]);
        // Only the root carries a binding tag to clear; the other three views were found by id.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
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
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: the pager in 1, the
        // progress bar in 2 and the text in 3.
        sViewsWithIds.put(R.id.videoViewPager, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.noRecordText, 3);
    }
}
