/*
 * ViewBindingHiltActivity.inject casts its generated component to this type to inject a
 * WeatherActivity.
 */
package app.pellavio.com.farmer.features.weather.views;

public interface WeatherActivityComponent {
    void injectActivity(WeatherActivity weatherActivity);
}
