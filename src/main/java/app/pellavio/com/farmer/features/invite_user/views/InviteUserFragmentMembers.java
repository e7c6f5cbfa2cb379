/*
 * Static setters write injected dependencies straight into package-visible fields of a
 * ContactShareImportanceFragment, one setter per field. Each setter overwrites whatever the field
 * held before.
 */
package app.pellavio.com.farmer.features.invite_user.views;

import app.fresco.FrescoUtils;

import app.pellavio.com.farmer.utilities.DeviceUtils;

import app.s3upload.AmazonS3Uploader;

public final class InviteUserFragmentMembers {
  public static void injectAmazonS3Uploader(ContactShareImportanceFragment instance,
      AmazonS3Uploader amazonS3Uploader) {
    // There is no null check, so a null argument is stored as it is.
    instance.amazonS3Uploader = amazonS3Uploader;
  }

  public static void injectDeviceUtils(ContactShareImportanceFragment instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectFrescoUtils(ContactShareImportanceFragment instance,
      FrescoUtils frescoUtils) {
    instance.frescoUtils = frescoUtils;
  }
}
