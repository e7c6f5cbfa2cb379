/*
 * Static setters that fill seven fields of an IdProofDetailCheckFragment. Each assigns the passed
 * instance directly with no null check, so a repeat call overwrites the earlier value. The setters
 * are independent of one another and can run in any order.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.AppUtilities;
import app.pellavio.com.farmer.utilities.ImageUtils;

import app.s3upload.AmazonS3Uploader;

import app.fresco.FrescoUtils;

import analytics.MixpanelUtils;

import app.navigation.FragmentNavigator;

public final class TorvoLinViewerFieldInjector {
    public static void injectAmazonS3Uploader(IdProofDetailCheckFragment fragment, AmazonS3Uploader amazonS3Uploader) {
        fragment.amazonS3Uploader = amazonS3Uploader;
    }

    public static void injectAppPreference(IdProofDetailCheckFragment fragment, AppPreferences appPreference) {
        fragment.appPreference = appPreference;
    }

    public static void injectAppUtilities(IdProofDetailCheckFragment fragment, AppUtilities appUtilities) {
        fragment.appUtilities = appUtilities;
    }

    /**
     * The navigator is stored in the field named fragmentHandler, not fragmentNavigator, so
     * renaming that field means updating this setter.
     */
    public static void injectFragmentNavigator(IdProofDetailCheckFragment fragment, FragmentNavigator fragmentNavigator) {
        fragment.fragmentHandler = fragmentNavigator;
    }

    public static void injectFrescoUtils(IdProofDetailCheckFragment fragment, FrescoUtils frescoUtils) {
        fragment.frescoUtils = frescoUtils;
    }

    public static void injectImageUtils(IdProofDetailCheckFragment fragment, ImageUtils imageUtils) {
        fragment.imageUtils = imageUtils;
    }

    public static void injectMixpanelUtils(IdProofDetailCheckFragment fragment, MixpanelUtils mixpanelUtils) {
        fragment.mixpanelUtils = mixpanelUtils;
    }
}
