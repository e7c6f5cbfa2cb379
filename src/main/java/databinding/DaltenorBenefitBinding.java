/*
 * Abstract binding for a benefit card: it holds the card, icon, image and name views plus the
 * DaltenorBenefit that a subclass displays through setBenefit.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.daltenor.data.DaltenorBenefit;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class DaltenorBenefitBinding extends ViewDataBinding {
  public final CardView benefitCard;

  public final ImageView benefitIcon;

  public final SimpleDraweeView benefitImage;

  public final TextView benefitName;

  protected DaltenorBenefit mBenefit;

  /**
   * benefitCard is the third parameter though it is the first field, so a caller must pass views
   * in parameter order, not field order.
   */
  protected DaltenorBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView benefitIcon, SimpleDraweeView benefitImage, CardView benefitCard,
      TextView benefitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitCard = benefitCard;
    this.benefitIcon = benefitIcon;
    this.benefitImage = benefitImage;
    this.benefitName = benefitName;
  }

  public abstract void setBenefit(DaltenorBenefit benefit);
}
