/*
 * Keeps quizTitleText in step with a QuizWinner. setWinner stores the winner, sets dirty bit 1 and
 * requests a rebind. executeBindings later clears the flags under lock and writes the winner's
 * prize into that view. The private constructor maps an eight-slot array from the root, passes the
 * slots to QuizWinnerBinding, clears the tags on the root and on quizTitleText, and calls
 * invalidateAll so the first pass runs before any winner is set.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.quiz.data.QuizWinner;

public class QuizWinnerBinding2 extends QuizWinnerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 are filled from this table; slot 0 is read as the root ConstraintLayout.
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.quizDate, 2);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.expandedContainer, 3);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.quizDateExpanded, 4);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.winnerInfoView, 5);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.verticalLine, 6);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.guideline, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QuizWinnerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 48 is accepted; the cast throws ClassCastException if that id comes with an
        // object that is not a QuizWinner.
        boolean handled = false;
        if (48 == variableId) {
            setWinner((QuizWinner) value);
            handled = true;
        }
        return handled;
    }

    public void setWinner(QuizWinner winner) {
        this.mQuizWinner = winner;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        QuizWinner winner = this.mQuizWinner;
        String title = null;

        // Example: after setWinner on a settled binding the flags are 1, and 1 & 3 is non-zero, so
        // the title is written; a null winner still writes null to it.
        boolean shouldUpdate = (dirtyFlags & 3L) != 0L;
        if (shouldUpdate && winner != null) {
            title = winner.getPrize();
        }
        if (shouldUpdate) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quizTitleText, title);
        }
    }

    private QuizWinnerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Group) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[7],
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[4], (android.view.View) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quizTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
