/*
 * Binds one row of a future weather forecast: day, temperature, weather phrase and precipitation
 * chance texts, plus a Group, a Guideline and a plain separator view. inflate builds the row
 * detached, optionally attaches it, and hands it to bind. bind resolves all seven children in
 * order and throws, naming the first missing id, so a returned binding is always complete.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class WeatherFutureForecastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView dayLabel;

  /**
   * Filled from the layout id futureWeatherContainer; visibility set on this Group applies to
   * every view it references.
   */
  @NonNull
  public final Group forecastGroup;

  /**
   * A Guideline only positions other views in the ConstraintLayout and draws nothing; it is bound
   * so its position can be adjusted in code.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView precipChance;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView weatherPhrase;

  private WeatherFutureForecastBinding(@NonNull ConstraintLayout root, @NonNull TextView dayLabel,
      @NonNull Group forecastGroup, @NonNull Guideline guideline, @NonNull View horizontalLine,
      @NonNull TextView precipChance, @NonNull TextView temperature,
      @NonNull TextView weatherPhrase) {
    this.root = root;
    this.dayLabel = dayLabel;
    this.forecastGroup = forecastGroup;
    this.guideline = guideline;
    this.horizontalLine = horizontalLine;
    this.precipChance = precipChance;
    this.temperature = temperature;
    this.weatherPhrase = weatherPhrase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WeatherFutureForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent's layout params still apply; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.template_weather_future_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherFutureForecastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is set before each lookup, so on a miss it names exactly the view that was not found.
    missingId: {
      // The layout ids day, temp and wxPhrase fill dayLabel, temperature and weatherPhrase;
      // renaming those ids breaks bind even though the field names stay the same.
      id = R.id.day;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.futureWeatherContainer;
      Group forecastGroup = ViewBindings.findChildViewById(rootView, id);
      if (forecastGroup == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.precipChance;
      TextView precipChance = ViewBindings.findChildViewById(rootView, id);
      if (precipChance == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.wxPhrase;
      TextView weatherPhrase = ViewBindings.findChildViewById(rootView, id);
      if (weatherPhrase == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new WeatherFutureForecastBinding((ConstraintLayout) rootView, dayLabel, forecastGroup,
          guideline, horizontalLine, precipChance, temperature, weatherPhrase);
    }
    // getResourceName turns the failing id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
