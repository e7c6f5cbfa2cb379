/*
 * Inflates or binds the home orders tile. inflate creates the view tree without attaching it, adds
 * it to the parent if asked, and hands it to bind. bind finds the icon and the label and wraps
 * them with the root. A missing child ends bind with a NullPointerException carrying the missing
 * view's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

/**
 * Holds the views of template_garrolio_home_orders. container and the root are the same view.
 */
public final class GarrolioHomeOrdersBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ImageView icon;

    public final TextView myOrders;

    public final ConstraintLayout container;

    private GarrolioHomeOrdersBinding(ConstraintLayout root, ImageView icon, TextView myOrders,
            ConstraintLayout container) {
        this.root = root;
        this.icon = icon;
        this.myOrders = myOrders;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static GarrolioHomeOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for that
        // parent while the next lines decide about attaching. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.template_garrolio_home_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GarrolioHomeOrdersBinding bind(View rootView) {
        int id;
        missingId: {
            // The field is called icon, but its view ID is iconDehaat.
            id = R.id.iconDehaat;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.myOrders;
            TextView myOrders = ViewBindings.findChildViewById(rootView, id);
            if (myOrders == null) {
                break missingId;
            }
            ConstraintLayout container = (ConstraintLayout) rootView;
            return new GarrolioHomeOrdersBinding((ConstraintLayout) rootView, icon, myOrders, container);
        }
        // Reached only through a break, with id still holding the ID whose lookup returned null;
        // getResourceName turns that number into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
