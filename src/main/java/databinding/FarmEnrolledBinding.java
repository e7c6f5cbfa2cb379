/*
 * Abstract data binding for the fragment_farm_enrolled layout that exposes ten of its views as
 * final fields, among them an add-farm ActionButton, a ProgressView and a FeedbackSmileyView. It
 * declares no binding variables. Both inflate overloads go through
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding for it. The
 * three-argument form supplies DataBindingUtil's default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.utilities.FeedbackSmileyView;

public abstract class FarmEnrolledBinding extends ViewDataBinding {
    @NonNull
    public final ActionButton addFarmButton;
    @NonNull
    public final View divider;
    @NonNull
    public final FeedbackSmileyView feedbackSmiley;
    @NonNull
    public final ImageView farmImage;
    @NonNull
    public final ProgressView progressBarView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView footerText;
    /**
     * Only stores the views; the binding component, root and local field count go to
     * ViewDataBinding unchanged.
     */
    protected FarmEnrolledBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionButton addFarmButton, View divider, FeedbackSmileyView feedbackSmiley, ImageView farmImage, ProgressView progressBarView, TextView titleText, ImageView iconImage, TextView subtitleText, TextView detailText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFarmButton = addFarmButton;
        this.divider = divider;
        this.feedbackSmiley = feedbackSmiley;
        this.farmImage = farmImage;
        this.progressBarView = progressBarView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    /**
     * root and attachToRoot are passed through as given, so inflateInternal decides whether the
     * new view is added to the parent.
     */
    @NonNull
    public static FarmEnrolledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FarmEnrolledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires inflateInternal to return a FarmEnrolledBinding for this layout; any
        // other binding type throws ClassCastException.
        return ((FarmEnrolledBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_farm_enrolled, root, attachToRoot, bindingComponent));
    }

}
