package app.pellavio.com.farmer.features.prakshep.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;
import app.s3upload.AmazonS3Uploader;

/**
 * Static setters assign fields directly; each setter and its parameter are named after the field
 * it sets.
 */
public final class PrakshepFragmentFieldInjector {
    public static void setAmazonS3Uploader(PrakshepFragment instance,
            AmazonS3Uploader amazonS3Uploader) {
        instance.amazonS3Uploader = amazonS3Uploader;
    }

    public static void setDeviceUtils(PrakshepFragment instance,
            DeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }

    public static void setImageUtils(PrakshepFragment instance,
            ImageUtils imageUtils) {
        instance.imageUtils = imageUtils;
    }
}
