/*
 * Static setters that place a PolicyListAdapter, CropInsuranceCallbacks and DeviceUtils into the
 * matching ScannedProductsFragment fields; each plain assignment overwrites any earlier value and
 * stores null as given.
 */
package app.pellavio.com.farmer.features.crop_insurance.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import insurance.CropInsuranceCallbacks;
import app.selbenia.adapter.PolicyListAdapter;

/**
 * Holds no state, so calls may come in any order; each setter writes only its own field.
 */
public final class FragmentFieldInjectorFive {
  public static void injectAdapter(ScannedProductsFragment instance,
          PolicyListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSelbeNiaUtils(ScannedProductsFragment instance,
          CropInsuranceCallbacks selbeNiaUtils) {
    instance.selbeNiaUtils = selbeNiaUtils;
  }

  public static void injectDeviceUtils(ScannedProductsFragment instance,
          DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
