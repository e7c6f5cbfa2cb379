package app.pellavio.com.farmer.features.weather.views;

/**
 * Injects WeatherFragmentSubcomponent. It is called once per instance from
 * ViewBindingHiltFragmentH.inject().
 */
public interface WeatherFragmentComponent {
    void injectFragment(WeatherFragmentSubcomponent weatherFragment);
}
