package app.pellavio.com.farmer.features.weather.views;

/**
 * Injects RadarFragment. It is called once per instance from HiltRadarFragment.inject().
 */
public interface RadarFragmentComponent {
    void injectFragment(RadarFragment weatherFragment);
}
