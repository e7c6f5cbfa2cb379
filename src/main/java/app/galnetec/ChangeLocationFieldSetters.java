/*
 * Static setters that each store one dependency directly in a ChangeLocationFragment field. There
 * is no null check, so a null argument leaves the field null.
 */
package app.galnetec;

import app.pellavio.com.farmer.utilities.PlacesAutocompleteHelper;
import app.eventbus.EventBus;
import app.garrolio.navigation.GarrolioNavigator;

public final class ChangeLocationFieldSetters {

    public static void setEventBus(ChangeLocationFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void setGooglePlaceUtils(ChangeLocationFragment instance,
            PlacesAutocompleteHelper googlePlaceUtils) {
        instance.googlePlaceUtils = googlePlaceUtils;
    }

    /**
     * Writes garrolioNavigator from a GarrolioNavigator argument.
     */
    public static void setGarrolioHomeController(ChangeLocationFragment instance,
            GarrolioNavigator garrolioNavigator) {
        // The navigator argument is stored in the garrolioHomeController field.
        instance.garrolioHomeController = garrolioNavigator;
    }
}
