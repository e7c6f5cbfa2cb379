/*
 * Holds typed references to the views of the application detail status layout, whose root is a
 * ScrollView. Callers either go through inflate, which inflates the layout detached, optionally
 * adds the root to the parent, and hands it to bind, or pass an already inflated root straight to
 * bind. bind looks up six required children in a fixed order and builds an immutable instance only
 * when all are found. The first missing one stops the lookup and raises a NullPointerException
 * carrying that id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.passbook.compound_views.FarmerCreditDetailView;

public final class ApplicationDetailStatusBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * ScrollView so callers need no cast.
     */
    private final ScrollView rootView;

    public final FarmerCreditDetailView creditHistoryDetails;

    public final FarmerCreditDetailView demographicDetails;

    public final TextView farmerNumber;

    public final FarmerCreditDetailView landDetails;

    public final FarmerCreditDetailView loanDetails;

    public final ProgressView progressBar;

    private ApplicationDetailStatusBinding(ScrollView rootView,
            FarmerCreditDetailView creditHistoryDetails, FarmerCreditDetailView demographicDetails,
            TextView farmerNumber, FarmerCreditDetailView landDetails,
            FarmerCreditDetailView loanDetails, ProgressView progressBar) {
        this.rootView = rootView;
        this.creditHistoryDetails = creditHistoryDetails;
        this.demographicDetails = demographicDetails;
        this.farmerNumber = farmerNumber;
        this.landDetails = landDetails;
        this.loanDetails = loanDetails;
        this.progressBar = progressBar;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ApplicationDetailStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToParent false and added afterwards. This way root is
        // the layout's own top view rather than the parent, which is what bind expects. With
        // attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_application_detail_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ApplicationDetailStatusBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.creditHistoryDetails;
            FarmerCreditDetailView creditHistoryDetails = ViewBindings.findChildViewById(rootView, id);
            if (creditHistoryDetails == null) {
                break missingId;
            }
            id = R.id.demographicDetails;
            FarmerCreditDetailView demographicDetails = ViewBindings.findChildViewById(rootView, id);
            if (demographicDetails == null) {
                break missingId;
            }
            id = R.id.farmerNumber;
            TextView farmerNumber = ViewBindings.findChildViewById(rootView, id);
            if (farmerNumber == null) {
                break missingId;
            }
            id = R.id.landDetails;
            FarmerCreditDetailView landDetails = ViewBindings.findChildViewById(rootView, id);
            if (landDetails == null) {
                break missingId;
            }
            id = R.id.loanDetails;
            FarmerCreditDetailView loanDetails = ViewBindings.findChildViewById(rootView, id);
            if (loanDetails == null) {
                break missingId;
            }
            // The field is named progressBar, but the id looked up is progressBarView.
            id = R.id.progressBarView;
            ProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ScrollView. Any other root type fails here
            // with ClassCastException, and only after all six lookups have succeeded.
            return new ApplicationDetailStatusBinding((ScrollView) rootView, creditHistoryDetails,
                    demographicDetails, farmerNumber, landDetails, loanDetails, progressBar);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null.
        // getResourceName turns it into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
