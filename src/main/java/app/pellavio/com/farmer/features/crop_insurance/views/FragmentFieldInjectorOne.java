package app.pellavio.com.farmer.features.crop_insurance.views;

import app.pellavio.com.farmer.utilities.CurrencyFormatter;
import app.pellavio.com.farmer.utilities.DownloadHelper;
import qr.util.QrCodeHelper;

/**
 * Static setters for GroupInsuranceDetailFragment fields; each is a plain assignment, so it
 * overwrites any earlier value and stores null as given.
 */
public final class FragmentFieldInjectorOne {
  public static void injectFirstDependency(GroupInsuranceDetailFragment instance,
          CurrencyFormatter amountUtilities) {
    instance.amountUtilities = amountUtilities;
  }

  public static void injectSecondDependency(GroupInsuranceDetailFragment instance,
          DownloadHelper downloadUtils) {
    instance.downloadUtils = downloadUtils;
  }

  public static void injectThirdDependency(GroupInsuranceDetailFragment instance,
          QrCodeHelper qrCodeUtils) {
    instance.qrCodeUtils = qrCodeUtils;
  }
}
