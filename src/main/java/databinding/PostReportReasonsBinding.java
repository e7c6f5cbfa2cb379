/*
 * Binds the post report reasons dialog layout: a ConstraintLayout root with three text views, a
 * RecyclerView and a plain top view. inflate inflates detached, optionally attaches the root, and
 * calls bind. bind fetches the five children in a fixed order and throws NullPointerException with
 * the resource name of the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class PostReportReasonsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView cancelPost;

    public final TextView reportPost;

    /**
     * Only the view reference is stored; no adapter or layout manager is set here.
     */
    public final RecyclerView reportRecyclerView;

    public final TextView textReport;

    /**
     * Typed as plain View, so any widget carrying this id satisfies the lookup.
     */
    public final View topView;

    private PostReportReasonsBinding(ConstraintLayout rootView, TextView cancelPost,
            TextView reportPost, RecyclerView reportRecyclerView, TextView textReport, View topView) {
        this.rootView = rootView;
        this.cancelPost = cancelPost;
        this.reportPost = reportPost;
        this.reportRecyclerView = reportRecyclerView;
        this.textReport = textReport;
        this.topView = topView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PostReportReasonsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the dialog layout's own root reaches bind. With attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_post_report_reasons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PostReportReasonsBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.cancelPost;
            TextView cancelPost = ViewBindings.findChildViewById(rootView, id);
            if (cancelPost == null) {
                break missingId;
            }
            id = R.id.reportPost;
            TextView reportPost = ViewBindings.findChildViewById(rootView, id);
            if (reportPost == null) {
                break missingId;
            }
            id = R.id.reportRecyclerView;
            RecyclerView reportRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (reportRecyclerView == null) {
                break missingId;
            }
            id = R.id.textReport;
            TextView textReport = ViewBindings.findChildViewById(rootView, id);
            if (textReport == null) {
                break missingId;
            }
            id = R.id.topView;
            // findChildViewById is generic, so this lookup cannot fail on type; it only checks
            // presence.
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root and runs only after every lookup has
            // succeeded.
            return new PostReportReasonsBinding((ConstraintLayout) rootView, cancelPost, reportPost,
                    reportRecyclerView, textReport, topView);
        }
        // id is the value assigned just before the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
