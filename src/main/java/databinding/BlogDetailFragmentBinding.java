/*
 * Binds the blog detail layout: it resolves the inflated views into the fields of
 * BlogDetailBinding, then copies a Blog's name and its user's full name into two text views.
 * setBlog stores the blog and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both then
 * request a rebind. executeBindings reads and clears those bits under the object lock and, when
 * either is set, reads the blog and pushes the text out. No observable fields are tracked, so
 * later edits inside a Blog appear only after setBlog or invalidateAll runs again.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pellavio.com.farmer.R;

public class BlogDetailFragmentBinding extends BlogDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 4 to 27 of the bindings array; slots 0 to 3 are not in this map, and
     * the casts in the private constructor expect each slot to hold the type it is cast to.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.ttsLayout, 4);
        viewIdMap.put(R.id.actionLayout, 5);
        viewIdMap.put(R.id.progressBarView, 6);
        viewIdMap.put(R.id.contentExists, 7);
        viewIdMap.put(R.id.refreshLayout, 8);
        viewIdMap.put(app.pellavio.com.farmer.R.id.scrollView, 9);
        viewIdMap.put(R.id.headingLayout, 10);
        viewIdMap.put(R.id.userImage, 11);
        viewIdMap.put(app.pellavio.com.farmer.R.id.date, 12);
        viewIdMap.put(R.id.tags, 13);
        viewIdMap.put(R.id.blogFilesList, 14);
        viewIdMap.put(R.id.description, 15);
        viewIdMap.put(R.id.recommendedProductsText, 16);
        viewIdMap.put(R.id.productRecyclerView, 17);
        viewIdMap.put(R.id.relatedBlogsLayout, 18);
        viewIdMap.put(R.id.relatedBlogsLabel, 19);
        viewIdMap.put(R.id.horizontalLine, 20);
        viewIdMap.put(R.id.relatedBlogList, 21);
        viewIdMap.put(R.id.noRelatedBlogs, 22);
        viewIdMap.put(R.id.viewMoreRelatedBlogsLabel, 23);
        viewIdMap.put(R.id.line, 24);
        viewIdMap.put(R.id.relatedBlogsProgressBar, 25);
        viewIdMap.put(R.id.ttsControl, 26);
        viewIdMap.put(R.id.noContent, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public BlogDetailFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one past the highest slot index, 27, so every mapped view has a place in the array
        // mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, viewIdMap));
    }
    private BlogDetailFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable objects, which is why onFieldChange can
        // return false. Slots 5 and 4 are wrapped in their own bindings only when a view was found
        // there, so those two arguments may be null.
        super(bindingComponent, root, 0
            , bindings[5] != null ? CommentItemBinding.bind((android.view.View) bindings[5]) : null
            , bindings[4] != null ? TtsBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.webkit.WebView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (app.pellavio.com.farmer.compound_views.ProgressView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the four views in slots 0 to 3; the title and user name views are the
        // two that executeBindings writes to.
        this.blogTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.userName.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules a first
        // bind so the text views are set even if setBlog is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is replaced; this does not lose a
                // rebind because executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the starting all-ones value, until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBlog(@Nullable app.pellavio.com.farmer.features.blog_post.data.Blog blog) {
        this.mBlog = blog;
        synchronized(this) {
            // ORing keeps a pending invalidateAll bit. Example: flags 0x2 become 0x3, and the next
            // executeBindings still rebinds once.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 5 of this binding; the views themselves change only
        // when the requested rebind runs.
        notifyPropertyChanged(5);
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
            // Reading and zeroing under the same lock as the setters means a bit set after this
            // snapshot is kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blogUserName = null;
        app.pellavio.com.farmer.features.user_profile.data.User blogUser = null;
        java.lang.String blogName = null;
        app.pellavio.com.farmer.features.blog_post.data.Blog blog = mBlog;

        // Mask 0x3 covers both the setBlog bit and the invalidateAll bit. Example: dirtyFlags 0x1
        // gives 0x1 & 0x3 = 1, so the blog is read; dirtyFlags 0 skips every read and write.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null blog, or a blog whose user is null, the name values stay null.
                if (blog != null) {
                    // read blog.user
                    blogUser = blog.getUser();
                    // read blog.name
                    blogName = blog.getName();
                }


                if (blogUser != null) {
                    // read blog.user.fullName
                    blogUserName = blogUser.getFullName();
                }
        }
        // The same mask guards the writes, so the values read above are only applied on a pass
        // that read them; null values are passed to setText as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            bindingadapters.BindingAdapters.setText(this.blogTitle, blogName);
            bindingadapters.BindingAdapters.setText(this.userName, blogUserName);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
