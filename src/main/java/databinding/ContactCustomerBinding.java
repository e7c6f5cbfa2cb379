/*
 * Binds the bottomsheet_contact_customer layout: a ConstraintLayout root with two text views and a
 * plain View named dragger. inflate creates the tree with parent's layout params and attaches it
 * only on request. bind then looks up the three children in order and either builds the binding or
 * throws naming the first missing ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

public final class ContactCustomerBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView contactContainer;

    public final View dragger;

    public final TextView whatsappContainer;

    private ContactCustomerBinding(ConstraintLayout rootView, TextView contactContainer,
            View dragger, TextView whatsappContainer) {
        this.rootView = rootView;
        this.contactContainer = contactContainer;
        this.dragger = dragger;
        this.whatsappContainer = whatsappContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ContactCustomerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching keeps root as the return value. A null parent
        // with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.bottomsheet_contact_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContactCustomerBinding bind(View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            id = R.id.contactContainer;
            TextView contactContainer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contactContainer == null) {
                break missingId;
            }

            id = R.id.dragger;
            // No cast here because the field is typed as plain View, so any widget with this ID
            // satisfies the lookup.
            View dragger = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dragger == null) {
                break missingId;
            }

            id = R.id.whatsappContainer;
            TextView whatsappContainer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (whatsappContainer == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ContactCustomerBinding((ConstraintLayout) rootView, contactContainer, dragger,
                    whatsappContainer);
        }
        // The ID left in id after the break is the one that failed, turned into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
