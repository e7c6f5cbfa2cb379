package app.pellavio.com.farmer.features.digi_locker.views;

import app.pellavio.com.farmer.utilities.CameraLauncher;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;
import app.pellavio.com.farmer.utilities.InputValidator2;

import app.fresco.FrescoUtils;

import app.s3upload.AmazonS3Uploader;

import translation.TitleResolver;

/**
 * Static setters that write each dependency straight into an IdProofFormFragment field. Those
 * fields must stay reachable from this package.
 */
public final class FragmentFieldInjector {

    /**
     * The parameter and field are named eventLogger but hold an AmazonS3Uploader. Names here
     * follow the field, not the type.
     */
    public static void injectEventLogger(IdProofFormFragment instance,AmazonS3Uploader eventLogger)
    {
        instance.eventLogger=eventLogger;
    }
    public static void injectDeviceUtils(IdProofFormFragment instance, DeviceUtils deviceUtils)
    {
        instance.deviceUtils=deviceUtils;
    }
    /**
     * Same pattern: the permissionManager field receives a FrescoUtils.
     */
    public static void injectPermissionManager(IdProofFormFragment instance, FrescoUtils permissionManager)
    {
        instance.permissionManager=permissionManager;
    }
    public static void injectImageUtils(IdProofFormFragment instance, ImageUtils imageUtils)
    {
        instance.imageUtils=imageUtils;
    }
    public static void injectKycUtils(IdProofFormFragment instance, InputValidator2 kycUtils)
    {
        instance.kycUtils=kycUtils;
    }
    public static void injectPixUtils(IdProofFormFragment instance, CameraLauncher pixUtils)
    {
        instance.pixUtils=pixUtils;
    }
    public static void injectTitleUtils(IdProofFormFragment instance, TitleResolver titleUtils)
    {
        instance.titleUtils=titleUtils;
    }

}
