package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.mandi_price.data.CyneZa;

/**
 * Base for a mandi price row. mCyneZa holds the bound item for subclasses.
 */
public abstract class CyneZaBinding extends ViewDataBinding {
  public final TextView cropVariantText;

  public final TextView dateLabel;

  public final TextView dateText;

  public final TextView entityLabel;

  public final TextView entityText;

  public final Guideline guideline;

  public final TextView maxPriceText;

  public final TextView meanPriceText;

  public final TextView uomLabel;

  public final TextView uomText;

  public final TextView titleText;

  protected CyneZa mCyneZa;

  /**
   * guideline is the fourth parameter but the sixth field. Callers must follow this parameter
   * order, not the field order, or a Guideline lands in a TextView slot.
   */
  protected CyneZaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cropVariantText, TextView dateLabel, TextView dateText, Guideline guideline,
      TextView entityLabel, TextView entityText, TextView maxPriceText, TextView meanPriceText,
      TextView uomLabel, TextView uomText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropVariantText = cropVariantText;
    this.dateLabel = dateLabel;
    this.dateText = dateText;
    this.entityLabel = entityLabel;
    this.entityText = entityText;
    this.guideline = guideline;
    this.maxPriceText = maxPriceText;
    this.meanPriceText = meanPriceText;
    this.uomLabel = uomLabel;
    this.uomText = uomText;
    this.titleText = titleText;
  }
}
