/*
 * Finds the views of layout_recyclerview by id and holds them as final fields. inflate creates the
 * layout and bind performs the lookups, throwing with the resource name of the first required view
 * it cannot find. The layout holds a RecyclerView, an extended floating action button, a no-record
 * text and two progress widgets.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class RecyclerviewLayoutBinding implements androidx.viewbinding.ViewBinding {
    private final RelativeLayout rootView;

    public final ExtendedFloatingActionButton extendedFab;

    public final TextView noRecordText;

    /**
     * The same object as rootView, assigned from the root in bind without a lookup.
     */
    public final RelativeLayout containerLayout;

    /**
     * Two progress widgets are held: a platform ProgressBar here and the app's ProgressView below.
     */
    public final ProgressBar progressBarBottom;

    public final ProgressView progressBarView;

    public final RecyclerView recyclerView;

    private RecyclerviewLayoutBinding(RelativeLayout rootView,
            ExtendedFloatingActionButton extendedFab, TextView noRecordText,
            RelativeLayout containerLayout, ProgressBar progressBarBottom,
            ProgressView progressBarView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.extendedFab = extendedFab;
        this.noRecordText = noRecordText;
        this.containerLayout = containerLayout;
        this.progressBarBottom = progressBarBottom;
        this.progressBarView = progressBarView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RecyclerviewLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards, so bind sees the layout's own root;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerviewLayoutBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the first missing view
        // for the message below.
        missingId: {
            id = R.id.extendedFab;
            ExtendedFloatingActionButton extendedFab = (ExtendedFloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (extendedFab == null) {
                break missingId;
            }

            id = R.id.noRecordText;
            TextView noRecordText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noRecordText == null) {
                break missingId;
            }

            // Sits between lookups but needs none, so it cannot break out; a root that is not a
            // RelativeLayout throws ClassCastException here.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.progressBarBottom;
            ProgressBar progressBarBottom = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBarBottom == null) {
                break missingId;
            }

            id = R.id.progressBarView;
            ProgressView progressBarView = (ProgressView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBarView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new RecyclerviewLayoutBinding((RelativeLayout) rootView, extendedFab, noRecordText, containerLayout, progressBarBottom, progressBarView, recyclerView);
        }
        // Reached only through a break; getResourceName gives the readable id for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
