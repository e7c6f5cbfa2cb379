/*
 * Eight static setters assign ProductDetailFragment's dependencies directly to its non-private
 * fields. Each call stores the argument as is, so a null argument stays null and a repeated call
 * overwrites the previous value. Nothing here orders the calls or checks that every field was set.
 */
package app.pellavio.com.farmer.features.garrolio.views;

import app.garrolio.adapters.VariantAdapter;
import app.pellavio.com.farmer.utilities.DialogUtils;
import app.pellavio.com.farmer.utilities.ShareContentUtils;
import app.cart.AddToCartUtils;
import app.cart.ProductMapper;
import app.fresco.FrescoUtils;
import app.garrolio.navigation.GarrolioCartTracker;
import app.garrolio.navigation.GarrolioNavigator;

/**
 * Sets the injected dependencies of {@link ProductDetailFragment}.
 */
public final class GarrolioFragmentFieldsL {
  public static void setAddToCartUtils(ProductDetailFragment instance,
      AddToCartUtils addToCartUtils) {
    instance.addToCartUtils = addToCartUtils;
  }

  public static void setDialogUtils(ProductDetailFragment instance,
      DialogUtils dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }

  public static void setFrescoUtils(ProductDetailFragment instance, FrescoUtils frescoUtils) {
    instance.frescoUtils = frescoUtils;
  }

  /**
   * A GarrolioNavigator goes into garrolioHomeController and a GarrolioCartTracker into
   * garrolioProductListController; renaming must keep these pairings.
   */
  public static void setGarrolioHomeController(ProductDetailFragment instance,
      GarrolioNavigator garrolioHomeController) {
    instance.garrolioHomeController = garrolioHomeController;
  }

  public static void setGarrolioProductListController(ProductDetailFragment instance,
      GarrolioCartTracker garrolioProductListController) {
    instance.garrolioProductListController = garrolioProductListController;
  }

  public static void setProductMapper(ProductDetailFragment instance,
      ProductMapper productMapper) {
    instance.productMapper = productMapper;
  }

  /**
   * The field is typed by VariantAdapter. An instance of a subclass may be passed and is stored
   * unchanged.
   */
  public static void setProductsVariantsAdapter(ProductDetailFragment instance,
      VariantAdapter productsVariantsAdapter) {
    instance.productsVariantsAdapter = productsVariantsAdapter;
  }

  /**
   * ShareContentUtils is also the type that FertilizerCalculatorFragmentFields and
   * GarrolioFragmentFieldsK set on their fragments.
   */
  public static void setShareContentUtils(ProductDetailFragment instance,
      ShareContentUtils shareContentUtils) {
    instance.shareContentUtils = shareContentUtils;
  }
}
