/*
 * Static setters that write seven collaborators into an IdProofFormFragment: an S3 uploader,
 * device, Fresco and image helpers, an InputValidator2, a CameraLauncher and a TitleResolver. Each
 * setter touches one field and depends on no other, so they may run in any order.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

import app.pellavio.com.farmer.utilities.CameraLauncher;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;
import app.pellavio.com.farmer.utilities.InputValidator2;

import app.fresco.FrescoUtils;

import app.s3upload.AmazonS3Uploader;

import translation.TitleResolver;

public final class FragmentFieldInjector {

    /**
     * Each setter only copies the reference, so calling it again replaces the earlier value and
     * passing null clears the field.
     */
    public static void injectAmazonS3Uploader(IdProofFormFragment instance,AmazonS3Uploader amazonS3Uploader)
    {
        instance.amazonS3Uploader=amazonS3Uploader;
    }
    public static void injectDeviceUtils(IdProofFormFragment instance, DeviceUtils deviceUtils)
    {
        instance.deviceUtils=deviceUtils;
    }
    public static void injectFrescoUtils(IdProofFormFragment instance, FrescoUtils frescoUtils)
    {
        instance.frescoUtils=frescoUtils;
    }
    public static void injectImageUtils(IdProofFormFragment instance, ImageUtils imageUtils)
    {
        instance.imageUtils=imageUtils;
    }
    /**
     * The InputValidator2 argument is stored in the field named kycUtils.
     */
    public static void injectKycUtils(IdProofFormFragment instance, InputValidator2 kycUtils)
    {
        instance.kycUtils=kycUtils;
    }
    /**
     * The CameraLauncher argument is stored in the field named pixUtils.
     */
    public static void injectPixUtils(IdProofFormFragment instance, CameraLauncher pixUtils)
    {
        instance.pixUtils=pixUtils;
    }
    /**
     * The TitleResolver argument is stored in the field named titleUtils.
     */
    public static void injectTitleUtils(IdProofFormFragment instance, TitleResolver titleUtils)
    {
        instance.titleUtils=titleUtils;
    }

}
