/*
 * Binds a CharchaDiscussion model to a discussion-details layout through the data binding
 * framework. The constructor maps the inflated view tree into a 13-slot array, passes the typed
 * views to the superclass and schedules a first rebind. setDiscussion stores the model, sets a
 * dirty bit and requests a rebind. executeBindings later reads and clears the dirty bits, then
 * writes the comment-count label and the content text. The dirty bits are read and written only
 * inside blocks synchronized on the binding itself.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.charpai.data.CharchaDiscussion;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CharchaDiscussionBinding extends FragmentCharchaDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to bit 2.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
        // Maps layout ids to array slots 4 to 12. Slots 0 to 3 are not listed here; the
        // constructor reads them as the root, the coordinator, the date text and the title text.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.commentsLayout, 4);
        viewsWithIds.put(R.id.progressBarView, 5);
        viewsWithIds.put(R.id.appBarLayout, 6);
        viewsWithIds.put(R.id.collapsingToolbar, 7);
        viewsWithIds.put(R.id.share, 8);
        viewsWithIds.put(R.id.horizontalLine, 9);
        viewsWithIds.put(R.id.conversation, 10);
        viewsWithIds.put(R.id.viewAllLabel, 11);
        viewsWithIds.put(R.id.mic, 12);
    }

    public CharchaDiscussionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private CharchaDiscussionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                     @NonNull Object[] objects) {
        // Each cast picks a fixed slot, for example 6 for the app bar and 12 for the mic button.
        // Slot 4 holds the included comments layout, which is wrapped in RecyclerviewLayoutBinding
        // only when it was found and passed as null otherwise.
        super(bindingComponent, root, 0, (AppBarLayout) objects[6], (CollapsingToolbarLayout) objects[7], (TextView) objects[3], objects[4] != null ? RecyclerviewLayoutBinding.bind((View) objects[4]) : null, (TextView) objects[2], (TextView) objects[10], (View) objects[9], (FloatingActionButton) objects[12], (ProgressView) objects[5], (TextView) objects[8], (TextView) objects[11]);
        // The tags on the mapped views are cleared once the views are held in fields.
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) objects[1];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means "rebind everything". executeBindings tests the mask 3, so either this
            // bit or the discussion bit (1) causes the texts to be rewritten.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the variable id for the discussion. Any other id is rejected with false, so the
        // caller can tell the value was not taken.
        if (9 == variableId) {
            setDiscussion((CharchaDiscussion) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDiscussion(@Nullable CharchaDiscussion discussion) {
        this.mDiscussion = discussion;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Observers of property 9 are notified first; requestRebind then schedules executeBindings
        // instead of running it inline.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and reset under the lock. If setDiscussion runs during this
            // pass, it sets a fresh bit and causes another pass, so the change is not lost.
            this.dirtyFlags = 0;
        }
        CharchaDiscussion discussion = this.mDiscussion;
        String totalComment = null;
        String time = null;
        // Only a non-null discussion supplies values. The content string goes to dateText, and the
        // count becomes a string.
        if ((((dirtyFlags & 3) != 0L) && (discussion != null))) {
            time = discussion.getContent();
            totalComment = "" + discussion.getCommentCount();
        }
        if (((dirtyFlags & 3) != 0L)) {
            // Builds the label from the count, the space resource and the comments resource. For
            // example, a count of 5 gives "5", then the space, then the comments word.
            String comment = totalComment + this.titleText.getResources().getString(R.string.space);
            totalComment = comment + this.titleText.getResources().getString(R.string.comments);
        }
        if (((dirtyFlags & 3) != 0L)) {
            TextViewBindingAdapter.setText(this.titleText, totalComment);
            TextViewBindingAdapter.setText(this.dateText, time);
        }
    }
}
