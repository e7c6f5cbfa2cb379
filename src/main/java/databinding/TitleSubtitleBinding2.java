/*
 * Data-binding implementation that writes a title string and a subtitle string into two text
 * views. Each setter stores its value, sets its own dirty bit (1 for title, 2 for subtitle) and
 * requests a rebind; invalidateAll sets bit 4. executeBindings takes and clears the bits under the
 * lock and rewrites only the text views whose own bit, or the refresh bit, is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.BindingAdapters;

public class TitleSubtitleBinding2 extends TitleSubtitleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views are looked up by id; mapBindings fills all three slots, the root and
     * two text views, from the layout itself.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public TitleSubtitleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.title;

        String subtitle = this.subtitle;

        // Example: setSubtitle alone gives flags of 2; 2 & 5 is zero and 2 & 6 is not, so only
        // secondaryText is rewritten.
        long flow_title = (dirtyFlags & 5);
        if (flow_title != 0L) {
            BindingAdapters.setText(this.primaryText, title);
        }
        long flow_subtitle = (dirtyFlags & 6);
        if (flow_subtitle != 0L) {
            BindingAdapters.setText(this.secondaryText, subtitle);
        }
    }

    @SuppressWarnings("null")
    private TitleSubtitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.TextView)bindings[1],
                (android.widget.TextView)bindings[2]
        );
        // Clears the tags on the bound views once mapBindings has placed them in fields.
        this.primaryText.setTag(null);
        this.mRoot = (ConstraintLayout)bindings[0];
        this.mRoot.setTag(null);
        this.secondaryText.setTag(null);

        setRootTag(root);
        // Forces the first pass to write both texts.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
