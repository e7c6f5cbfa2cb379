/*
 * Six static setters fill GarroLioCartFragment's non-private dependency fields, one reference
 * each. None validates its argument, so passing null leaves the field null, and calling a setter
 * twice replaces the earlier value.
 */
package app.pellavio.com.farmer.features.garrolio.views;

import app.garrolio.adapters.GarroLioCartAdapter;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.DialogUtils;
import app.cart.AddToCartUtils;
import app.cart.CartPriceCalculator;
import app.garrolio.navigation.GarrolioCartTracker;

/**
 * Sets the injected dependencies of {@link GarroLioCartFragment}.
 */
public final class GarrolioFragmentFieldsI {
  public static void setAddToCartUtils(GarroLioCartFragment instance,
      AddToCartUtils addToCartUtils) {
    instance.addToCartUtils = addToCartUtils;
  }

  /**
   * cartUtils receives a CartPriceCalculator, so the field's declared type must stay
   * CartPriceCalculator or a supertype of it.
   */
  public static void setCartUtils(GarroLioCartFragment instance,
      CartPriceCalculator cartUtils) {
    instance.cartUtils = cartUtils;
  }

  public static void setDeviceUtils(GarroLioCartFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  /**
   * The DialogUtils instance is stored under the name dialogManager.
   */
  public static void setDialogManager(GarroLioCartFragment instance,
      DialogUtils dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void setGarroLioCartAdapter(GarroLioCartFragment instance,
      GarroLioCartAdapter garroLioCartAdapter) {
    instance.garroLioCartAdapter = garroLioCartAdapter;
  }

  public static void setGarrolioProductListController(GarroLioCartFragment instance,
      GarrolioCartTracker garrolioProductListController) {
    // A GarrolioCartTracker goes into garrolioProductListController; renaming either side must
    // keep this pairing.
    instance.garrolioProductListController = garrolioProductListController;
  }
}
