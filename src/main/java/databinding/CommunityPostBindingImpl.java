/*
 * Binds the community post layout to a User and keeps its two included layouts in step. The
 * constructor maps the layout's 22 views into slots, hands them to the superclass, registers the
 * included bindings and marks everything dirty. setUser sets a dirty bit and requests a rebind.
 * executeBindings then swaps out the bits under the lock, pushes the user into includeAvatar when
 * the user bit or the invalidate-all bit is set, and runs pending bindings on both includes. Dirty
 * bits are read and written only inside synchronized(this) blocks.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.user_profile.data.User;

public class CommunityPostBindingImpl extends CommunityPostViewholderBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares two layout includes under slot 0, the root: template_blog_likes fills slot 5
        // and template_community_comments fills slot 6.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"template_blog_likes", "template_community_comments"},
            new int[]{5, 6}, new int[]{R.layout.template_blog_likes,
                R.layout.template_community_comments});
        // Maps each view id to its index in the 22-slot array that mapBindings fills. Slots 0, 5
        // and 6 have no entry because they come from the root and the include declarations.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audioLayout, 1);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.actions, 2);
        sViewsWithIds.put(R.id.commentViewLayout, 3);
        sViewsWithIds.put(R.id.csatContainer, 4);
        sViewsWithIds.put(R.id.communityOverflow, 7);
        sViewsWithIds.put(R.id.tagsList, 8);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.content, 9);
        sViewsWithIds.put(R.id.readMore, 10);
        sViewsWithIds.put(R.id.postImageRV, 11);
        sViewsWithIds.put(R.id.videoWebViewContainer, 12);
        sViewsWithIds.put(R.id.videoImage, 13);
        sViewsWithIds.put(R.id.thumbnailWebView, 14);
        sViewsWithIds.put(R.id.filesBarrier, 15);
        sViewsWithIds.put(R.id.stopSound, 16);
        sViewsWithIds.put(R.id.playSound, 17);
        sViewsWithIds.put(R.id.playPauseBarrier, 18);
        sViewsWithIds.put(R.id.detailContent, 19);
        sViewsWithIds.put(R.id.horizontalLine, 20);
        sViewsWithIds.put(R.id.commentsGroup, 21);
    }

    public CommunityPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CommunityPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold plain views that are wrapped here with each layout's own bind, and
        // they stay null when mapBindings left the slot empty. The 2 passed first is the count of
        // observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , bindings[2] != null ? CommentItemBinding.bind((View) bindings[2]) : null
            , bindings[1] != null ? AudioPlayerBinding.bind((View) bindings[1]) : null
            , (CommunityCommentsBinding) bindings[6]
            , bindings[3] != null ? PostCommentBinding.bind((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (app.pellavio.com.farmer.utilities.NonScrollingTextView) bindings[9]
            , bindings[4] != null ? CsatBinding.bind((View) bindings[4]) : null
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (UserProfileBinding3) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            );
        setContainedBinding(this.includeFooter);
        // Clears the tag the layout gave the root container, which was needed only to find it
        // during mapping.
        this.postContainer.setTag(null);
        setContainedBinding(this.includeAvatar);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 3 alone is enough, since 0x8 & 0xc is nonzero and executeBindings
                // then pushes the user into includeAvatar. The includes are invalidated as well so
                // their own views are rebound.
                mDirtyFlags = 0x8L;
        }
        includeAvatar.invalidateAll();
        includeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then asks each include. Any pending
        // work in any of them counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAvatar.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 58 is the only variable this binding accepts. Any other id returns false and leaves
        // state untouched.
        if (58 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so executeBindings, which reads the field
     * after swapping the flags, sees the new user. requestRebind schedules a pass rather than
     * running it at once.
     */
    public void setUser(@Nullable User User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the comments include (CommunityCommentsBinding) and slot 1 is the likes
        // include (UserProfileBinding3). Only field id 0 from either sets a flag.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentsBinding((CommunityCommentsBinding) object, fieldId);
            case 1 :
                return onChangeLikesBinding((UserProfileBinding3) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class the change matters, and the base class then requests a
     * rebind. Bit 0x1 falls outside the 0xc mask, so that pass only reruns the includes.
     */
    private boolean onChangeCommentsBinding(CommunityCommentsBinding CommentsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the comments case, but sets bit 0x2.
     */
    private boolean onChangeLikesBinding(UserProfileBinding3 LikesBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A setUser that arrives during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.pellavio.com.farmer.features.user_profile.data.User user = this.user;
        // Mask 0xc covers the user bit and the invalidate-all bit. After setUser, 0x4 & 0xc = 0x4
        // and the user is pushed; after only a comments change, 0x1 & 0xc = 0 and this step is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeAvatar.setUser(user);
        }
        // Both includes are executed on every pass, whatever bits were set.
        executeBindingsOn(includeAvatar);
        executeBindingsOn(includeFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comments
        flag 1 (0x2L): likes
        flag 2 (0x4L): user
        flag 3 (0x8L): null
    flag mapping end*/
}
