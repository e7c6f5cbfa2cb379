package app.pellavio.com.farmer.features.weather.views;

/**
 * Injects SowingDateFragment. It is called once per instance from ViewBindingHiltFragmentA.inject().
 */
public interface MapFragmentComponent {
    void injectFragment(SowingDateFragment weatherFragment);
}
