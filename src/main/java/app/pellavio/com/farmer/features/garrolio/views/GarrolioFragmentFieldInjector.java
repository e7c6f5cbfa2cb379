/*
 * Static setters that write the eight dependencies of a GarrolioSearchFragment straight into its
 * fields, one field per method. They return nothing and check nothing, so the fields must be
 * visible from this package and the caller decides the order.
 */
package app.pellavio.com.farmer.features.garrolio.views;

import app.garrolio.adapters.GarroLioHomeAdapter;
import app.garrolio.adapters.GarroLioProductAdapter;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.SpeechInput;
import app.cart.AddToCartUtils;
import app.cart.ProductMapper;
import app.garrolio.navigation.GarrolioCartTracker;
import app.garrolio.navigation.GarrolioNavigator;

/**
 * Each static setter assigns one dependency to one GarrolioSearchFragment field. A null argument
 * is stored as is, and a later call overwrites an earlier value.
 */
public final class GarrolioFragmentFieldInjector {
  /**
   * The field written is fixed by the method, not by the argument's type: this one stores an
   * AddToCartUtils in networkMonitor.
   */
  public static void injectNetworkMonitor(GarrolioSearchFragment garrolioSearchFragment,
      AddToCartUtils networkMonitor) {
    garrolioSearchFragment.networkMonitor = networkMonitor;
  }

  public static void injectDeviceUtils(GarrolioSearchFragment garrolioSearchFragment,
      DeviceUtils deviceUtils) {
    garrolioSearchFragment.deviceUtils = deviceUtils;
  }

  public static void injectGarroLioHomeAdapter(GarrolioSearchFragment garrolioSearchFragment,
      GarroLioHomeAdapter garroLioHomeAdapter) {
    garrolioSearchFragment.garroLioHomeAdapter = garroLioHomeAdapter;
  }

  public static void injectGarrolioHomeController(GarrolioSearchFragment garrolioSearchFragment,
      GarrolioNavigator garrolioHomeController) {
    garrolioSearchFragment.garrolioHomeController = garrolioHomeController;
  }

  public static void injectGarrolioProductListController(GarrolioSearchFragment garrolioSearchFragment,
      GarrolioCartTracker garrolioProductListController) {
    garrolioSearchFragment.garrolioProductListController = garrolioProductListController;
  }

  /**
   * The adapter stored here is the instance the fragment holds; passing the same instance to two
   * fragments shares it between them.
   */
  public static void injectProductAdapter(GarrolioSearchFragment garrolioSearchFragment,
      GarroLioProductAdapter productAdapter) {
    garrolioSearchFragment.productAdapter = productAdapter;
  }

  /**
   * Writes a ProductMapper into toastHelper; like the other setters it touches nothing beyond this
   * one field.
   */
  public static void injectToastHelper(GarrolioSearchFragment garrolioSearchFragment,
      ProductMapper toastHelper) {
    garrolioSearchFragment.toastHelper = toastHelper;
  }

  public static void injectSpeechToTextUtils(GarrolioSearchFragment garrolioSearchFragment,
      SpeechInput speechToTextUtils) {
    garrolioSearchFragment.speechToTextUtils = speechToTextUtils;
  }
}
