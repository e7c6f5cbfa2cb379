/*
 * Four static setters each store one adapter or navigator reference into the matching non-private
 * field of GarrolioListFragment. None checks for null or copies the object.
 */
package app.pellavio.com.farmer.features.garrolio.views;

import app.garrolio.adapters.GarroLioBrandAdapter;
import app.garrolio.adapters.GarroLioCategoryAdapter;
import app.garrolio.adapters.GarroLioCropAdapter;
import app.garrolio.navigation.GarrolioNavigator;

/**
 * Sets the injected dependencies of {@link GarrolioListFragment}.
 */
public final class GarrolioFragmentFieldsF {
  public static void setBrandAdapter(GarrolioListFragment instance,
      GarroLioBrandAdapter brandAdapter) {
    instance.brandAdapter = brandAdapter;
  }

  public static void setCategoryAdapter(GarrolioListFragment instance,
      GarroLioCategoryAdapter categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }

  public static void setCropAdapter(GarrolioListFragment instance,
      GarroLioCropAdapter cropAdapter) {
    instance.cropAdapter = cropAdapter;
  }

  /**
   * The value stored here is a GarrolioNavigator. Keep the field and parameter types aligned when
   * renaming.
   */
  public static void setGarrolioHomeController(GarrolioListFragment instance,
      GarrolioNavigator garrolioHomeController) {
    instance.garrolioHomeController = garrolioHomeController;
  }
}
