/*
 * Holds the views of the template_dehaat_centre_credit layout. inflate creates the layout and bind
 * finds each view by id; a missing required view makes bind throw with that view's resource name.
 * Several fields take names that differ from their ids, and contentLayout is the root itself
 * rather than a child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class MelvaLioCreditBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView addressText;

    public final ImageView dehaatIcon;

    public final TextView nameText;

    public final Guideline guideline;

    public final View horizontalLine;

    public final ActionButton mobileButton;

    public final ActionButton navigateButton;

    /**
     * The same object as rootView; bind assigns the root itself here.
     */
    public final ConstraintLayout contentLayout;

    private MelvaLioCreditBinding(ConstraintLayout rootView,
            TextView addressText, ImageView dehaatIcon,
            TextView nameText, Guideline guideline,
            View horizontalLine, ActionButton mobileButton,
            ActionButton navigateButton, ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.dehaatIcon = dehaatIcon;
        this.nameText = nameText;
        this.guideline = guideline;
        this.horizontalLine = horizontalLine;
        this.mobileButton = mobileButton;
        this.navigateButton = navigateButton;
        this.contentLayout = contentLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MelvaLioCreditBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards, so bind gets the layout's own root;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.template_dehaat_centre_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MelvaLioCreditBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id set to the first missing view.
        missingId: {
            // Field-to-id pairs: addressText from dehaatAddress, nameText from dehaatName,
            // mobileButton from mobileNo and navigateButton from navigate.
            id = R.id.dehaatAddress;
            TextView dehaatAddress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dehaatAddress == null) {
                break missingId;
            }

            id = R.id.dehaatIcon;
            ImageView dehaatIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dehaatIcon == null) {
                break missingId;
            }

            id = R.id.dehaatName;
            TextView dehaatName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dehaatName == null) {
                break missingId;
            }

            id = app.pellavio.com.farmer.R.id.guideline;
            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.horizontalLine;
            View horizontalLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (horizontalLine == null) {
                break missingId;
            }

            id = R.id.mobileNo;
            // The cast assumes the view with this id is an ActionButton; a view of another type
            // throws ClassCastException rather than reaching the missing-id path.
            ActionButton mobileNo = (ActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mobileNo == null) {
                break missingId;
            }

            id = R.id.navigate;
            ActionButton navigate = (ActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (navigate == null) {
                break missingId;
            }

            // No lookup is needed, so this step cannot fail; a root that is not a ConstraintLayout
            // throws ClassCastException.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            return new MelvaLioCreditBinding((ConstraintLayout) rootView, dehaatAddress,
                    dehaatIcon, dehaatName, guideline, horizontalLine, mobileNo, navigate,
                    contentLayout);
        }
        // Reached only through a break; the id becomes its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
