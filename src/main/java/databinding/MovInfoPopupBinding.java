/*
 * Builds the Mov info popup card. The inflate overloads produce the view tree, and bind checks for
 * the add-products button, the image and the info text in that order before wrapping them with the
 * CardView root. The one-argument inflate passes no parent, so the card gets no parent-derived
 * layout params and is not attached anywhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class MovInfoPopupBinding implements ViewBinding {
    private final CardView root;

    public final ActionButton addProductsButton;

    public final ImageView image;

    public final TextView info;

    private MovInfoPopupBinding(CardView root, ActionButton addProductsButton, ImageView image,
            TextView info) {
        this.root = root;
        this.addProductsButton = addProductsButton;
        this.image = image;
        this.info = info;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    public static MovInfoPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MovInfoPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached and then calling addView returns the same root either way; the
        // parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_mov_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MovInfoPopupBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run btnAddProducts, ivImg, tvInfo. The first absent ID is the one reported,
            // and the later ones are not searched.
            id = R.id.btnAddProducts;
            ActionButton addProductsButton = ViewBindings.findChildViewById(rootView, id);
            if (addProductsButton == null) {
                break missingId;
            }
            id = R.id.ivImg;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.tvInfo;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }
            // The layout root must be a CardView, or this cast throws ClassCastException.
            return new MovInfoPopupBinding((CardView) rootView, addProductsButton, image, info);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
