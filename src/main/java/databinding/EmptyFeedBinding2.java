/*
 * Wraps an already inflated empty-feed view tree by finding its two labels. There is no inflate
 * here, so the caller inflates the layout itself and passes its root to bind.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class EmptyFeedBinding2 implements ViewBinding {
    private final ConstraintLayout root;

    public final TextView labelOne;

    public final TextView labelTwo;

    private EmptyFeedBinding2(ConstraintLayout root, TextView labelOne, TextView labelTwo) {
        this.root = root;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each id is stored before its lookup, so when a label is absent the break leaves id naming
     * that view. For example, a missing emptyFeedLabel1 is the one reported, and emptyFeedLabel2
     * is never searched.
     */
    public static EmptyFeedBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.emptyFeedLabel1;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }
            id = R.id.emptyFeedLabel2;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }
            // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException.
            return new EmptyFeedBinding2((ConstraintLayout) rootView, labelOne, labelTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
