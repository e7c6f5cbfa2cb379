/*
 * Static setters that assign each given dependency directly to the matching RadarFragment field; a
 * null argument simply stores null, and a repeat call replaces the earlier value.
 */
package app.pellavio.com.farmer.features.weather.views;

import crop.CropUtilities;
import app.garrolio.navigation.GarrolioCartTracker;
import app.garrolio.navigation.GarrolioNavigator;
import app.fresco.FrescoUtils;
public final class RadarFragmentInjector {
    /**
     * Each setter writes only its own field, so the calls can come in any order.
     */
    public static void setCropUtilities(RadarFragment radarFragment, CropUtilities cropUtilities) {
        radarFragment.cropUtilities = cropUtilities;
    }

    public static void setFrescoUtils(RadarFragment radarFragment, FrescoUtils frescoUtils) {
        radarFragment.frescoUtils = frescoUtils;
    }

    public static void setGarrolioNavigator(RadarFragment radarFragment, GarrolioNavigator garrolioNavigator) {
        radarFragment.garrolioNavigator = garrolioNavigator;
    }

    public static void setGarrolioCartTracker(RadarFragment radarFragment, GarrolioCartTracker garrolioCartTracker) {
        radarFragment.garrolioCartTracker = garrolioCartTracker;
    }
}
