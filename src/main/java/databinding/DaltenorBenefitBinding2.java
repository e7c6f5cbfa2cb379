/*
 * Keeps the image, card and title views of a benefit item together with the DaltenorBenefit shown
 * in them; a subclass implements setBenefit and keeps the value in the protected benefit field.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.daltenor.data.DaltenorBenefit;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class DaltenorBenefitBinding2 extends ViewDataBinding {
    /**
     * Stays null until the subclass's setBenefit is first called.
     */
    protected DaltenorBenefit benefit;

    public final SimpleDraweeView benefitImage;

    public final CardView benefitCard;

    public final TextView benefitTitle;

    protected DaltenorBenefitBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleDraweeView benefitImage, CardView benefitCard, TextView benefitTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitImage = benefitImage;
        this.benefitCard = benefitCard;
        this.benefitTitle = benefitTitle;
    }

    public abstract void setBenefit(DaltenorBenefit benefit);
}
