package app.pellavio.com.farmer.features.weather.views;

/**
 * Injects RadarFragment. It is called once per instance from ViewBindingHiltFragmentC.inject().
 */
public interface RadarFragmentComponent {
    void injectFragment(RadarFragment weatherFragment);
}
