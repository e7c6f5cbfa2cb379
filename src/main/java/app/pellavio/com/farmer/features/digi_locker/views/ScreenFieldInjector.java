/*
 * Static setters that store seven collaborators in a BankDetailCheckFragment: an S3 uploader,
 * preferences, app utilities, a fragment navigator, Fresco and image helpers, and a Mixpanel
 * helper. Each is one independent assignment, so the calls can run in any order and a repeat
 * overwrites the earlier value.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.AppUtilities;
import app.pellavio.com.farmer.utilities.ImageUtils;

import app.fresco.FrescoUtils;

import app.navigation.FragmentNavigator;

import app.s3upload.AmazonS3Uploader;

import analytics.MixpanelUtils;

public final class ScreenFieldInjector {

    public static void injectAmazonS3Uploader(BankDetailCheckFragment instance, AmazonS3Uploader amazonS3Uploader)
    {
        instance.amazonS3Uploader=amazonS3Uploader;
    }
    /**
     * The AppPreferences value is stored in the field named appPreference.
     */
    public static void injectAppPreference(BankDetailCheckFragment instance, AppPreferences appPreference)
    {
        instance.appPreference=appPreference;
    }
    public static void injectAppUtilities(BankDetailCheckFragment instance, AppUtilities appUtilities)
    {
        instance.appUtilities=appUtilities;
    }
    /**
     * The FragmentNavigator argument is stored in the field named fragmentHandler.
     */
    public static void injectFragmentHandler(BankDetailCheckFragment instance, FragmentNavigator fragmentHandler)
    {
        instance.fragmentHandler=fragmentHandler;
    }
    public static void injectFrescoUtils(BankDetailCheckFragment instance, FrescoUtils frescoUtils)
    {
        instance.frescoUtils=frescoUtils;
    }
    public static void injectImageUtils(BankDetailCheckFragment instance, ImageUtils imageUtils)
    {
        instance.imageUtils=imageUtils;
    }
    /**
     * Only the reference is stored, so the fragment and the caller share one MixpanelUtils object.
     */
    public static void injectMixpanelUtils(BankDetailCheckFragment instance, MixpanelUtils mixpanelUtils)
    {
        instance.mixpanelUtils=mixpanelUtils;
    }
}
