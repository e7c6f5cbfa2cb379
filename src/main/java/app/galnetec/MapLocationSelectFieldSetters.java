/*
 * Stores the given EventBus, including null, in a MapLocationSelectFragment's eventBus field.
 */
package app.galnetec;

import app.eventbus.EventBus;

public final class MapLocationSelectFieldSetters {

    public static void setEventBus(MapLocationSelectFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
