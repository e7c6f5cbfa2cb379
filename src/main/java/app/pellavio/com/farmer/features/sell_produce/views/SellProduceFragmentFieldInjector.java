package app.pellavio.com.farmer.features.sell_produce.views;

import app.pellavio.com.farmer.utilities.CameraLauncher;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;
import app.s3upload.AmazonS3Uploader;

/**
 * Static setters, each writing one SellProduceFragment field directly. injectPriceCalculator sets
 * amazonS3Uploader, injectUnitConverter sets deviceUtils, injectCropRateProvider sets imageUtils,
 * and injectImageLoader sets pixUtils.
 */
public final class SellProduceFragmentFieldInjector {
  public static void injectPriceCalculator(SellProduceFragment target,
      AmazonS3Uploader priceCalculator) {
    target.amazonS3Uploader = priceCalculator;
  }

  public static void injectUnitConverter(SellProduceFragment target, DeviceUtils unitConverter) {
    target.deviceUtils = unitConverter;
  }

  public static void injectCropRateProvider(SellProduceFragment target, ImageUtils cropRateProvider) {
    target.imageUtils = cropRateProvider;
  }

  public static void injectImageLoader(SellProduceFragment target, CameraLauncher imageLoader) {
    target.pixUtils = imageLoader;
  }
}
