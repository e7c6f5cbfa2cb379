package app.galnetec;

import app.eventbus.EventBus;

/**
 * Sets eventBus on MapLocationSelectFragment; the value is stored as given.
 */
public final class KycFieldSetters {

    public static void setEventBus(MapLocationSelectFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
