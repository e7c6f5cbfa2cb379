/*
 * Binds a BlogTag to one text view inside a RelativeLayout root, using dirty flags. setVariable or
 * setBlogTag stores the tag, marks bit 0 and requests a rebind; invalidateAll marks bit 1.
 * executeBindings snapshots and clears the flags, then passes the tag's name to
 * BindingAdapters.setText when either bit is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.blog_post.data.BlogTag;

import bindingadapters.BindingAdapters;

public class BlogTagTextBinding extends BlogTagViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout blogRoot;

    public BlogTagTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The view count of 2 gives slots for the root at index 0 and the text view at index 1; no
        // includes or id table are needed, so both are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    private BlogTagTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.blogRoot = (android.widget.RelativeLayout) bindings[0];
        this.blogRoot.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass writes the text even before any tag is set,
        // passing a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id of blogTag
        if (7 == variableId) {
            // Any other id returns false, telling the caller this binding has no such variable.
            setBlogTag((BlogTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlogTag(@Nullable BlogTag blogTag) {
        this.blogTag = blogTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together inside the lock, so a setBlogTag call that
            // lands during binding sets its bit again and causes another pass. Example: after
            // construction the flags are 0x2, setBlogTag makes them 0x3, and 0x3 & 0x3 is nonzero,
            // so the name is rebound.
            mDirtyFlags = 0;
        }
        BlogTag blogTag = this.blogTag;

		String blogTagName = null;

        if ((dirtyFlags & 0x3L) != 0) {
			if(blogTag != null) {
				blogTagName = blogTag.getName();
			}
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.tagText, blogTagName);
        }
    }
    // bit 0: blogTag changed, bit 1: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
