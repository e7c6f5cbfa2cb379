/*
 * Binds the four required views of the contact share importance layout under a ConstraintLayout
 * root. inflate inflates detached, optionally attaches the root to the parent itself, then
 * delegates to bind. bind looks the views up in order and throws a NullPointerException naming the
 * first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ContactShareImportanceBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView continueButton;

    public final SimpleDraweeView image;

    public final ProgressView progressBar;

    public final TextView text;

    private ContactShareImportanceBinding(ConstraintLayout rootView, TextView continueButton,
            SimpleDraweeView image, ProgressView progressBar, TextView text) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.image = image;
        this.progressBar = progressBar;
        this.text = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ContactShareImportanceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so root is the layout's top view. If attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_contact_share_importance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContactShareImportanceBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The continueButton field maps to the layout id continueBtn and is a TextView, not a
            // Button.
            id = R.id.continueBtn;
            TextView continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            // This fully qualified R is the same class as the imported R, so the id is resolved
            // exactly as the others are.
            id = app.pellavio.com.farmer.R.id.image;
            SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.progressBarView;
            ProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = app.pellavio.com.farmer.R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout; otherwise
            // ClassCastException follows the successful lookups.
            return new ContactShareImportanceBinding((ConstraintLayout) rootView, continueButton,
                    image, progressBar, text);
        }
        // id still holds the value set just before the failing lookup, so the message names
        // exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
