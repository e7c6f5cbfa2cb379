/*
 * Gives typed access to a layout showing a nested info block and three key-value rows, along with
 * an image view, a guideline, a divider and spacer views. inflate builds the tree from its layout
 * and defers to bind. bind resolves nine required children by id in a fixed order, wraps the info
 * child in its own binding, and throws naming the first id it cannot find. getRoot returns the
 * root ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.HorizontalKeyValueView;

public final class FarmerEmiDetailsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final View bottomPadding;
    @NonNull
    public final ImageView cross;
    /**
     * A nested binding rather than a raw view; it wraps the child found under
     * R.id.farmerInfoLayout.
     */
    @NonNull
    public final FarmerInfoBinding farmerInfoLayout;
    @NonNull
    public final View groupSampleView;
    /**
     * A ConstraintLayout Guideline is an invisible positioning aid that other views in the layout
     * can be constrained to.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final HorizontalKeyValueView historicalEmi;
    @NonNull
    public final View horizontalLine;
    @NonNull
    public final HorizontalKeyValueView monthlyEmi;
    @NonNull
    public final HorizontalKeyValueView totalEmi;

    private FarmerEmiDetailsBinding(@NonNull ConstraintLayout rootLayout, @NonNull View bottomPadding, @NonNull ImageView cross, @NonNull FarmerInfoBinding farmerInfoLayout, @NonNull View groupSampleView, @NonNull Guideline guideline, @NonNull HorizontalKeyValueView historicalEmi, @NonNull View horizontalLine, @NonNull HorizontalKeyValueView monthlyEmi, @NonNull HorizontalKeyValueView totalEmi) {
        this.rootLayout = rootLayout;
        this.bottomPadding = bottomPadding;
        this.cross = cross;
        this.farmerInfoLayout = farmerInfoLayout;
        this.groupSampleView = groupSampleView;
        this.guideline = guideline;
        this.historicalEmi = historicalEmi;
        this.horizontalLine = horizontalLine;
        this.monthlyEmi = monthlyEmi;
        this.totalEmi = totalEmi;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FarmerEmiDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. The view is added below
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bottomsheet_gl_farmer_emi_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FarmerEmiDetailsBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so it names the view that is missing when the
        // chain breaks. Example: if every view up to horizontalLine is found but monthlyEmi is
        // absent, the message names R.id.monthlyEmi.
        int id = R.id.bottomPadding;
        View bottomPadding = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (bottomPadding != null) {
            id = R.id.cross;
            ImageView cross = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cross != null) {
                id = R.id.farmerInfoLayout;
                // This child is looked up as a plain View and then wrapped; its own children are
                // resolved by FarmerInfoBinding.bind, not here.
                View farmerInfoView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (farmerInfoView != null) {
                    // The nested bind runs before the remaining lookups, so if it throws, that
                    // happens before later ids are checked.
                    FarmerInfoBinding farmerInfoLayout = FarmerInfoBinding.bind(farmerInfoView);
                    id = R.id.groupSampleView;
                    View groupSampleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (groupSampleView != null) {
                        id = app.pellavio.com.farmer.R.id.guideline;
                        Guideline guideline = (Guideline)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (guideline != null) {
                            id = R.id.historicalEmi;
                            HorizontalKeyValueView historicalEmi = (HorizontalKeyValueView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (historicalEmi != null) {
                                id = R.id.horizontalLine;
                                View horizontalLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (horizontalLine != null) {
                                    id = R.id.monthlyEmi;
                                    HorizontalKeyValueView monthlyEmi = (HorizontalKeyValueView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (monthlyEmi != null) {
                                        id = R.id.totalEmi;
                                        HorizontalKeyValueView totalEmi = (HorizontalKeyValueView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (totalEmi != null) {
                                            // The root is cast to ConstraintLayout only once all
                                            // nine children exist; a root of another type throws
                                            // ClassCastException at this point.
                                            return new FarmerEmiDetailsBinding((ConstraintLayout)rootView, bottomPadding, cross, farmerInfoLayout, groupSampleView, guideline, historicalEmi, horizontalLine, monthlyEmi, totalEmi);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The resource name makes the message readable; the failure is raised as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
