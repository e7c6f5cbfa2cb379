package app.pellavio.com.farmer.features.weather.views;

/**
 * Injects WeatherPostFragment. It is called once per instance from
 * ViewBindingHiltFragmentG.inject().
 */
public interface AlertFragmentComponent {
    void injectFragment(WeatherPostFragment weatherFragment);
}
