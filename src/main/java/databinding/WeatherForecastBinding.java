/*
 * Binds the weather forecast screen, a NestedScrollView with twenty-one children found by ID plus
 * one included layout. inflate creates fragment_weather_forecast unattached, adds it to parent on
 * request, and passes the root to bind. bind resolves each child in a fixed order and turns the
 * included alertsView into its own RecyclerviewLayoutBinding. It stops at the first ID it cannot
 * find with a NullPointerException carrying that resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ShimmerView;
import app.pellavio.com.farmer.features.weather.compound_view.IsInformationHelpfulView;

public final class WeatherForecastBinding implements ViewBinding {
    private final NestedScrollView root;

    /**
     * This is not a View but the binding of the included layout, built in bind from the view with
     * ID alertsView; that layout's views are reached through this binding.
     */
    public final RecyclerviewLayoutBinding alertsView;

    public final TextView date;

    /**
     * guideline and guideline1 are ConstraintLayout Guidelines, which draw nothing, yet they are
     * required and kept like any other child.
     */
    public final Guideline guideline;

    public final Guideline guideline1;

    public final TextView humidity;

    public final TextView humidityText;

    /**
     * Bound from the ID isInformationHelpView, whose spelling differs from this field name.
     */
    public final IsInformationHelpfulView informationHelpfulView;

    public final TextView location;

    public final TextView rain;

    public final TextView rainText;

    /**
     * The three shimmer containers are separate views with their own IDs, and each one must be
     * present.
     */
    public final ShimmerView shimmerContainer1;

    public final ShimmerView shimmerContainer2;

    public final ShimmerView shimmerContainer3;

    public final TextView sunSet;

    public final TextView sunSetText;

    public final TextView temp;

    /**
     * Bound from the ID weatherAlertTextView.
     */
    public final TextView weatherAlertText;

    public final ImageView weatherIcon;

    /**
     * A child ConstraintLayout, distinct from the NestedScrollView root.
     */
    public final ConstraintLayout weatherLayout;

    public final TextView wind;

    public final TextView windText;

    public final TextView wxPhrase;

    private WeatherForecastBinding(NestedScrollView root, RecyclerviewLayoutBinding alertsView,
            TextView date, Guideline guideline, Guideline guideline1, TextView humidity,
            TextView humidityText, IsInformationHelpfulView informationHelpfulView,
            TextView location, TextView rain, TextView rainText, ShimmerView shimmerContainer1,
            ShimmerView shimmerContainer2, ShimmerView shimmerContainer3, TextView sunSet,
            TextView sunSetText, TextView temp, TextView weatherAlertText, ImageView weatherIcon,
            ConstraintLayout weatherLayout, TextView wind, TextView windText, TextView wxPhrase) {
        this.root = root;
        this.alertsView = alertsView;
        this.date = date;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.humidity = humidity;
        this.humidityText = humidityText;
        this.informationHelpfulView = informationHelpfulView;
        this.location = location;
        this.rain = rain;
        this.rainText = rainText;
        this.shimmerContainer1 = shimmerContainer1;
        this.shimmerContainer2 = shimmerContainer2;
        this.shimmerContainer3 = shimmerContainer3;
        this.sunSet = sunSet;
        this.sunSetText = sunSetText;
        this.temp = temp;
        this.weatherAlertText = weatherAlertText;
        this.weatherIcon = weatherIcon;
        this.weatherLayout = weatherLayout;
        this.wind = wind;
        this.windText = windText;
        this.wxPhrase = wxPhrase;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static WeatherForecastBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding manually means the returned root is always the
        // inflated view itself, whether or not it was attached; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_weather_forecast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WeatherForecastBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.alertsView;
            // The included layout is first found as a plain View, so its absence is reported here
            // under alertsView before any nested binding is attempted.
            View alertsView = ViewBindings.findChildViewById(rootView, id);
            if (alertsView == null) {
                break missingId;
            }
            // This nested bind runs before date and the later lookups, so it happens even if a
            // later child turns out to be missing and this method then throws.
            RecyclerviewLayoutBinding binding_alertsView = RecyclerviewLayoutBinding.bind(alertsView);
            // app.pellavio.com.farmer.R is the same class as the imported R, so these fully
            // qualified IDs behave exactly like the short ones that follow.
            id = app.pellavio.com.farmer.R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }
            id = app.pellavio.com.farmer.R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }
            id = R.id.humidity;
            TextView humidity = ViewBindings.findChildViewById(rootView, id);
            if (humidity == null) {
                break missingId;
            }
            id = R.id.humidityText;
            TextView humidityText = ViewBindings.findChildViewById(rootView, id);
            if (humidityText == null) {
                break missingId;
            }
            id = R.id.isInformationHelpView;
            IsInformationHelpfulView informationHelpfulView = ViewBindings.findChildViewById(rootView, id);
            if (informationHelpfulView == null) {
                break missingId;
            }
            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }
            id = R.id.rain;
            TextView rain = ViewBindings.findChildViewById(rootView, id);
            if (rain == null) {
                break missingId;
            }
            id = R.id.rainText;
            TextView rainText = ViewBindings.findChildViewById(rootView, id);
            if (rainText == null) {
                break missingId;
            }
            id = R.id.shimmerContainer1;
            ShimmerView shimmerContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainer1 == null) {
                break missingId;
            }
            id = R.id.shimmerContainer2;
            ShimmerView shimmerContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainer2 == null) {
                break missingId;
            }
            id = R.id.shimmerContainer3;
            ShimmerView shimmerContainer3 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainer3 == null) {
                break missingId;
            }
            id = R.id.sunSet;
            TextView sunSet = ViewBindings.findChildViewById(rootView, id);
            if (sunSet == null) {
                break missingId;
            }
            id = R.id.sunSetText;
            TextView sunSetText = ViewBindings.findChildViewById(rootView, id);
            if (sunSetText == null) {
                break missingId;
            }
            id = R.id.temp;
            TextView temp = ViewBindings.findChildViewById(rootView, id);
            if (temp == null) {
                break missingId;
            }
            id = R.id.weatherAlertTextView;
            TextView weatherAlertText = ViewBindings.findChildViewById(rootView, id);
            if (weatherAlertText == null) {
                break missingId;
            }
            id = R.id.weatherIcon;
            ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
            if (weatherIcon == null) {
                break missingId;
            }
            id = R.id.weatherLayout;
            ConstraintLayout weatherLayout = ViewBindings.findChildViewById(rootView, id);
            if (weatherLayout == null) {
                break missingId;
            }
            id = R.id.wind;
            TextView wind = ViewBindings.findChildViewById(rootView, id);
            if (wind == null) {
                break missingId;
            }
            id = R.id.windText;
            TextView windText = ViewBindings.findChildViewById(rootView, id);
            if (windText == null) {
                break missingId;
            }
            id = R.id.wxPhrase;
            TextView wxPhrase = ViewBindings.findChildViewById(rootView, id);
            if (wxPhrase == null) {
                break missingId;
            }
            // The cast requires the layout root to be a NestedScrollView, and the field receives
            // binding_alertsView rather than the raw included view.
            return new WeatherForecastBinding((NestedScrollView) rootView, binding_alertsView, date,
                    guideline, guideline1, humidity, humidityText, informationHelpfulView, location,
                    rain, rainText, shimmerContainer1, shimmerContainer2, shimmerContainer3, sunSet,
                    sunSetText, temp, weatherAlertText, weatherIcon, weatherLayout, wind, windText,
                    wxPhrase);
        }
        // Reached only through a break, with id holding the first ID in lookup order whose view
        // was absent. For example, if both rain and wind are missing, the message names rain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
