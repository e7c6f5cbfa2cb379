/*
 * Binds the fragment_kyc_verification layout: a ScrollView root containing two groups of five
 * views sharing the prefixes bank and idProof, each an icon, a container, a status label and two
 * text views, plus three more text views and a ProgressView. inflate builds the tree against
 * parent, attaches it only when asked, and passes it to bind. bind resolves fourteen IDs in a
 * fixed order and returns the holder, or throws naming the first ID it could not find. Callers
 * never receive a partly filled binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

public final class KycVerificationBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot. It is the same view bind received, cast to ScrollView.
     */
    private final ScrollView rootView;

    public final ImageView bankIcon;

    public final ConstraintLayout bankVerificationContainer;

    /**
     * Typed as AppCompatTextView, so the view with this ID must be that class or a subclass, not a
     * plain TextView.
     */
    public final AppCompatTextView bankVerificationStatus;

    public final TextView bankVerificationSubTv;

    public final TextView bankVerificationTv;

    public final ImageView idProofIcon;

    public final ConstraintLayout idProofVerificationContainer;

    public final AppCompatTextView idProofVerificationStatus;

    public final TextView idProofVerificationSubTv;

    public final TextView idProofVerificationTv;

    public final TextView kycVerificationHeadingText;

    public final TextView nearestDehaatText;

    public final TextView orText;

    /**
     * A ProgressView from the app's compound views, not an Android ProgressBar. It is looked up
     * last, so its absence is reported only after every other ID was found.
     */
    public final ProgressView progressBarView;

    private KycVerificationBinding(ScrollView rootView, ImageView bankIcon,
            ConstraintLayout bankVerificationContainer, AppCompatTextView bankVerificationStatus,
            TextView bankVerificationSubTv, TextView bankVerificationTv, ImageView idProofIcon,
            ConstraintLayout idProofVerificationContainer, AppCompatTextView idProofVerificationStatus,
            TextView idProofVerificationSubTv, TextView idProofVerificationTv,
            TextView kycVerificationHeadingText, TextView nearestDehaatText, TextView orText,
            ProgressView progressBarView) {
        this.rootView = rootView;
        this.bankIcon = bankIcon;
        this.bankVerificationContainer = bankVerificationContainer;
        this.bankVerificationStatus = bankVerificationStatus;
        this.bankVerificationSubTv = bankVerificationSubTv;
        this.bankVerificationTv = bankVerificationTv;
        this.idProofIcon = idProofIcon;
        this.idProofVerificationContainer = idProofVerificationContainer;
        this.idProofVerificationStatus = idProofVerificationStatus;
        this.idProofVerificationSubTv = idProofVerificationSubTv;
        this.idProofVerificationTv = idProofVerificationTv;
        this.kycVerificationHeadingText = kycVerificationHeadingText;
        this.nearestDehaatText = nearestDehaatText;
        this.orText = orText;
        this.progressBarView = progressBarView;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static KycVerificationBinding bind(View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // The label gives a single exit for all fourteen failed lookups. id is reassigned before
        // each one, so after a break it names exactly the lookup that returned null.
        missingId: {
            id = R.id.bankIcon;
            // The generic findChildViewById types its result by the assignment target. A view of
            // the wrong class with this ID therefore throws ClassCastException here rather than
            // the missing-view error.
            ImageView bankIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bankIcon == null) {
                break missingId;
            }

            id = R.id.bankVerificationContainer;
            ConstraintLayout bankVerificationContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bankVerificationContainer == null) {
                break missingId;
            }

            id = R.id.bankVerificationStatus;
            // Each status view is looked up after its container, so if a container and its status
            // are both absent, the message names the container.
            AppCompatTextView bankVerificationStatus = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bankVerificationStatus == null) {
                break missingId;
            }

            id = R.id.bankVerificationSubTv;
            TextView bankVerificationSubTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bankVerificationSubTv == null) {
                break missingId;
            }

            id = R.id.bankVerificationTv;
            TextView bankVerificationTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bankVerificationTv == null) {
                break missingId;
            }

            id = R.id.idProofIcon;
            ImageView idProofIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idProofIcon == null) {
                break missingId;
            }

            id = R.id.idProofVerificationContainer;
            ConstraintLayout idProofVerificationContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idProofVerificationContainer == null) {
                break missingId;
            }

            id = R.id.idProofVerificationStatus;
            AppCompatTextView idProofVerificationStatus = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idProofVerificationStatus == null) {
                break missingId;
            }

            id = R.id.idProofVerificationSubTv;
            TextView idProofVerificationSubTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idProofVerificationSubTv == null) {
                break missingId;
            }

            id = R.id.idProofVerificationTv;
            TextView idProofVerificationTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idProofVerificationTv == null) {
                break missingId;
            }

            id = R.id.kycVerificationHeadingText;
            TextView kycVerificationHeadingText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (kycVerificationHeadingText == null) {
                break missingId;
            }

            id = R.id.nearestDehaatText;
            TextView nearestDehaatText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nearestDehaatText == null) {
                break missingId;
            }

            id = R.id.orText;
            TextView orText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (orText == null) {
                break missingId;
            }

            id = R.id.progressBarView;
            ProgressView progressBarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBarView == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed. A root that is not a ScrollView
            // throws ClassCastException at this cast.
            return new KycVerificationBinding((ScrollView) rootView, bankIcon,
                    bankVerificationContainer, bankVerificationStatus, bankVerificationSubTv,
                    bankVerificationTv, idProofIcon, idProofVerificationContainer,
                    idProofVerificationStatus, idProofVerificationSubTv, idProofVerificationTv,
                    kycVerificationHeadingText, nearestDehaatText, orText, progressBarView);
        }
        // getResourceName converts the failed numeric ID into its full resource name for the
        // message. For example, a missing orText yields a name ending in id/orText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static KycVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent without attaching, so root gets layout params suited to parent
        // and is itself returned. Attaching is done only on request below.
        View root = inflater.inflate(R.layout.fragment_kyc_verification, parent, false);
        // A null parent with attachToParent true throws at addView, so callers passing no parent
        // must pass false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
