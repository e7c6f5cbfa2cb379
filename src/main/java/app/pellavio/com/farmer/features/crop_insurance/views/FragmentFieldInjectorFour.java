package app.pellavio.com.farmer.features.crop_insurance.views;

import app.pellavio.com.farmer.utilities.CurrencyFormatter;
import app.pellavio.com.farmer.utilities.DownloadHelper;

/**
 * Static setters for GarroLioClaimDetailFragment fields; plain assignments that overwrite
 * earlier values and store null as given.
 */
public final class FragmentFieldInjectorFour {
  public static void injectAmountUtilities(GarroLioClaimDetailFragment instance,
          CurrencyFormatter amountUtilities) {
    instance.amountUtilities = amountUtilities;
  }

  public static void injectDownloadUtils(GarroLioClaimDetailFragment instance,
          DownloadHelper downloadUtils) {
    instance.downloadUtils = downloadUtils;
  }
}
