/*
 * Static setter that assigns the given EventBus to an AddFloweringDateFragment's eventBus field.
 */
package app.pellavio.com.farmer.features.perennialCrop.views;

import app.eventbus.EventBus;

public final class PerennialCropInjectors {
  public static void injectDependency(AddFloweringDateFragment fragment, EventBus eventBus) {
    fragment.eventBus = eventBus;
  }
}
