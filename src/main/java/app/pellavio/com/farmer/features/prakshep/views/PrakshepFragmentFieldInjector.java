package app.pellavio.com.farmer.features.prakshep.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;
import app.s3upload.AmazonS3Uploader;

/**
 * Static setters assign fields directly. Parameter names do not match the fields, e.g.
 * primaryStore sets amazonS3Uploader and locationHelper sets imageUtils.
 */
public final class PrakshepFragmentFieldInjector {
    public static void setPrimaryStore(PrakshepFragment instance,
            AmazonS3Uploader primaryStore) {
        instance.amazonS3Uploader = primaryStore;
    }

    public static void setDataSource(PrakshepFragment instance,
            DeviceUtils dataSource) {
        instance.deviceUtils = dataSource;
    }

    public static void setLocationHelper(PrakshepFragment instance,
            ImageUtils locationHelper) {
        instance.imageUtils = locationHelper;
    }
}
