/*
 * Static setters that place a CurrencyFormatter, DownloadHelper and QrCodeHelper into the matching
 * GroupInsuranceDetailFragment fields; each plain assignment overwrites any earlier value and
 * stores null as given.
 */
package app.pellavio.com.farmer.features.crop_insurance.views;

import app.pellavio.com.farmer.utilities.CurrencyFormatter;
import app.pellavio.com.farmer.utilities.DownloadHelper;
import qr.util.QrCodeHelper;

/**
 * Holds no state, so calls may come in any order; each setter writes only its own field.
 */
public final class FragmentFieldInjectorOne {
  public static void injectAmountUtilities(GroupInsuranceDetailFragment instance,
          CurrencyFormatter amountUtilities) {
    instance.amountUtilities = amountUtilities;
  }

  public static void injectDownloadUtils(GroupInsuranceDetailFragment instance,
          DownloadHelper downloadUtils) {
    instance.downloadUtils = downloadUtils;
  }

  public static void injectQrCodeUtils(GroupInsuranceDetailFragment instance,
          QrCodeHelper qrCodeUtils) {
    instance.qrCodeUtils = qrCodeUtils;
  }
}
