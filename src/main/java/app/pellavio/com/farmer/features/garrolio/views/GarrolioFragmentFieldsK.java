/*
 * Eight static setters write GarrolioHomeFragment's dependencies straight into its non-private
 * fields, one reference per call, with no null check. Several field names differ from the types
 * they hold, so the parameter type decides what each field carries.
 */
package app.pellavio.com.farmer.features.garrolio.views;

import app.garrolio.adapters.GarroLioHomeAdapter;
import app.garrolio.adapters.ResultsAdapter;
import app.pellavio.com.farmer.utilities.DialogUtils;
import app.pellavio.com.farmer.utilities.GlideUtils;
import app.pellavio.com.farmer.utilities.ShareContentUtils;
import app.cart.ProductMapper;
import app.garrolio.navigation.GarrolioCartTracker;
import app.garrolio.navigation.GarrolioNavigator;

/**
 * Sets the injected dependencies of {@link GarrolioHomeFragment}.
 */
public final class GarrolioFragmentFieldsK {
  public static void setDialogUtils(GarrolioHomeFragment instance, DialogUtils dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }

  public static void setGlideUtils(GarrolioHomeFragment instance, GlideUtils glideUtils) {
    instance.glideUtils = glideUtils;
  }

  public static void setGarroLioHomeAdapter(GarrolioHomeFragment instance,
      GarroLioHomeAdapter garroLioHomeAdapter) {
    instance.garroLioHomeAdapter = garroLioHomeAdapter;
  }

  /**
   * A ResultsAdapter is stored in garrolioFeedAdapter. The field must accept that type.
   */
  public static void setGarrolioFeedAdapter(GarrolioHomeFragment instance,
      ResultsAdapter garrolioFeedAdapter) {
    instance.garrolioFeedAdapter = garrolioFeedAdapter;
  }

  /**
   * A GarrolioNavigator goes into garrolioHomeController. Keep that pairing when renaming.
   */
  public static void setGarrolioHomeController(GarrolioHomeFragment instance,
      GarrolioNavigator garrolioHomeController) {
    instance.garrolioHomeController = garrolioHomeController;
  }

  /**
   * A GarrolioCartTracker goes into garrolioProductListController, the same pairing used by the
   * other fragment field setters here.
   */
  public static void setGarrolioProductListController(GarrolioHomeFragment instance,
      GarrolioCartTracker garrolioProductListController) {
    instance.garrolioProductListController = garrolioProductListController;
  }

  /**
   * cartFooterAdapter holds a ProductMapper, not an adapter type. The declared field type must
   * accept ProductMapper.
   */
  public static void setCartFooterAdapter(GarrolioHomeFragment instance,
      ProductMapper cartFooterAdapter) {
    instance.cartFooterAdapter = cartFooterAdapter;
  }

  public static void setShareContentUtils(GarrolioHomeFragment instance,
      ShareContentUtils shareContentUtils) {
    instance.shareContentUtils = shareContentUtils;
  }
}
