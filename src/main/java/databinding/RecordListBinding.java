/*
 * Binds a list layout inside a RelativeLayout: a text view, two progress bars and a RecyclerView.
 * Only bind is provided, so the caller passes an already inflated view. bind finds the four IDs in
 * order and returns the holder, or throws naming the first ID it could not find.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;

public final class RecordListBinding implements androidx.viewbinding.ViewBinding {
    private final RelativeLayout rootView;

    public final TextView noRecordText;

    public final ProgressBar progressBar;

    public final ProgressBar progressBarBottom;

    public final RecyclerView recyclerView;

    private RecordListBinding(RelativeLayout rootView, TextView noRecordText,
            ProgressBar progressBar, ProgressBar progressBarBottom, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.noRecordText = noRecordText;
        this.progressBar = progressBar;
        this.progressBarBottom = progressBarBottom;
        this.recyclerView = recyclerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RecordListBinding bind(View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // The labelled block is the single exit for a failed lookup and leaves id at the ID that
        // failed. With both progress bars missing, the message names progressBar, the first one
        // checked.
        missingId: {
            id = R.id.noRecordText;
            TextView noRecordText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noRecordText == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBarBottom;
            ProgressBar progressBarBottom = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBarBottom == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException when the root is some other
            // layout, even if all four children were found.
            return new RecordListBinding((RelativeLayout) rootView, noRecordText, progressBar,
                    progressBarBottom, recyclerView);
        }
        // getResourceName gives the readable resource name of that ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
