/*
 * Gives typed access to three text views under a ConstraintLayout root. Only bind is offered, so
 * the caller supplies an already inflated view. bind looks up the three IDs in order and throws
 * naming the first one missing.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

public final class CustomerInfoBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView addressText;

    public final TextView nameText;

    public final TextView numberText;

    private CustomerInfoBinding(ConstraintLayout rootView, TextView addressText, TextView nameText,
            TextView numberText) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.nameText = nameText;
        this.numberText = numberText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CustomerInfoBinding bind(View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            // Field names differ from the IDs: R.id.address fills addressText, R.id.name fills
            // nameText and R.id.number fills numberText. Searching the layout by field name will
            // not find these IDs.
            id = R.id.address;
            // findChildViewById is generic, so the result is typed by the assignment. A view of
            // another widget class with this ID surfaces as ClassCastException here.
            TextView addressText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.name;
            TextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.number;
            TextView numberText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the root is not a ConstraintLayout.
            return new CustomerInfoBinding((ConstraintLayout) rootView, addressText, nameText,
                    numberText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
