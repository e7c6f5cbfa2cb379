/*
 * Static setters that store each supplied dependency in a field of a CashDepositFragment. Each
 * call just overwrites that field, which must therefore be reachable from this package.
 */
package app.pellavio.com.farmer.features.passbook.views;

import androidx.recyclerview.widget.DiffUtil;

import app.pellavio.com.farmer.features.passbook.data.Deposit;
import app.pellavio.com.farmer.utilities.CameraLauncher;
import app.pellavio.com.farmer.utilities.CurrencyFormatter;
import app.pellavio.com.farmer.utilities.DialogUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;

import app.s3upload.AmazonS3Uploader;

public final class BaseFragment2MembersInjector {
  public static void injectS3Uploader(CashDepositFragment instance, AmazonS3Uploader s3Uploader) {
    instance.amazonS3Uploader = s3Uploader;
  }

  /**
   * Field names do not follow the types: the CurrencyFormatter goes into amountUtilities, the item
   * callback into diffUtil and the CameraLauncher into pixUtils.
   */
  public static void injectCurrencyFormatter(CashDepositFragment instance,
      CurrencyFormatter currencyFormatter) {
    instance.amountUtilities = currencyFormatter;
  }

  public static void injectDialogManager(CashDepositFragment instance, DialogUtils dialogManager) {
    instance.dialogUtils = dialogManager;
  }

  public static void injectDepositAdapter(CashDepositFragment instance,
      DiffUtil.ItemCallback<Deposit> depositAdapter) {
    instance.diffUtil = depositAdapter;
  }

  public static void injectImageUtils(CashDepositFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectCameraLauncher(CashDepositFragment instance, CameraLauncher cameraLauncher) {
    instance.pixUtils = cameraLauncher;
  }
}
