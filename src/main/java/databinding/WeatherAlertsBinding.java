/*
 * Declares the abstract data binding type for the fragment_weather_alerts layout. It holds final
 * fields for the layout's views and for two included-layout bindings, protected fields for the
 * bound variables, and abstract setters that a concrete binding implements. inflate calls
 * ViewDataBinding.inflateInternal with that layout, which builds the concrete binding through the
 * data binding framework, and casts the result to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ShimmerView;
import app.pellavio.com.farmer.features.belrotra.compound_views.CropProblemSymptomView;
import app.pellavio.com.farmer.features.belrotra.data.ProblemManagement;
import app.pellavio.com.farmer.features.weather.data.WeatherAlerts;

import com.facebook.drawee.view.SimpleDraweeView;

import belrotra.view.CropActionDisplay;

public abstract class WeatherAlertsBinding extends ViewDataBinding {
  /**
   * Seven fields share the CropProblemSymptomView type; each is a separate view, told apart here
   * only by its position among the constructor arguments.
   */
  public final CropProblemSymptomView plantPartsAffectedView;

  /**
   * includedHeader and productsLayout are bindings of included layouts, not plain views, so their own
   * views are reached through them.
   */
  public final CartItemBinding includedHeader;

  public final CropProblemSymptomView chemicalNameView;

  public final SimpleDraweeView cropImage;

  public final TextView title;

  public final TextView titleText;

  public final AppCompatTextView actionText;

  public final CropProblemSymptomView damageTypeView;

  public final SimpleDraweeView diseaseImage;

  public final TextView descriptionText;

  public final View topSeparator;

  public final CropProblemSymptomView initialDiagnosisView;

  public final AppCompatTextView symptomView;

  public final View separator;

  public final TextView subtitleText;

  public final CropProblemSymptomView methodView;

  /**
   * productGroup is a ConstraintLayout Group, which sets visibility on the views it references
   * rather than containing them.
   */
  public final Group productGroup;

  public final RecyclerviewLayoutBinding productsLayout;

  public final CropProblemSymptomView quantityView;

  public final NestedScrollView scrollContainer;

  public final ShimmerView shimmerContainer;

  public final TextView loadingText;

  public final CropProblemSymptomView symptomsView;

  public final TextView timeText;

  /**
   * mWeatherAlerts, mProblemManagement and mAlertsHandler hold the bound variables and start null;
   * only weatherAlerts and alertsHandler have abstract setters declared here.
   */
  protected WeatherAlerts mWeatherAlerts;

  protected ProblemManagement mProblemManagement;

  protected CropActionDisplay mAlertsHandler;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete binding tracks.
   * Each view argument is stored unchanged, including the two included bindings.
   */
  protected WeatherAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropProblemSymptomView plantPartsAffectedView, CartItemBinding includedHeader,
      CropProblemSymptomView chemicalNameView, SimpleDraweeView cropImage, TextView title,
      TextView titleText, AppCompatTextView actionText, CropProblemSymptomView damageTypeView,
      SimpleDraweeView diseaseImage, TextView descriptionText, View topSeparator,
      CropProblemSymptomView initialDiagnosisView, AppCompatTextView symptomView, View separator,
      TextView subtitleText, CropProblemSymptomView methodView, Group productGroup,
      RecyclerviewLayoutBinding productsLayout, CropProblemSymptomView quantityView,
      NestedScrollView scrollContainer, ShimmerView shimmerContainer, TextView loadingText,
      CropProblemSymptomView symptomsView, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plantPartsAffectedView = plantPartsAffectedView;
    this.includedHeader = includedHeader;
    this.chemicalNameView = chemicalNameView;
    this.cropImage = cropImage;
    this.title = title;
    this.titleText = titleText;
    this.actionText = actionText;
    this.damageTypeView = damageTypeView;
    this.diseaseImage = diseaseImage;
    this.descriptionText = descriptionText;
    this.topSeparator = topSeparator;
    this.initialDiagnosisView = initialDiagnosisView;
    this.symptomView = symptomView;
    this.separator = separator;
    this.subtitleText = subtitleText;
    this.methodView = methodView;
    this.productGroup = productGroup;
    this.productsLayout = productsLayout;
    this.quantityView = quantityView;
    this.scrollContainer = scrollContainer;
    this.shimmerContainer = shimmerContainer;
    this.loadingText = loadingText;
    this.symptomsView = symptomsView;
    this.timeText = timeText;
  }

  public abstract void setWeatherAlerts(WeatherAlerts weatherAlerts);

  public abstract void setAlertsHandler(CropActionDisplay alertsHandler);

  public static WeatherAlertsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, so binding adapters
    // that need a component receive whatever was set globally, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; the cast throws ClassCastException if the framework
   * maps fragment_weather_alerts to a binding that is not a WeatherAlertsBinding.
   */
  @Deprecated
  public static WeatherAlertsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot is passed straight to inflateInternal, which handles attachment itself, unlike
    // the manual addView used by the view bindings.
    return (WeatherAlertsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_alerts, root, attachToRoot, component);
  }
}
