/*
 * Binds one community post row: it maps the inflated views into the fields of CommunityPostBinding
 * and, on each rebind, turns the post's like, comment and share counts into strings for three
 * ViewPostCountView labels and writes two text values through BindingAdapters.setText. setPost
 * sets dirty bit 0x1 and invalidateAll sets bit 0x2; executeBindings reads and clears the flags
 * under the object lock and refreshes all five views when either bit is set. No observable fields
 * are registered, so edits inside a post show only after setPost or invalidateAll runs again.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pellavio.com.farmer.R;

public class CommunityPostItemBinding extends CommunityPostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only slots 6 to 9 are looked up by view id; slots 0 to 5 are not in this map.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.userImage, 6);
        viewIdMap.put(R.id.address, 7);
        viewIdMap.put(R.id.playerContainer, 8);
        viewIdMap.put(R.id.crossImg, 9);
    }

    public CommunityPostItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one past the highest slot index, 9, used for the cross image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }
    private CommunityPostItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable objects, which matches onFieldChange
        // always returning false. Unlike the included layouts elsewhere, every slot here is cast
        // directly with no null check.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (app.pellavio.com.farmer.features.community.compound_views.ViewPostCountView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (app.pellavio.com.farmer.features.community.compound_views.ViewPostCountView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (app.pellavio.com.farmer.features.community.compound_views.ViewPostCountView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the six views in slots 0 to 5; five of them are the views
        // executeBindings updates.
        this.likeCount.setTag(null);
        this.postTime.setTag(null);
        this.commentCount.setTag(null);
        this.contentLayout.setTag(null);
        this.shareCount.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // bind so the labels are set even before setPost is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing a pending 0x1; no rebind is lost because
                // executeBindings tests both bits together through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true because of the all-ones initial value and stays true until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPost(@Nullable app.pellavio.com.farmer.features.community.data.CommunityPost post) {
        this.mPost = post;
        synchronized(this) {
            // ORing keeps a pending invalidateAll bit: flags 0x2 become 0x3 and still give one
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 13 of this binding before the rebind is requested.
        notifyPropertyChanged(13);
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
            // The snapshot and reset share a lock with the setters, so a bit set after this point
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer postLikeCount = null;
        java.lang.String postLikeCountString = null;
        java.lang.Integer postCommentCount = null;
        java.lang.String postCommentCountString = null;
        app.pellavio.com.farmer.features.community.data.CommunityPost post = mPost;
        java.lang.Integer postShareCount = null;
        app.pellavio.com.farmer.features.community.data.CommunityPost.Content postContent = null;
        app.pellavio.com.farmer.features.user_profile.data.User postUser = null;
        java.lang.String postShareCountString = null;
        java.lang.String postContentDescription = null;
        java.lang.String postUserName = null;

        // Mask 0x3 matches either dirty bit. Example: after setPost alone, dirtyFlags 0x1 & 0x3 =
        // 1, so the post is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null post leaves every count, the content and the user null, and those nulls
                // reach the views below.
                if (post != null) {
                    // read post.likeCount
                    postLikeCount = post.getLikeCount();
                    // read post.commentCount
                    postCommentCount = post.getCommentCount();
                    // read post.shareCount
                    postShareCount = post.getShareCount();
                    // read post.content
                    postContent = post.getContent();
                    // read post.user
                    postUser = post.getUser();
                }


                // Each boxed count is turned into text only when non-null. Example: a count of 12
                // becomes "12", while a null count leaves its string null.
                if (postLikeCount != null) {
                    // read post.likeCount.toString()
                    postLikeCountString = postLikeCount.toString();
                }
                if (postCommentCount != null) {
                    // read post.commentCount.toString()
                    postCommentCountString = postCommentCount.toString();
                }
                if (postShareCount != null) {
                    // read post.shareCount.toString()
                    postShareCountString = postShareCount.toString();
                }
                // The description value comes from the content's getText; a post without content
                // leaves it null.
                if (postContent != null) {
                    // read post.content.description
                    postContentDescription = postContent.getText();
                }
                if (postUser != null) {
                    // read post.user.name
                    postUserName = postUser.getFullName();
                }
        }
        // The same mask guards the writes, so views change only on a pass that read the post; null
        // strings are passed on as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            this.likeCount.setLabel(postCommentCountString);
            bindingadapters.BindingAdapters.setText(this.postTime, postContentDescription);
            this.commentCount.setLabel(postLikeCountString);
            this.shareCount.setLabel(postShareCountString);
            bindingadapters.BindingAdapters.setText(this.description, postUserName);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
