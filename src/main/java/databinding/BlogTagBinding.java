/*
 * Binds a BlogTag's name into the title TextView of a two-view layout, a RelativeLayout container
 * plus the title. setBlogTag and setVariable store the tag, set a dirty bit and ask for a rebind.
 * executeBindings later takes and clears the dirty bits, then writes the name. mDirtyFlags is the
 * state shared by the setter, hasPendingBindings and executeBindings, so each access to it is
 * inside synchronized(this).
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.blog_post.data.BlogTag;

public class BlogTagBinding extends BlogPostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 0x1 means the tag changed and 0x2 means rebind everything. Starting at -1 marks
     * every bit dirty until invalidateAll in the constructor replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BlogTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BlogTagBinding(DataBindingComponent bindingComponent,
                           @NonNull View root, Object[] bindings) {
        // bindings[1] is the title TextView and bindings[0] the container. The 0 declares no
        // observable fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        this.titleText.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 is replaced; 0x2 still falls inside the
            // 0x3 mask that executeBindings tests.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        switch(variableId) {
            // 14 is the same id that setBlogTag passes to notifyPropertyChanged; any other id is
            // refused by returning false.
            case 14 : {
                setBlogTag((BlogTag) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setBlogTag(@Nullable BlogTag blogTag) {
        super.mBlogTag = blogTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Example: after construction the flags are 0x2, and setBlogTag makes them 0x3. Here the
        // snapshot reads 0x3 and the field is cleared to 0. The mask test passes and the name is
        // written, so hasPendingBindings returns false until the next setter call.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blogTagC = null;
        app.pellavio.com.farmer.features.blog_post.data.BlogTag blogTag = super.mBlogTag;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null tag leaves blogTagC null, and that null is what goes to setText.
                if (blogTag != null) {
                    // read blogTag.name
                    blogTagC = blogTag.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            bindingadapters.BindingAdapters.setText(this.titleText, blogTagC);
        }
    }
}
