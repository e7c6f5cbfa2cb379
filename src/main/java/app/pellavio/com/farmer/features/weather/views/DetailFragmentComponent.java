/*
 * HiltWeatherTodayFragment.inject casts its component to this type to inject a
 * WeatherTodayFragment.
 */
package app.pellavio.com.farmer.features.weather.views;

public interface DetailFragmentComponent {
    void injectFragment(WeatherTodayFragment weatherFragment);
}
