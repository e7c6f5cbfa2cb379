/*
 * Assigns six dependencies of GarrolioProductListFragment, one static setter per field. Each is a
 * bare assignment that accepts null and overwrites any earlier value. Several field names do not
 * match the stored type, so the parameter types are what tell the setters apart.
 */
package app.pellavio.com.farmer.features.garrolio.views;

import app.garrolio.adapters.GarroLioProductAdapter;
import app.pellavio.com.farmer.utilities.DialogUtils;
import app.cart.AddToCartUtils;
import app.cart.ProductMapper;
import app.garrolio.navigation.GarrolioCartTracker;
import app.garrolio.navigation.GarrolioNavigator;

/**
 * Sets the injected dependencies of {@link GarrolioProductListFragment}.
 */
public final class GarrolioFragmentFieldsB {
  /**
   * The field receives an AddToCartUtils, so its declared type must be AddToCartUtils or a
   * supertype of it.
   */
  public static void setGarrolioProductListControllerSupport(GarrolioProductListFragment instance,
      AddToCartUtils garrolioProductListControllerSupport) {
    instance.garrolioProductListControllerSupport = garrolioProductListControllerSupport;
  }

  public static void setDialogManager(GarrolioProductListFragment instance,
      DialogUtils dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void setGarrolioHomeController(GarrolioProductListFragment instance,
      GarrolioNavigator garrolioHomeController) {
    // A GarrolioNavigator goes into garrolioHomeController; renaming either side must keep
    // this pairing.
    instance.garrolioHomeController = garrolioHomeController;
  }

  public static void setGarrolioProductAdapter(GarrolioProductListFragment instance,
      GarroLioProductAdapter garrolioProductAdapter) {
    instance.garrolioProductAdapter = garrolioProductAdapter;
  }

  /**
   * A GarrolioCartTracker is stored in garrolioProductListController. Keep that pairing when
   * renaming either side.
   */
  public static void setGarrolioProductListController(GarrolioProductListFragment instance,
      GarrolioCartTracker garrolioProductListController) {
    instance.garrolioProductListController = garrolioProductListController;
  }

  /**
   * A ProductMapper goes into garrolioHeaderController. The field must stay assignable from
   * ProductMapper.
   */
  public static void setGarrolioHeaderController(GarrolioProductListFragment instance,
      ProductMapper garrolioHeaderController) {
    instance.garrolioHeaderController = garrolioHeaderController;
  }
}
