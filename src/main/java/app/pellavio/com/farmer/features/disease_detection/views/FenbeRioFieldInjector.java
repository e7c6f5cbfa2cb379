/*
 * Static setter that assigns an EventBus directly to the eventBus field of
 * QuestionPostedCongratsFragment.
 */
package app.pellavio.com.farmer.features.disease_detection.views;

import app.eventbus.EventBus;

public final class FenbeRioFieldInjector {
    public static void injectEventBus(QuestionPostedCongratsFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }
}
