/*
 * Static setters, one per dependency, that write straight into ProductVariantBottomSheet fields.
 * Those fields must stay visible to this package for the assignments to compile.
 */
package app.pellavio.com.farmer.features.belrotra.views;

import g7.ProductVariantAdapter;

import app.garrolio.navigation.GarrolioCartTracker;
import app.garrolio.navigation.GarrolioNavigator;

public final class FragmentMembersInjector
{
  /**
   * Stores the ProductVariantAdapter in cropDiseaseBottomVariantAdapter, replacing any earlier
   * value.
   */
  public static void setPresenter(ProductVariantBottomSheet instance,
      ProductVariantAdapter presenter) {
    instance.cropDiseaseBottomVariantAdapter = presenter;
  }

  public static void setRepository(ProductVariantBottomSheet instance,
      GarrolioNavigator repository) {
    // Stores the GarrolioNavigator in garrolioHomeController.
    instance.garrolioHomeController = repository;
  }

  public static void setDataSource(ProductVariantBottomSheet instance,
      GarrolioCartTracker dataSource) {
    // Stores the GarrolioCartTracker in garrolioProductListController.
    instance.garrolioProductListController = dataSource;
  }
}
