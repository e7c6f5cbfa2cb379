/*
 * An abstract data binding for the template_weather_alerts layout, with two icons, seven alert
 * text views and a WeatherAlerts variable. The concrete binding chosen by inflateInternal
 * implements setWeatherAlerts and fills the views. This class only keeps the references and offers
 * the inflate entry points.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.weather.data.WeatherAlerts;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class TemplateWeatherAlertsBinding extends ViewDataBinding {
  /**
   * Holds the variable for the concrete binding; this class never reads it.
   */
  protected WeatherAlerts mWeatherAlerts;

  @NonNull
  public final TextView alertAdvice;

  @NonNull
  public final TextView alertDate;

  @NonNull
  public final TextView alertRegion;

  @NonNull
  public final TextView alertSeverity;

  @NonNull
  public final TextView alertSubtitle;

  @NonNull
  public final TextView alertTime;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final SimpleDraweeView iconPrimary;

  @NonNull
  public final SimpleDraweeView iconSecondary;

  /**
   * Parameters are positional and ordered differently from the fields: the two icons first, then
   * the text views in this order, which the concrete binding must follow.
   */
  protected TemplateWeatherAlertsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView iconPrimary, SimpleDraweeView iconSecondary,
      TextView alertAdvice, TextView alertDate, TextView alertRegion, TextView alertSeverity,
      TextView alertSubtitle, TextView alertTime, TextView alertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.alertAdvice = alertAdvice;
    this.alertDate = alertDate;
    this.alertRegion = alertRegion;
    this.alertSeverity = alertSeverity;
    this.alertSubtitle = alertSubtitle;
    this.alertTime = alertTime;
    this.alertTitle = alertTitle;
  }

  /**
   * Abstract; how an alert reaches the text views is left to the concrete binding.
   */
  public abstract void setWeatherAlerts(@Nullable WeatherAlerts weatherAlerts);

  @NonNull
  public static TemplateWeatherAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateWeatherAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes straight to inflateInternal, so the root is added to parent only when it
    // is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.template_weather_alerts, parent, attachToParent, component);
  }
}
