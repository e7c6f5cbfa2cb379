package app.pellavio.com.farmer.features.passbook.views;

import androidx.recyclerview.widget.DiffUtil;

import app.pellavio.com.farmer.features.passbook.data.Deposit;
import app.pellavio.com.farmer.utilities.CameraLauncher;
import app.pellavio.com.farmer.utilities.CurrencyFormatter;
import app.pellavio.com.farmer.utilities.DialogUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;

import app.s3upload.AmazonS3Uploader;

/**
 * Static setters, each writing one dependency straight into a field of the instance. The fields
 * must stay reachable from this package.
 */
public final class BaseFragment2MembersInjector {
  /**
   * There is no null check, and any order of calls gives the same result.
   */
  public static void injectS3Uploader(BaseFragment2 instance, AmazonS3Uploader s3Uploader) {
    instance.s3Uploader = s3Uploader;
  }

  public static void injectCurrencyFormatter(BaseFragment2 instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectDialogManager(BaseFragment2 instance, DialogUtils dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectDepositAdapter(BaseFragment2 instance,
      DiffUtil.ItemCallback<Deposit> depositAdapter) {
    instance.depositAdapter = depositAdapter;
  }

  public static void injectImageUtils(BaseFragment2 instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectCameraLauncher(BaseFragment2 instance, CameraLauncher cameraLauncher) {
    instance.cameraLauncher = cameraLauncher;
  }
}
