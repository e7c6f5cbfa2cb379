/*
 * Data-binding implementation for a community comment item, built on a parent class that declares
 * the view fields. The public constructor has mapBindings collect 33 views from the inflated
 * hierarchy using an ID-to-slot table. The private constructor then casts each slot into the
 * parent's fields and binds the included layouts. Dirty flags are guarded by this object's lock:
 * invalidateAll sets a bit and requests a rebind, and executeBindings clears it without writing to
 * any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.community.data.CommunityComments;

import com.facebook.drawee.view.SimpleDraweeView;

public class CommentItemBinding2 extends CommunityCommentsBinding  {

    /**
     * Null, so mapBindings receives no include table; the included layouts are reached through
     * their IDs in sViewsWithIds and bound in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 32 come from this table; slots 0 to 2 are not listed, and the constructor
        // reads slot 0 as the root layout and slots 1 and 2 as LinearLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.replyImageLayout, 3);
        sViewsWithIds.put(R.id.replyTextLayout, 4);
        sViewsWithIds.put(R.id.replyAudioLayout, 5);
        sViewsWithIds.put(R.id.audioLayout, 6);
        sViewsWithIds.put(R.id.secondaryLinkPreview, 7);
        sViewsWithIds.put(R.id.userReplyImageLayout, 8);
        sViewsWithIds.put(R.id.userReplyTextLayout, 9);
        sViewsWithIds.put(R.id.userReplyAudioLayout, 10);
        sViewsWithIds.put(R.id.userAudioLayout, 11);
        sViewsWithIds.put(R.id.userLinkPreview, 12);
        sViewsWithIds.put(R.id.commentView, 13);
        sViewsWithIds.put(R.id.parentImage, 14);
        sViewsWithIds.put(R.id.secondUserImage, 15);
        sViewsWithIds.put(R.id.verifiedTick, 16);
        sViewsWithIds.put(R.id.childCommentView, 17);
        sViewsWithIds.put(R.id.nameLayout, 18);
        sViewsWithIds.put(R.id.name, 19);
        sViewsWithIds.put(R.id.isVerifiedText, 20);
        sViewsWithIds.put(R.id.address, 21);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.image, 22);
        sViewsWithIds.put(R.id.comment, 23);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.date, 24);
        sViewsWithIds.put(R.id.menu, 25);
        sViewsWithIds.put(R.id.userCommentsView, 26);
        sViewsWithIds.put(R.id.userImage, 27);
        sViewsWithIds.put(R.id.userChildCommentView, 28);
        sViewsWithIds.put(R.id.userUploadImage, 29);
        sViewsWithIds.put(R.id.userComment, 30);
        sViewsWithIds.put(R.id.userDate, 31);
        sViewsWithIds.put(R.id.userMenu, 32);
    }
    // Non-zero while bindings are pending
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public CommentItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 33 is the slot count, one more than the highest index 32 in the table, so every mapped
        // view has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which matches onFieldChange never reporting a change.
        // Included layouts are wrapped only when their slot is non-null; otherwise the parent
        // receives null instead of an exception.
        super(bindingComponent, root, 0
                , (TextView) bindings[21]
                , (bindings[6] != null) ? AudioPlayerBinding.bind((View) bindings[6]) : null
                , (LinearLayout) bindings[17]
                , (TextView) bindings[23]
                , (RelativeLayout) bindings[13]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[24]
                , (SimpleDraweeView) bindings[22]
                , (TextView) bindings[20]
                , (ImageView) bindings[25]
                , (TextView) bindings[19]
                , (ConstraintLayout) bindings[18]
                , (FrameLayout) bindings[14]
                , (bindings[5] != null) ? ReplyAudioBinding.bind((View) bindings[5]) : null
                , (bindings[3] != null) ? ReplyItemBinding.bind((View) bindings[3]) : null
                , (bindings[4] != null) ? CommentReplyBinding.bind((View) bindings[4]) : null
                , (SimpleDraweeView) bindings[15]
                , (bindings[7] != null) ? LinkPreviewBinding.bind((View) bindings[7]) : null
                , (bindings[11] != null) ? AudioPlayerBinding.bind((View) bindings[11]) : null
                , (LinearLayout) bindings[28]
                , (TextView) bindings[30]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[26]
                , (TextView) bindings[31]
                , (SimpleDraweeView) bindings[27]
                , (bindings[12] != null) ? LinkPreviewBinding.bind((View) bindings[12]) : null
                , (ImageView) bindings[32]
                , (bindings[10] != null) ? ReplyAudioBinding.bind((View) bindings[10]) : null
                , (bindings[8] != null) ? ReplyItemBinding.bind((View) bindings[8]) : null
                , (bindings[9] != null) ? CommentReplyBinding.bind((View) bindings[9]) : null
                , (SimpleDraweeView) bindings[29]
                , (ImageView) bindings[16]
        );
        // Clears the view tags of the two containers and the root layout, the slots that are not
        // found through sViewsWithIds.
        this.commentsContainer.setTag((Object)null);
        this.rootLayout =  (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.userCommentContainer.setTag((Object)null);
        // Stores this binding on the root view, so code holding only the view can get the binding
        // back.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with the single bit 0x2; hasPendingBindings checks only for
            // non-zero, so either value reports pending work.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. The read is locked so it sees the writes
     * made by invalidateAll and executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can mark this binding dirty.
        return false;
    }

    public void setComment(@Nullable CommunityComments ncomment) {
        // Stores the comment in the inherited field only; it sets no dirty bit and requests no
        // rebind.
        this.mComments = ncomment;
    }
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 12 is accepted and passed to setComment; any other ID leaves state
        // untouched and returns false, telling the caller the variable was not consumed.
        if (12 == variableId) {
            setComment((CommunityComments) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is updated, and
            // hasPendingBindings then returns false until invalidateAll runs again.
            this.dirtyFlags = 0L;
            return;
        }
    }
}
