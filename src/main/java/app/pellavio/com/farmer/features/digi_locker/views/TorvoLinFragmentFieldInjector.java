/*
 * Static setters that write each dependency straight into a package-visible field of a
 * BankVerificationFragment, one setter per field. Every setter assigns its argument as given, with
 * no null check, so calling one again replaces the earlier value. None of them depends on the
 * order of the others.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;
import app.pellavio.com.farmer.utilities.CameraLauncher;

import app.s3upload.AmazonS3Uploader;

import app.fresco.FrescoUtils;

import app.list.ItemListAdapter;

import app.pellavio.com.farmer.features.digi_locker.data.DocumentProofType;

public final class TorvoLinFragmentFieldInjector {
    public static void injectAmazonS3Uploader(BankVerificationFragment fragment, AmazonS3Uploader amazonS3Uploader) {
        fragment.amazonS3Uploader = amazonS3Uploader;
    }

    public static void injectDeviceUtils(BankVerificationFragment fragment, DeviceUtils deviceUtils) {
        fragment.deviceUtils = deviceUtils;
    }

    public static void injectFrescoUtils(BankVerificationFragment fragment, FrescoUtils frescoUtils) {
        fragment.frescoUtils = frescoUtils;
    }

    public static void injectImageUtils(BankVerificationFragment fragment, ImageUtils imageUtils) {
        fragment.imageUtils = imageUtils;
    }

    /**
     * The adapter is typed to DocumentProofType items, so the fragment's docTypeAdapter field must
     * accept ItemListAdapter<DocumentProofType>.
     */
    public static void injectDocTypeAdapter(BankVerificationFragment fragment, ItemListAdapter<DocumentProofType> docTypeAdapter) {
        fragment.docTypeAdapter = docTypeAdapter;
    }

    public static void injectCameraLauncher(BankVerificationFragment fragment, CameraLauncher cameraLauncher) {
        fragment.cameraLauncher = cameraLauncher;
    }
}
