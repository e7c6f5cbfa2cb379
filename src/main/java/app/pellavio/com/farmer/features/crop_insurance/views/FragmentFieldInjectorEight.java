package app.pellavio.com.farmer.features.crop_insurance.views;

import app.pellavio.com.farmer.utilities.CurrencyFormatter;
import app.pellavio.com.farmer.utilities.DownloadHelper;

/**
 * Static setters for SelbeNiaDetailFragment2 fields; plain assignments that overwrite earlier
 * values and store null as given.
 */
public final class FragmentFieldInjectorEight {
  public static void injectAmountUtilities(SelbeNiaDetailFragment2 instance,
          CurrencyFormatter amountUtilities) {
    instance.amountUtilities = amountUtilities;
  }

  public static void injectDownloadUtils(SelbeNiaDetailFragment2 instance,
          DownloadHelper downloadUtils) {
    instance.downloadUtils = downloadUtils;
  }
}
