package app.pellavio.com.farmer.features.garrolio.views;

import app.garrolio.adapters.GarroLioBrandAdapter;
import app.garrolio.adapters.GarroLioCategoryAdapter;
import app.garrolio.adapters.GarroLioCropAdapter;
import app.garrolio.navigation.GarrolioNavigator;

/**
 * Sets the injected dependencies of {@link GarrolioListFragment}.
 */
public final class GarrolioFragmentFieldsF {
  /**
   * Plain field writes with no checks; the four setters may run in any order and null is kept as
   * given.
   */
  public static void setFirstDependency(GarrolioListFragment instance,
      GarroLioBrandAdapter garroLioBrandAdapter) {
    instance.brandAdapter = garroLioBrandAdapter;
  }

  public static void setSecondDependency(GarrolioListFragment instance,
      GarroLioCategoryAdapter garroLioCategoryAdapter) {
    instance.categoryAdapter = garroLioCategoryAdapter;
  }

  public static void setThirdDependency(GarrolioListFragment instance,
      GarroLioCropAdapter garroLioCropAdapter) {
    instance.cropAdapter = garroLioCropAdapter;
  }

  public static void setFourthDependency(GarrolioListFragment instance,
      GarrolioNavigator garrolioNavigator) {
    instance.garrolioHomeController = garrolioNavigator;
  }
}
