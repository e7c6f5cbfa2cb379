/*
 * Gives typed access to a crop action header layout: an action button, heading and description
 * texts, an image, a date text with its constraint Group, and a view-more text. inflate creates
 * the tree from the header layout and passes it to bind. bind looks up each required child by id
 * and throws on the first one that is missing. The root ConstraintLayout is exposed both through
 * getRoot and as actionLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.facebook.drawee.view.SimpleDraweeView;

public final class CropActionHeaderBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ActionButton addSowingDateButton;
    /**
     * The same object as the root layout: bind passes the cast root for both constructor
     * arguments, so this is not a separate child view.
     */
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final TextView cropActionDescription;
    @NonNull
    public final TextView cropActionHeading;
    @NonNull
    public final SimpleDraweeView cropActionImage;
    @NonNull
    public final TextView sowingDate;
    /**
     * A constraint Group applies its visibility to every view it references, so callers can show
     * or hide several views in the layout with one call.
     */
    @NonNull
    public final Group sowingDatePresentGroup;
    @NonNull
    public final TextView viewMoreButton;

    private CropActionHeaderBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ActionButton addSowingDateButton, @NonNull ConstraintLayout actionLayout, @NonNull TextView cropActionDescription, @NonNull TextView cropActionHeading, @NonNull SimpleDraweeView cropActionImage, @NonNull TextView sowingDate, @NonNull Group sowingDatePresentGroup, @NonNull TextView viewMoreButton) {
        this.rootLayout = rootLayout;
        this.addSowingDateButton = addSowingDateButton;
        this.actionLayout = actionLayout;
        this.cropActionDescription = cropActionDescription;
        this.cropActionHeading = cropActionHeading;
        this.cropActionImage = cropActionImage;
        this.sowingDate = sowingDate;
        this.sowingDatePresentGroup = sowingDatePresentGroup;
        this.viewMoreButton = viewMoreButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static CropActionHeaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent without adding the view. The addView below does the attaching only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.template_crop_action_header_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static CropActionHeaderBinding2 bind(@NonNull View rootView) {
        // Each lookup reassigns id first, so if a child is absent the throw below reports that
        // child. For example, with every view present except sowingDate, id is R.id.sowingDate
        // when the chain breaks. The generic findChildViewById result is inferred as each target
        // type, so a view of the wrong class fails with ClassCastException at assignment.
        int id = R.id.addSowingDateButton;
        ActionButton addSowingDateButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (addSowingDateButton != null) {
            // Casting here, before the remaining lookups, means a root that is not a
            // ConstraintLayout throws ClassCastException even when all children exist.
            ConstraintLayout actionLayout = (ConstraintLayout)rootView;
            id = R.id.cropActionDescription;
            TextView cropActionDescription = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cropActionDescription != null) {
                id = R.id.cropActionHeading;
                TextView cropActionHeading = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (cropActionHeading != null) {
                    id = R.id.cropActionImage;
                    SimpleDraweeView cropActionImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (cropActionImage != null) {
                        id = R.id.sowingDate;
                        TextView sowingDate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (sowingDate != null) {
                            id = R.id.sowingDatePresentGroup;
                            Group sowingDatePresentGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (sowingDatePresentGroup != null) {
                                id = R.id.viewMoreButton;
                                TextView viewMoreButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (viewMoreButton != null) {
                                    return new CropActionHeaderBinding2(actionLayout, addSowingDateButton, actionLayout, cropActionDescription, cropActionHeading, cropActionImage, sowingDate, sowingDatePresentGroup, viewMoreButton);
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its resource name for the message; the failure
        // is reported as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
