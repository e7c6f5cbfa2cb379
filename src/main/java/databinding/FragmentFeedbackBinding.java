/*
 * Maps fifteen identified views of the feedback fragment layout into array slots and hands them to
 * the LanviNixFeedbackBinding constructor as typed fields. No variables or observed fields are
 * bound here. The dirty flag therefore only records whether a rebind is pending, and
 * executeBindings just clears it. Construction ends with invalidateAll, which marks the binding
 * dirty and requests a rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.utilities.FeedbackSmileyView;

public class FragmentFeedbackBinding extends LanviNixFeedbackBinding {

    /**
     * No included layouts, so mapBindings receives null and treats none of the views as includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root, so the fifteen ids fill slots 1 to 15.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.scroller, 1);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.guide_start, 2);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.guide_end, 3);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.tv_title, 4);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.feedback_smiley_view, 5);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.tv_sub_title, 6);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.recycler_reasons, 7);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.group_reasons, 8);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.spaceBelowRecycler, 9);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.tv_sub_title_2, 10);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.edt_user_input, 11);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.spaceAtBottom, 12);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.group_user_input, 13);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.btnSubmit, 14);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.progressBarView, 15);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count: the root in slot 0 plus the fifteen ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated here, so clearing the flag under the lock is all a
            // rebind does.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding dirty; requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // R.id.btnSubmit was put in slot 14, so bindings[14] is cast to ActionButton and passed
        // first.
        super(bindingComponent, root, 0
                , (ActionButton) bindings[14]
                , (EditText) bindings[11]
                , (FeedbackSmileyView) bindings[5]
                , (Group) bindings[8]
                , (Group) bindings[13]
                , (Guideline) bindings[3]
                , (Guideline) bindings[2]
                , (ProgressView) bindings[15]
                , (RecyclerView) bindings[7]
                , (NestedScrollView) bindings[1]
                , (Space) bindings[12]
                , (Space) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[4]);
        // Slot 0 holds the root. Clearing its tag removes the layout tag that mapBindings read,
        // and setRootTag then stores this binding on the root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no field change
        // ever triggers a rebind.
        return false;
    }
}
