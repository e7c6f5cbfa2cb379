/*
 * Component contract that HiltCharchaActivity.inject casts to in order to fill a CharchaActivity.
 */
package app.pellavio.com.farmer.features.charpai.views;

public interface CharchaActivityInjector {
    void injectActivity(CharchaActivity activity);
}
