/*
 * Pushes one blog comment into its row views. setComments or invalidateAll set a bit in dirtyFlags
 * under the instance lock and schedule a rebind. executeBindings later takes and clears those bits
 * in one step, then writes the comment's content and its user's full name into two text views. The
 * view fields and the comments value live in BlogCommentsBinding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.features.blog_post.data.BlogComments;
import app.pellavio.com.farmer.features.user_profile.data.User;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds one BlogComments item: its content goes into comment and the user's full name into
 * likeCount. In dirtyFlags, bit 1 marks a new comments value and bit 2 a full rebind.
 */
public class BlogCommentBinding extends BlogCommentsBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Views known only by id, keyed to their slot in the bindings array; slots 0 to 2 hold the
     * bound views and are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.parentImage, 3);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.image, 4);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.verifiedTick, 5);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.childCommentView, 6);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.nameLayout, 7);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.isVerifiedText, 8);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.menu, 9);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.date, 10);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.reply, 11);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.viewReplies, 12);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.replyList, 13);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true even before the first invalidateAll.
     */
    private long dirtyFlags = -1;

    public BlogCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BlogCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order, not the slot numbers, decides which parent field gets which view; a
        // view of another type at a slot throws ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[6], (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[10], (SimpleDraweeView) bindings[4], (TextView) bindings[8], (ImageView) bindings[9], (TextView) bindings[1], (ConstraintLayout) bindings[7], (FrameLayout) bindings[3], (TextView) bindings[11], (RecyclerView) bindings[13], (ImageView) bindings[5], (TextView) bindings[12]);
        this.comment.setTag(null);
        this.commentContainer.setTag(null);
        this.likeCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the comments variable id; any other id returns false.
        if (6 == variableId) {
            setComments((BlogComments) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComments(BlogComments Comments) {
        this.comments = Comments;
        synchronized (this) {
            // ORed so a pending full rebind survives: flags 2 become 3, and both bits pass the
            // mask of 3 in executeBindings.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset together, so a setter running during the writes below sets a new bit
        // and forces another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String commentsGetContent = null;
        BlogComments comments = this.comments;
        String userGetFullName = null;
        User user = null;
        // Mask 3 covers the comments bit and the full-rebind bit; either one refreshes both text
        // views.
        long dirtyFlagsAndProfileVisibilityValueItems = dirtyFlags & 3;
        if (dirtyFlagsAndProfileVisibilityValueItems != 0) {
            // A null comments or a null user leaves the strings null, so the views are cleared
            // rather than throwing.
            if (comments != null) {
                user = comments.getUser();
                commentsGetContent = comments.getContent();
            }
            if (user != null) {
                userGetFullName = user.getFullName();
            }
        }
        if (dirtyFlagsAndProfileVisibilityValueItems != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(comment, commentsGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(likeCount, userGetFullName);
        }
    }
}
