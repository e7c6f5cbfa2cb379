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

/**
 * Abstract binding for fragment_weather_alerts. It only holds the view references given to its
 * constructor. A subclass supplies the variable setters and the binding logic, and inflateInternal
 * creates that subclass.
 */
public abstract class WeatherAlertsBinding extends ViewDataBinding {
  public final CropProblemSymptomView symptomView1;

  /**
   * headerView and includedHeader are bindings of included layouts, not plain views, so their own
   * views are reached through them.
   */
  public final CartItemBinding headerView;

  public final CropProblemSymptomView symptomView2;

  public final SimpleDraweeView weatherImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final AppCompatTextView actionText;

  public final CropProblemSymptomView symptomView3;

  public final SimpleDraweeView alertImage;

  public final TextView descriptionText;

  public final View topSeparator;

  public final CropProblemSymptomView symptomView4;

  public final AppCompatTextView footerText;

  public final View separator;

  public final TextView timeText;

  public final CropProblemSymptomView symptomView5;

  public final Group alertGroup;

  public final RecyclerviewLayoutBinding includedHeader;

  public final CropProblemSymptomView symptomView6;

  public final NestedScrollView scrollContainer;

  public final ShimmerView shimmerView;

  public final TextView loadingText;

  public final CropProblemSymptomView symptomView7;

  public final TextView emptyText;

  /**
   * Backing fields for the layout variables. The subclass fills them through its setter
   * implementations.
   */
  protected WeatherAlerts mWeatherAlerts;

  protected ProblemManagement mProblemManagement;

  protected CropActionDisplay mAlertsHandler;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
   * Passing the wrong count breaks change listening.
   */
  protected WeatherAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropProblemSymptomView symptomView1, CartItemBinding headerView,
      CropProblemSymptomView symptomView2, SimpleDraweeView weatherImage, TextView titleText,
      TextView subtitleText, AppCompatTextView actionText, CropProblemSymptomView symptomView3,
      SimpleDraweeView alertImage, TextView descriptionText, View topSeparator,
      CropProblemSymptomView symptomView4, AppCompatTextView footerText, View separator,
      TextView timeText, CropProblemSymptomView symptomView5, Group alertGroup,
      RecyclerviewLayoutBinding includedHeader, CropProblemSymptomView symptomView6,
      NestedScrollView scrollContainer, ShimmerView shimmerView, TextView loadingText,
      CropProblemSymptomView symptomView7, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.symptomView1 = symptomView1;
    this.headerView = headerView;
    this.symptomView2 = symptomView2;
    this.weatherImage = weatherImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.symptomView3 = symptomView3;
    this.alertImage = alertImage;
    this.descriptionText = descriptionText;
    this.topSeparator = topSeparator;
    this.symptomView4 = symptomView4;
    this.footerText = footerText;
    this.separator = separator;
    this.timeText = timeText;
    this.symptomView5 = symptomView5;
    this.alertGroup = alertGroup;
    this.includedHeader = includedHeader;
    this.symptomView6 = symptomView6;
    this.scrollContainer = scrollContainer;
    this.shimmerView = shimmerView;
    this.loadingText = loadingText;
    this.symptomView7 = symptomView7;
    this.emptyText = emptyText;
  }

  public abstract void setWeatherAlerts(WeatherAlerts weatherAlerts);

  public abstract void setAlertsHandler(CropActionDisplay alertsHandler);

  /**
   * Uses the component set through DataBindingUtil.setDefaultComponent. With no default set, that
   * is null. When attachToRoot is true, root must not be null.
   */
  public static WeatherAlertsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the layout id. inflateInternal builds the binding class generated for
   * fragment_weather_alerts, so passing any other layout here would throw ClassCastException.
   */
  @Deprecated
  public static WeatherAlertsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (WeatherAlertsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_alerts, root, attachToRoot, component);
  }
}
