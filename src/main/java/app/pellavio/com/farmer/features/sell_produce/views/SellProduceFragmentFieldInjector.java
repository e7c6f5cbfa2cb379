/*
 * Static setters that store dependencies straight into a SellProduceFragment's fields, with no
 * null checks.
 */
package app.pellavio.com.farmer.features.sell_produce.views;

import app.pellavio.com.farmer.utilities.CameraLauncher;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;
import app.s3upload.AmazonS3Uploader;

/**
 * Static setters, each writing one SellProduceFragment field directly; each is named after the
 * field it sets.
 */
public final class SellProduceFragmentFieldInjector {
  /**
   * Plain field writes overwrite any earlier value, and the fields cannot be private since this
   * class reaches them from outside.
   */
  public static void injectAmazonS3Uploader(SellProduceFragment target,
      AmazonS3Uploader amazonS3Uploader) {
    target.amazonS3Uploader = amazonS3Uploader;
  }

  public static void injectDeviceUtils(SellProduceFragment target, DeviceUtils deviceUtils) {
    target.deviceUtils = deviceUtils;
  }

  public static void injectImageUtils(SellProduceFragment target, ImageUtils imageUtils) {
    target.imageUtils = imageUtils;
  }

  /**
   * Takes a CameraLauncher for the pixUtils field.
   */
  public static void injectPixUtils(SellProduceFragment target, CameraLauncher pixUtils) {
    target.pixUtils = pixUtils;
  }
}
