package app.pellavio.com.farmer.features.weather.viewmodel;

/**
 * Key of WeatherForecastViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class WeatherForecastViewModelKey {
    private WeatherForecastViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.weather.viewmodel.WeatherForecastViewModel";
    }
}
