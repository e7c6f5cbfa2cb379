/*
 * Binds a no-crop template whose root is a LinearLayout with one required title child. inflate
 * inflates detached, optionally attaches the root, and calls bind. bind throws
 * NullPointerException naming the title id when it is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class NoCropBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The same object as rootView.
     */
    public final LinearLayout linearRoot;

    public final TextView title;

    private NoCropBinding(LinearLayout rootView, LinearLayout linearRoot, TextView title) {
        this.rootView = rootView;
        this.linearRoot = linearRoot;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NoCropBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so bind gets the template root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(app.pellavio.com.farmer.R.layout.template_no_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NoCropBinding bind(View rootView) {
        // Leaves the block with the id of the required view when it is missing.
        int id;
        missingId: {
            // The cast comes first, so a root of another type fails with ClassCastException before
            // the title lookup.
            LinearLayout linearLayout = (LinearLayout) rootView;
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root is passed both as rootView and as linearRoot.
            return new NoCropBinding(linearLayout, linearLayout, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
