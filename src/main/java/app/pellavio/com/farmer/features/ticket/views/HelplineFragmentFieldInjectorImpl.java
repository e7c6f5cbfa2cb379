/*
 * Static setters that assign a TicketFragment's AmazonS3Uploader, DeviceUtils, ImageUtils and
 * CameraLauncher fields; each overwrites one field, accepts null and is independent of the others.
 */
package app.pellavio.com.farmer.features.ticket.views;

import app.pellavio.com.farmer.utilities.CameraLauncher;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;
import app.s3upload.AmazonS3Uploader;

public final class HelplineFragmentFieldInjectorImpl {
  public static void injectAmazonS3Uploader(TicketFragment instance, AmazonS3Uploader amazonS3Uploader) {
    instance.amazonS3Uploader = amazonS3Uploader;
  }

  public static void injectDeviceUtils(TicketFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectImageUtils(TicketFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  /**
   * The CameraLauncher is kept in the field named pixUtils.
   */
  public static void injectPixUtils(TicketFragment instance, CameraLauncher pixUtils) {
    instance.pixUtils = pixUtils;
  }
}
