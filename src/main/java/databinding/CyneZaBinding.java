package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.mandi_price.data.CyneZa;

/**
 * Base for a mandi price row. cyneZa holds the bound item for subclasses.
 */
public abstract class CyneZaBinding extends ViewDataBinding {
  public final TextView meanPriceText;

  public final TextView avgPriceTxt;

  public final TextView avgPriceUnit;

  public final TextView distanceText;

  public final TextView entityName;

  public final Guideline centerWidthGuide;

  public final TextView maxPriceText;

  public final TextView maxPriceTxt;

  public final TextView maxPriceUnit;

  public final TextView mapButton;

  public final TextView titleText;

  protected CyneZa cyneZa;

  /**
   * centerWidthGuide is the fourth parameter but the sixth field. Callers must follow this
   * parameter order, not the field order, or a Guideline lands in a TextView slot.
   */
  protected CyneZaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView meanPriceText, TextView avgPriceTxt, TextView avgPriceUnit, Guideline centerWidthGuide,
      TextView distanceText, TextView entityName, TextView maxPriceText, TextView maxPriceTxt,
      TextView maxPriceUnit, TextView mapButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meanPriceText = meanPriceText;
    this.avgPriceTxt = avgPriceTxt;
    this.avgPriceUnit = avgPriceUnit;
    this.distanceText = distanceText;
    this.entityName = entityName;
    this.centerWidthGuide = centerWidthGuide;
    this.maxPriceText = maxPriceText;
    this.maxPriceTxt = maxPriceTxt;
    this.maxPriceUnit = maxPriceUnit;
    this.mapButton = mapButton;
    this.titleText = titleText;
  }
}
