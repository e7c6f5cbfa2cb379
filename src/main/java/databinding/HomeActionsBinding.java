/*
 * Holds references to the views of a home actions template whose root is a ConstraintLayout.
 * inflate inflates the layout detached, optionally attaches it, and calls bind. bind treats the
 * root itself as the constraintLayout field and looks up five required children in order. It
 * throws NullPointerException with the resource name of the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class HomeActionsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind passes the cast root for both.
     */
    public final ConstraintLayout constraintLayout;

    /**
     * Guidelines are views in the hierarchy and are required here like the others, so a layout
     * without this id makes bind throw.
     */
    public final Guideline horizontalGuideline;

    public final ImageView icon;

    public final TextView name;

    public final TextView newTag;

    public final Guideline verticalGuideline;

    private HomeActionsBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout,
            Guideline horizontalGuideline, ImageView icon, TextView name, TextView newTag,
            Guideline verticalGuideline) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.horizontalGuideline = horizontalGuideline;
        this.icon = icon;
        this.name = name;
        this.newTag = newTag;
        this.verticalGuideline = verticalGuideline;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HomeActionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so bind receives the template root. With attachToParent true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.template_home_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeActionsBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException before any missing-view check.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.horizontalGuideline;
            Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuideline == null) {
                break missingId;
            }
            // The fully qualified R names the same class as the import.
            id = app.pellavio.com.farmer.R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.newTag;
            TextView newTag = ViewBindings.findChildViewById(rootView, id);
            if (newTag == null) {
                break missingId;
            }
            id = R.id.verticalGuideline;
            Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (verticalGuideline == null) {
                break missingId;
            }
            // The cast root is passed twice, once as rootView and once as constraintLayout.
            return new HomeActionsBinding((ConstraintLayout) rootView, constraintLayout,
                    horizontalGuideline, icon, name, newTag, verticalGuideline);
        }
        // id holds the last id assigned before the break, which is the one whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
