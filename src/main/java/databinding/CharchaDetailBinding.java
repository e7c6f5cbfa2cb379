/*
 * Fills four text views of a discussion screen from two CharchaDiscussion objects, one set as the
 * current discussion and one as the past discussion. Each setter stores its object, raises its own
 * dirty bit and requests a rebind. executeBindings later snapshots and clears those bits under a
 * lock and refreshes only the views whose source changed. invalidateAll raises a third bit that
 * makes both groups refresh, and the constructor calls it so that the first pass fills every view.
 * The view references belong to the superclass and are taken here from the array that mapBindings
 * builds.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.charpai.data.CharchaDiscussion;

import bindingadapters.BindingAdapters;

public class CharchaDetailBinding extends FragmentCharchaDiscussionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.progressBarView, 5);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.pastQuestionContainer, 6);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.viewPastDetails, 7);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.currentQuestionContainer, 8);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.toParticipateText, 9);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.mic, 10);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.participateText, 11);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.toListenContentText, 12);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.toListenContent, 13);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.cross, 14);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discussion
        flag 1 (0x2L): discussionItem
        flag 2 (0x4L): null
    flag mapping end*/

    public CharchaDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, one slot for each index from 0 up to the highest
        // index, 14, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, sViewsWithIds));
    }

    private CharchaDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
            , @NonNull Object[] bindings) {
        // The 0 is the count of observable local fields, which agrees with onFieldChange always
        // returning false. The array casts follow the superclass constructor's parameter order, so
        // each slot index must land on the parameter meant for that view.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (app.pellavio.com.farmer.compound_views.ProgressView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[7]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the root and the four bound text views after mapBindings has used
        // them to find those views.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.bodyText.setTag(null);
        this.replyCountText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which both masks in executeBindings include, so every text view is
     * recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (43 == variableId) {
                setCurrentDiscussion((CharchaDiscussion) variable);
            }
            else if (47 == variableId) {
                setPastDiscussion((CharchaDiscussion) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores into mDiscussion and raises bit 0x1. Only the 0x5 mask in executeBindings tests that
     * bit, so this setter refreshes only dateText and bodyText.
     */
    public void setCurrentDiscussion(@Nullable CharchaDiscussion Discussion) {
        this.mDiscussion = Discussion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Raises bit 0x2, which only the 0x6 mask tests. For example, flags of 0x2 give 0x2 & 0x5 = 0
     * and 0x2 & 0x6 = 0x2, so only titleText and replyCountText are rewritten.
     */
    public void setPastDiscussion(@Nullable CharchaDiscussion Discussion) {
        this.mDiscussionItem = Discussion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a setter that runs during this pass
        // raises fresh bits that a later pass handles instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local so that both strings in a group come from the same
        // object.
        CharchaDiscussion discussion = mDiscussion;
        CharchaDiscussion discussionItem = mDiscussionItem;
        String dateTextValue = null;
        String bodyTextValue = null;
        String titleTextValue = null;
        String replyCountTextValue = null;

        // Mask 0x5 covers the current-discussion bit and the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {
                Integer discussionGetCommentCount = null;
                String discussionGetContent = null;
                // When discussion is null, both locals stay null and string concatenation appends
                // the text null after the resource string.
                if (discussion != null) {
                    // read discussion.commentCount
                    discussionGetCommentCount = discussion.getCommentCount();
                    // read discussion.content
                    discussionGetContent = discussion.getContent();
                }
                // read @string/farmers_participated + discussion.commentCount
                dateTextValue = dateText.getResources().getString(app.pellavio.com.farmer.R.string.farmers_participated) + discussionGetCommentCount;
                // read @string/question + discussion.content
                bodyTextValue = bodyText.getResources().getString(app.pellavio.com.farmer.R.string.question) + discussionGetContent;
        }

        // Mask 0x6 covers the past-discussion bit and the invalidate-all bit.
        if ((dirtyFlags & 0x6L) != 0) {
                Integer discussionItemGetCommentCount = null;
                String discussionItemGetContent = null;
                if (discussionItem != null) {
                    // read discussionItem.commentCount
                    discussionItemGetCommentCount = discussionItem.getCommentCount();
                    // read discussionItem.content
                    discussionItemGetContent = discussionItem.getContent();
                }
                // read @string/till_now_farmers_have_participated + discussionItem.commentCount
                titleTextValue = titleText.getResources().getString(app.pellavio.com.farmer.R.string.till_now_farmers_have_participated) + discussionItemGetCommentCount;
                // read @string/question + discussionItem.content
                replyCountTextValue = replyCountText.getResources().getString(app.pellavio.com.farmer.R.string.question) + discussionItemGetContent;
        }

        // Views are written only after all strings are computed. Each group is guarded by the same
        // mask as its computation, so a group that was not marked keeps its current text.
        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.setText(this.titleText, titleTextValue);
                BindingAdapters.setText(this.replyCountText, replyCountTextValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                BindingAdapters.setText(this.dateText, dateTextValue);
                BindingAdapters.setText(this.bodyText, bodyTextValue);
        }
    }
}
