/*
 * Declares the data-binding class for the crop health report layout: public final fields for its
 * views, a protected slot for the PrakshepViewModel, and static inflate methods. A concrete
 * subclass supplies the view references to the constructor and implements setViewModel. inflate
 * asks the data-binding library to build the view tree for R.layout.fragment_crop_health_report
 * and returns the binding it creates, cast to this type.
 */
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

public abstract class FragmentCropHealthReportBinding extends ViewDataBinding {

    public final TextView advisoryDetailText;

    public final TextView advisoryHeadingText;

    public final TextView consultAgriExpert;

    public final TextView currentCropText;

    public final TextView farmAreaText;

    public final View horizontalLine;

    public final FragmentContainerView map;

    public final TextView farmName;

    public final Group dataViews;

    public final ImageView ivCloseBanner;

    public final SimpleDraweeView ivFarm;

    public final TextView meaningOfColortext;

    public final ImageView showNextReportView;

    public final TextView noDataView;

    public final ProgressView progressBarView;

    public final ImageView showPreviousReportView;

    public final NestedScrollView scrollView;

    public final TextView reportDateText;

    public final TextView showCurrentReportView;

    public final TextView tvBannerContent;

    public final TextView tvRate;

    public final ConstraintLayout contextValue;

    /**
     * Read by getViewModel. Nothing in this class assigns it, so it stays null until a subclass
     * writes it, for example in its setViewModel.
     */
    protected PrakshepViewModel mViewModel;

    /**
     * Parameters come in a different order from the field declarations (dataViews comes
     * before farmAreaText, farmName before horizontalLine). Subclasses must
     * pass views in this parameter order, not the field order.
     */
    protected FragmentCropHealthReportBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView advisoryDetailText, TextView advisoryHeadingText,
            TextView consultAgriExpert, TextView currentCropText, Group dataViews,
            TextView farmAreaText, TextView farmName, View horizontalLine,
            ImageView ivCloseBanner, SimpleDraweeView ivFarm,
            FragmentContainerView map, TextView meaningOfColortext,
            TextView noDataView, ProgressView progressBarView, TextView reportDateText,
            NestedScrollView scrollView, TextView showCurrentReportView,
            ImageView showNextReportView, ImageView showPreviousReportView,
            TextView tvBannerContent, TextView tvRate,
            ConstraintLayout contextValue) {
        // _localFieldCount tells ViewDataBinding how many observable slots to track for this
        // binding; it is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.advisoryDetailText = advisoryDetailText;
        this.advisoryHeadingText = advisoryHeadingText;
        this.consultAgriExpert = consultAgriExpert;
        this.currentCropText = currentCropText;
        this.farmAreaText = farmAreaText;
        this.horizontalLine = horizontalLine;
        this.map = map;
        this.farmName = farmName;
        this.dataViews = dataViews;
        this.ivCloseBanner = ivCloseBanner;
        this.ivFarm = ivFarm;
        this.meaningOfColortext = meaningOfColortext;
        this.showNextReportView = showNextReportView;
        this.noDataView = noDataView;
        this.progressBarView = progressBarView;
        this.showPreviousReportView = showPreviousReportView;
        this.scrollView = scrollView;
        this.reportDateText = reportDateText;
        this.showCurrentReportView = showCurrentReportView;
        this.tvBannerContent = tvBannerContent;
        this.tvRate = tvRate;
        this.contextValue = contextValue;
    }

    /**
     * Implemented by the concrete binding, and callers set the model through it. getViewModel
     * below only returns the stored field.
     */
    public abstract void setViewModel(PrakshepViewModel viewModel);

    public PrakshepViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentCropHealthReportBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component, which stays null unless the app has set
        // one through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCropHealthReportBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and lets the data-binding mapper create the binding
        // class registered for that layout id. The cast assumes that class extends this one and
        // throws ClassCastException otherwise.
        return (FragmentCropHealthReportBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_crop_health_report, root, attachToRoot, component);
    }
}
