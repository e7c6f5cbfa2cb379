package app.pellavio.com.farmer.features.weather.views;

/**
 * Injects WeatherHourlyFragment. It is called once per instance from
 * BaseScreenBindingFragment.inject().
 */
public interface SummaryFragmentComponent {
    void injectFragment(WeatherHourlyFragment weatherFragment);
}
