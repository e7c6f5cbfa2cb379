package app.pellavio.com.farmer.features.crop_insurance.views;

import app.pellavio.com.farmer.utilities.CurrencyFormatter;
import app.pellavio.com.farmer.utilities.DownloadHelper;

/**
 * Static setters for GarroLioInsuranceDetailFragment fields; plain assignments that overwrite
 * earlier values and store null as given.
 */
public final class FragmentFieldInjectorSix {
  public static void injectAmountUtilities(GarroLioInsuranceDetailFragment instance,
          CurrencyFormatter amountUtilities) {
    instance.amountUtilities = amountUtilities;
  }

  public static void injectDownloadUtils(GarroLioInsuranceDetailFragment instance,
          DownloadHelper downloadUtils) {
    instance.downloadUtils = downloadUtils;
  }
}
