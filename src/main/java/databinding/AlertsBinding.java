/*
 * Looks up the four child views of the alerts layout once and keeps them as fields, so callers
 * need no repeated findViewById calls. inflate builds the layout, optionally attaches it, then
 * delegates to bind. bind checks the ids in a fixed order and throws NullPointerException when one
 * is absent, so a returned binding never holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

/**
 * View holder for the included list layout alerts: the list, its progress view, the loading row
 * shown while a page loads and the empty-state text.
 */
public final class AlertsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final ProgressView progressBarView;

    public final View loadingView;

    public final TextView emptyState;

    private AlertsBinding(LinearLayout rootView, RecyclerView recyclerView,
            ProgressView progressBarView, View loadingView, TextView emptyState) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.progressBarView = progressBarView;
        this.loadingView = loadingView;
        this.emptyState = emptyState;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AlertsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached because with true the inflater would return the parent instead of the
        // layout's root; passing parent still gives the root the parent's layout params.
        View root = inflater.inflate(R.layout.alerts, parent, false);
        // parent must not be null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Stops at the first view missing; id then names it in the exception. */
    public static AlertsBinding bind(View rootView) {
        // Declared outside the labeled block so it stays in scope after a break.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.progressBarView;
            ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
            if (progressBarView == null) {
                break missingId;
            }

            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.emptyState;
            TextView emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }

            // Assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new AlertsBinding((LinearLayout) rootView, recyclerView, progressBarView,
                    loadingView, emptyState);
        }
        // getResourceName gives the full package:type/entry name, e.g. one ending in id/emptyState
        // when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
