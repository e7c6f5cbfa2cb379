/*
 * Binds a title, a subtitle and a selected flag onto a dotted list item: each setter stores its
 * value, sets one dirty bit and requests a rebind, and executeBindings later pushes only the dirty
 * values into the views. The bits live in mDirtyFlags, guarded by the instance lock because
 * setters and the rebind pass can run at different times. Bit 0x8 stands for a full refresh and is
 * part of every mask tested in executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import bindingadapters.BindingAdapters;

public class DottedItemBinding extends AbstractLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by ID go into binding slots 4 to 6; mapBindings fills the other slots of the
        // seven from elsewhere in the layout.
        sViewsWithIds.put(R.id.dotLineContainer, 4);
        sViewsWithIds.put(R.id.dot, 5);
        sViewsWithIds.put(R.id.contentContainer, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootContainer;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x8
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): title
        flag 3 (0x8L): null
        flag 4 (0x10L): !selected
        flag 5 (0x20L): selected
    flag mapping end*/

    public DottedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DottedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags on the bound views are cleared once the views are held in fields.
        this.titleView.setTag(null);
        this.badgeView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootContainer = (RelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Records this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 alone makes the next executeBindings refresh all
                // three views, since the masks 0x9, 0xa and 0xc each include it.
                mDirtyFlags = 8L;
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
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners hear of the change at once; the views update only when the rebind pass runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass sets a bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible2 = false;
        int visibleViewVISIBLEViewGONE3 = 0;
        String subtitle21 = null;
        String title21 = null;
        boolean visible = this.selected;
        String subtitle2 = this.subtitle;
        String title2 = this.title;

        // Example: after setSelected alone dirtyFlags is 0x1, so 0x9 & 0x1 is nonzero and only the
        // badge visibility updates, while 0xa and 0xc give zero and leave both texts untouched.
        long flag_visible = 0x9L & dirtyFlags;
        if (flag_visible != 0) {
        if(flag_visible != 0) {
            if (visible) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // selected ? View.VISIBLE : View.GONE
            visible2 = visible;
            visibleViewVISIBLEViewGONE3 = visible2 ? View.VISIBLE : View.GONE;
        }
        long flag_subtitle2 = 0xaL & dirtyFlags;
        if (flag_subtitle2 != 0) {
            subtitle21 = subtitle2;
        }
        long flag_title2 = 0xcL & dirtyFlags;
        if (flag_title2 != 0) {
            title21 = title2;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindText(this.titleView, title21);
        }
        // GONE rather than INVISIBLE, so an unselected item's badge takes no space in the layout.
        if ((dirtyFlags & 0x9L) != 0) {

            this.badgeView.setVisibility(visibleViewVISIBLEViewGONE3);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.bindText(this.subtitleView, subtitle21);
        }
    }
}
