package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.prakshep.viewmodel.PrakshepViewModel;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Abstract data-binding base for the crop health report layout. It only holds the view references
 * and the view model slot; the concrete subclass supplies setViewModel and the actual binding
 * work.
 */
public abstract class FragmentCropHealthReportBinding extends ViewDataBinding {

    public final TextView cropHealthActionLeft;

    public final TextView cropHealthActionRight;

    public final TextView cropHealthAdvice;

    public final TextView cropHealthDate;

    public final TextView cropHealthDescription;

    public final View cropHealthDivider;

    public final FragmentContainerView cropHealthFragmentContainer;

    public final TextView cropHealthFooter;

    public final Group cropHealthGroup;

    public final ImageView cropHealthIcon;

    public final SimpleDraweeView cropHealthImage;

    public final TextView cropHealthLabel;

    public final ImageView cropHealthLeftIcon;

    public final TextView cropHealthNote;

    public final ProgressView cropHealthProgress;

    public final ImageView cropHealthRightIcon;

    public final NestedScrollView cropHealthScroll;

    public final TextView cropHealthStatus;

    public final TextView cropHealthSubtitle;

    public final TextView cropHealthTitle;

    public final TextView cropHealthValue;

    public final ConstraintLayout cropHealthContainer;

    protected PrakshepViewModel mViewModel;

    /**
     * Parameters come in a different order from the field declarations (cropHealthGroup comes
     * before cropHealthDescription, cropHealthFooter before cropHealthDivider). Subclasses must
     * pass views in this parameter order, not the field order.
     */
    protected FragmentCropHealthReportBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView cropHealthActionLeft, TextView cropHealthActionRight,
            TextView cropHealthAdvice, TextView cropHealthDate, Group cropHealthGroup,
            TextView cropHealthDescription, TextView cropHealthFooter, View cropHealthDivider,
            ImageView cropHealthIcon, SimpleDraweeView cropHealthImage,
            FragmentContainerView cropHealthFragmentContainer, TextView cropHealthLabel,
            TextView cropHealthNote, ProgressView cropHealthProgress, TextView cropHealthStatus,
            NestedScrollView cropHealthScroll, TextView cropHealthSubtitle,
            ImageView cropHealthLeftIcon, ImageView cropHealthRightIcon,
            TextView cropHealthTitle, TextView cropHealthValue,
            ConstraintLayout cropHealthContainer) {
        // _localFieldCount is how many observable fields the base class tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cropHealthActionLeft = cropHealthActionLeft;
        this.cropHealthActionRight = cropHealthActionRight;
        this.cropHealthAdvice = cropHealthAdvice;
        this.cropHealthDate = cropHealthDate;
        this.cropHealthDescription = cropHealthDescription;
        this.cropHealthDivider = cropHealthDivider;
        this.cropHealthFragmentContainer = cropHealthFragmentContainer;
        this.cropHealthFooter = cropHealthFooter;
        this.cropHealthGroup = cropHealthGroup;
        this.cropHealthIcon = cropHealthIcon;
        this.cropHealthImage = cropHealthImage;
        this.cropHealthLabel = cropHealthLabel;
        this.cropHealthLeftIcon = cropHealthLeftIcon;
        this.cropHealthNote = cropHealthNote;
        this.cropHealthProgress = cropHealthProgress;
        this.cropHealthRightIcon = cropHealthRightIcon;
        this.cropHealthScroll = cropHealthScroll;
        this.cropHealthStatus = cropHealthStatus;
        this.cropHealthSubtitle = cropHealthSubtitle;
        this.cropHealthTitle = cropHealthTitle;
        this.cropHealthValue = cropHealthValue;
        this.cropHealthContainer = cropHealthContainer;
    }

    /**
     * Stores the model read by the layout expressions. The subclass decides when the bindings
     * rerun.
     */
    public abstract void setViewModel(PrakshepViewModel viewModel);

    public static FragmentCropHealthReportBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes whatever component was registered with DataBindingUtil as the default, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCropHealthReportBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only because inflateInternal builds the binding class registered for
        // fragment_crop_health_report. Pointing this at another layout fails here with
        // ClassCastException.
        return (FragmentCropHealthReportBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_crop_health_report, root, attachToRoot, component);
    }
}
