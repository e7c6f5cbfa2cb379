/*
 * Holds seven static setters, each writing one dependency into its own CropCureFragment field;
 * because no two touch the same field, the injecting component can call them in any order, and a
 * repeated call just overwrites the earlier value.
 */
package app.pellavio.com.farmer.features.disease_detection.views;

import app.pellavio.com.farmer.features.community.data.CommunityLikeDao;
import app.pellavio.com.farmer.utilities.AudioMediaPlayer;
import app.pellavio.com.farmer.utilities.CameraLauncher;
import app.pellavio.com.farmer.utilities.DatabaseUtils;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;
import app.s3upload.AmazonS3Uploader;

// Field setters used by the generated component to inject dependencies.
public final class FenbeRioReportFieldInjector {
  /**
   * Fields are assigned directly, so they must stay visible to this package; making them private
   * would break these setters.
   */
  public static void injectAmazonS3Uploader(CropCureFragment instance, AmazonS3Uploader amazonS3Uploader) {
    instance.amazonS3Uploader = amazonS3Uploader;
  }

  public static void injectAudioMediaPlayer(CropCureFragment instance,
      AudioMediaPlayer audioMediaPlayer) {
    instance.audioMediaPlayer = audioMediaPlayer;
  }

  /**
   * No setter checks its argument; whatever the component passes, including null, is stored as is.
   */
  public static void injectCommunityLikeDao(CropCureFragment instance,
      CommunityLikeDao communityLikeDao) {
    instance.communityLikeDao = communityLikeDao;
  }

  public static void injectDatabaseUtils(CropCureFragment instance,
      DatabaseUtils databaseUtils) {
    instance.databaseUtils = databaseUtils;
  }

  public static void injectDeviceUtils(CropCureFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  /**
   * Stores the ImageUtils in imageUtils.
   */
  public static void injectImageUtils(CropCureFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  public static void injectPixUtils(CropCureFragment instance,
      CameraLauncher pixUtils) {
    instance.pixUtils = pixUtils;
  }
}
