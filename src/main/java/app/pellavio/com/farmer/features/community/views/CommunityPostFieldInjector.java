/*
 * Static setters that store injected helpers straight into fields of a PostCommentImageFragment,
 * one field per setter.
 */
package app.pellavio.com.farmer.features.community.views;

import app.fresco.FrescoUtils;
import app.s3upload.AmazonS3Uploader;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;

public final class CommunityPostFieldInjector {
    /**
     * Each setter writes the field of its value's type: this one sets amazonS3Uploader,
     * setUserSession sets deviceUtils, setReactionHelper sets frescoUtils and setTimeHelper sets
     * imageUtils.
     */
    public static void setCommentRepository(PostCommentImageFragment fragment, AmazonS3Uploader value) {
        fragment.amazonS3Uploader = value;
    }
    public static void setUserSession(PostCommentImageFragment fragment, DeviceUtils value) {
        fragment.deviceUtils = value;
    }
    public static void setReactionHelper(PostCommentImageFragment fragment, FrescoUtils value) {
        fragment.frescoUtils = value;
    }
    public static void setTimeHelper(PostCommentImageFragment fragment, ImageUtils value) {
        fragment.imageUtils = value;
    }
}
