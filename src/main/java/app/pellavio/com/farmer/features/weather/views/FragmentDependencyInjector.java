/*
 * Static setters that write each supplied dependency straight into a WeatherTodayFragment field
 * without a null check, so those fields must be visible from this package.
 */
package app.pellavio.com.farmer.features.weather.views;

import weather.WeatherAlertAdapter;
import app.pellavio.com.farmer.utilities.ImageUtils;
import app.pellavio.com.farmer.utilities.ShareContentUtils;

public final class FragmentDependencyInjector {
    public static void setImageUtils(WeatherTodayFragment weatherTodayFragment, ImageUtils imageUtils) {
        weatherTodayFragment.imageUtils = imageUtils;
    }

    public static void setShareContentUtils(WeatherTodayFragment weatherTodayFragment, ShareContentUtils shareContentUtils) {
        weatherTodayFragment.shareContentUtils = shareContentUtils;
    }

    /**
     * Stores the WeatherAlertAdapter in the field named weatherHomeAdapter.
     */
    public static void setWeatherHomeAdapter(WeatherTodayFragment weatherTodayFragment, WeatherAlertAdapter weatherAlertAdapter) {
        weatherTodayFragment.weatherHomeAdapter = weatherAlertAdapter;
    }
}
