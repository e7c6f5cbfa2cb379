/*
 * Holds the QR onboarding bottom sheet, whose root is a ScrollView. inflate creates
 * bottomsheet_qr_onboarding unattached, adds it to parent if asked, and passes it to bind, which
 * resolves six children in order. bind fails with a NullPointerException naming the first missing
 * ID, so a QrOnboardingBinding is built only when all six views are present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class QrOnboardingBinding implements ViewBinding {
    private final ScrollView root;

    /**
     * Bound from the ID allow.
     */
    public final ActionButton allowButton;

    /**
     * Bound from the ID crossImg; it is a FloatingActionButton rather than an ActionButton.
     */
    public final FloatingActionButton closeButton;

    public final TextView description;

    public final TextView instructionLabel;

    public final TextView instructions;

    /**
     * Bound from the ID qrImg.
     */
    public final ImageView qrImage;

    private QrOnboardingBinding(ScrollView root, ActionButton allowButton,
            FloatingActionButton closeButton, TextView description, TextView instructionLabel,
            TextView instructions, ImageView qrImage) {
        this.root = root;
        this.allowButton = allowButton;
        this.closeButton = closeButton;
        this.description = description;
        this.instructionLabel = instructionLabel;
        this.instructions = instructions;
        this.qrImage = qrImage;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static QrOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent must be non-null when attachToParent is true; passing it with attach false only
        // shapes the layout params.
        View root = inflater.inflate(R.layout.bottomsheet_qr_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QrOnboardingBinding bind(View rootView) {
        int id;
        missingId: {
            // Each id is written before its lookup, so after a break the variable still names the
            // missing view. The order allow, crossImg, description, instructionLabel,
            // instructions, qrImg decides which ID is reported when several are absent.
            id = R.id.allow;
            ActionButton allowButton = ViewBindings.findChildViewById(rootView, id);
            if (allowButton == null) {
                break missingId;
            }
            id = R.id.crossImg;
            FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.instructionLabel;
            TextView instructionLabel = ViewBindings.findChildViewById(rootView, id);
            if (instructionLabel == null) {
                break missingId;
            }
            id = R.id.instructions;
            TextView instructions = ViewBindings.findChildViewById(rootView, id);
            if (instructions == null) {
                break missingId;
            }
            id = R.id.qrImg;
            ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
            if (qrImage == null) {
                break missingId;
            }
            // This cast assumes the layout root is a ScrollView; any other root type throws
            // ClassCastException here.
            return new QrOnboardingBinding((ScrollView) rootView, allowButton, closeButton,
                    description, instructionLabel, instructions, qrImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
