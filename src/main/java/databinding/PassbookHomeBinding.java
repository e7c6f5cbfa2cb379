/*
 * Declares the view fields of the passbook home screen as a data-binding class. The constructor
 * stores views the data binding library has already located, and the static inflate methods create
 * the fragment_passbook_home layout and return its binding. The class is abstract, so the object
 * returned is always of a concrete subclass chosen by the library for this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.features.passbook.compound_views.BenefitsView;
import app.pellavio.com.farmer.features.passbook.compound_views.VerticalStepsView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PassbookHomeBinding extends ViewDataBinding {
    public final BenefitsView benefitsOverview;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ConstraintLayout rootLayout;

    public final RecyclerView benefitsList;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so contentGroup
     * and stepsGroup switch whole sections at once.
     */
    public final Group contentGroup;

    public final TextView balanceText;

    public final BenefitsView benefitsCredit;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final BenefitsView benefitsDebit;

    /**
     * The included toolbar layout is exposed as its own binding, so its views are reached through
     * this field.
     */
    public final ToolbarBinding toolbarLayout;

    public final SimpleDraweeView logoImage;

    public final ProgressView progressView;

    public final BenefitsView benefitsSavings;

    public final Group stepsGroup;

    public final VerticalStepsView stepsFirst;

    public final VerticalStepsView stepsSecond;

    public final VerticalStepsView stepsThird;

    public final VerticalStepsView stepsFourth;

    public final ActionButton actionButton;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
     * views arrive already cast and are stored as given.
     */
    protected PassbookHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BenefitsView benefitsOverview, TextView titleText, TextView subtitleText,
            ConstraintLayout rootLayout, RecyclerView benefitsList, Group contentGroup,
            TextView balanceText, BenefitsView benefitsCredit, View divider1, View divider2,
            View divider3, View divider4, BenefitsView benefitsDebit, ToolbarBinding toolbarLayout,
            SimpleDraweeView logoImage, ProgressView progressView, BenefitsView benefitsSavings,
            Group stepsGroup, VerticalStepsView stepsFirst, VerticalStepsView stepsSecond,
            VerticalStepsView stepsThird, VerticalStepsView stepsFourth, ActionButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitsOverview = benefitsOverview;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.benefitsList = benefitsList;
        this.contentGroup = contentGroup;
        this.balanceText = balanceText;
        this.benefitsCredit = benefitsCredit;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.benefitsDebit = benefitsDebit;
        this.toolbarLayout = toolbarLayout;
        this.logoImage = logoImage;
        this.progressView = progressView;
        this.benefitsSavings = benefitsSavings;
        this.stepsGroup = stepsGroup;
        this.stepsFirst = stepsFirst;
        this.stepsSecond = stepsSecond;
        this.stepsThird = stepsThird;
        this.stepsFourth = stepsFourth;
        this.actionButton = actionButton;
    }

    public static PassbookHomeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless the app set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a caller-supplied component object, which is handed on as the binding component.
     */
    @Deprecated
    public static PassbookHomeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for that layout.
        return ViewDataBinding.inflateInternal(inflater, app.pellavio.com.farmer.R.layout.fragment_passbook_home, root, attachToRoot, component);
    }
}
