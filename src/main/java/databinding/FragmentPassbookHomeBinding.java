/*
 * Abstract data-binding holder for the passbook home layout: it keeps each laid-out view as a
 * final field and leaves variable handling to ViewDataBinding and the implementation the data
 * binding library supplies. inflate goes through ViewDataBinding.inflateInternal with the default
 * binding component, which inflates the layout and builds that implementation, filling every field
 * through the protected constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.features.passbook.compound_views.BenefitsView;
import app.pellavio.com.farmer.features.passbook.compound_views.VerticalStepsView;

/**
 * The views of fragment_passbook_home as the passbook home screen reads them, in the order
 * PassbookBinding hands them over: the credit benefits, the four steps, the credit centres list
 * with its "view more" button, and the no-service layout.
 */
public abstract class FragmentPassbookHomeBinding extends ViewDataBinding {
    public final BenefitsView agriInputs;
    public final TextView availCreditText;
    public final TextView benefitsText;
    public final ConstraintLayout contentContainer;
    /** The credit centres list (dcView). */
    public final RecyclerView benefitsList;
    /**
     * A ConstraintLayout Group: setting its visibility changes every view it references together.
     */
    public final Group melvaLioGroup;
    public final TextView melvaLioTest;
    public final BenefitsView disbursement;
    public final View horizontalLine;
    public final View horizontalLine1;
    public final View horizontalLine2;
    public final View horizontalLine3;
    public final BenefitsView lowRate;
    /**
     * Binding of an included layout, reached through this field rather than as a plain view.
     */
    public final FragmentNoServiceBinding noServiceLayout;
    public final SimpleDraweeView passbookBannerImage;
    public final ProgressView progressBarView;
    public final BenefitsView repayment;
    /**
     * Also a Group, so its visibility is applied to the views it references, not to a container.
     */
    public final Group rootContainer;
    public final VerticalStepsView step1;
    public final VerticalStepsView step2;
    public final VerticalStepsView step3;
    public final VerticalStepsView step4;
    /** The "view more" button under the centres list (viewMore). */
    public final ActionButton actionButton;

    /**
     * Subclasses must pass views in exactly this parameter order. Swapping two of one type, such
     * as step1 and step2 or two of the four BenefitsViews, still compiles but binds the wrong
     * view. root and localFieldCount go straight to ViewDataBinding, which uses the count to size
     * its table of observed fields.
     */
    protected FragmentPassbookHomeBinding(Object bindingComponent, View root, int localFieldCount,
            BenefitsView agriInputs, TextView availCreditText, TextView benefitsText,
            ConstraintLayout contentContainer, RecyclerView benefitsList, Group melvaLioGroup,
            TextView melvaLioTest, BenefitsView disbursement, View horizontalLine, View horizontalLine1,
            View horizontalLine2, View horizontalLine3, BenefitsView lowRate,
            FragmentNoServiceBinding noServiceLayout, SimpleDraweeView passbookBannerImage,
            ProgressView progressBarView, BenefitsView repayment, Group rootContainer,
            VerticalStepsView step1, VerticalStepsView step2, VerticalStepsView step3,
            VerticalStepsView step4, ActionButton actionButton) {
        // Java requires the super call first; ViewDataBinding stores root and the component before
        // any field below is set.
        super(bindingComponent, root, localFieldCount);
        this.agriInputs = agriInputs;
        this.availCreditText = availCreditText;
        this.benefitsText = benefitsText;
        this.contentContainer = contentContainer;
        this.benefitsList = benefitsList;
        this.melvaLioGroup = melvaLioGroup;
        this.melvaLioTest = melvaLioTest;
        this.disbursement = disbursement;
        this.horizontalLine = horizontalLine;
        this.horizontalLine1 = horizontalLine1;
        this.horizontalLine2 = horizontalLine2;
        this.horizontalLine3 = horizontalLine3;
        this.lowRate = lowRate;
        this.noServiceLayout = noServiceLayout;
        this.passbookBannerImage = passbookBannerImage;
        this.progressBarView = progressBarView;
        this.repayment = repayment;
        this.rootContainer = rootContainer;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
        this.step4 = step4;
        this.actionButton = actionButton;
    }

    @NonNull
    public static FragmentPassbookHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handed to inflateInternal as is, so with it true parent must be
        // non-null. The explicit type argument makes the returned ViewDataBinding typed as this
        // class.
        return ViewDataBinding.<FragmentPassbookHomeBinding>inflateInternal(inflater,
                R.layout.fragment_passbook_home, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
