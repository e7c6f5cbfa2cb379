package app.pellavio.com.farmer.features.weather.views;

/**
 * Injects WeatherDailyFragment. It is called once per instance from
 * ViewBindingHiltFragmentE.inject().
 */
public interface ForecastFragmentComponent {
    void injectFragment(WeatherDailyFragment weatherFragment);
}
