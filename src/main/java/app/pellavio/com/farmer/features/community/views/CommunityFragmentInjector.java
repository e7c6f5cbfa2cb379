/*
 * Static setters that fill the package-visible dependency fields of a
 * CurrentCommunityPostDetailsFragment one at a time. Each is a plain assignment with no check, so
 * the caller chooses the order and a null argument leaves its field null. Setter and parameter
 * names do not say which field is written; the field is the one whose type matches the argument.
 */
package app.pellavio.com.farmer.features.community.views;

import android.content.Context;

import app.pellavio.com.farmer.features.community.data.CommunityLikeDao;
import app.pellavio.com.farmer.utilities.AudioMediaPlayer;
import app.pellavio.com.farmer.utilities.CameraLauncher;
import app.pellavio.com.farmer.utilities.DatabaseUtils;
import app.pellavio.com.farmer.utilities.DialogUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;
import app.pellavio.com.farmer.utilities.LogoutUtils;
import app.pellavio.com.farmer.utilities.ShareContentUtils;
import app.pellavio.com.farmer.utilities.ShareDialogUtils;
import app.pellavio.com.farmer.utilities.TtsUtils;

public final class CommunityFragmentInjector {
  /**
   * Stores the AmazonS3Uploader in amazonS3Uploader.
   */
  public static void setTimer(final CurrentCommunityPostDetailsFragment instance, final app.s3upload.AmazonS3Uploader timer) {
    instance.amazonS3Uploader = timer;
  }

  /**
   * The given Context is stored as it is in applicationContext.
   */
  public static void setContext(final CurrentCommunityPostDetailsFragment instance,
      final Context context) {
    instance.applicationContext = context;
  }

  /**
   * Stores the AudioMediaPlayer in audioMediaPlayer.
   */
  public static void setPreferences(final CurrentCommunityPostDetailsFragment instance,
      final AudioMediaPlayer preferences) {
    instance.audioMediaPlayer = preferences;
  }

  public static void setLikeDao(final CurrentCommunityPostDetailsFragment instance,
      final CommunityLikeDao likeDao) {
    instance.communityLikeDao = likeDao;
  }

  /**
   * Stores the DatabaseUtils in databaseUtils.
   */
  public static void setNetwork(final CurrentCommunityPostDetailsFragment instance,
      final DatabaseUtils network) {
    instance.databaseUtils = network;
  }

  /**
   * Stores the DialogUtils in dialogUtils.
   */
  public static void setAuth(final CurrentCommunityPostDetailsFragment instance,
      final DialogUtils auth) {
    instance.dialogUtils = auth;
  }

  /**
   * The EventBus argument goes into eventBus.
   */
  public static void setImageCache(final CurrentCommunityPostDetailsFragment instance,
      final app.eventbus.EventBus imageCache) {
    instance.eventBus = imageCache;
  }

  /**
   * The FrescoUtils argument goes into frescoUtils.
   */
  public static void setAnalytics(final CurrentCommunityPostDetailsFragment instance,
      final app.fresco.FrescoUtils analytics) {
    instance.frescoUtils = analytics;
  }

  /**
   * The ImageUtils argument goes into imageUtils.
   */
  public static void setLocale(final CurrentCommunityPostDetailsFragment instance,
      final ImageUtils locale) {
    instance.imageUtils = locale;
  }

  /**
   * The LogoutUtils argument is stored in loginUtils.
   */
  public static void setNavigator(final CurrentCommunityPostDetailsFragment instance,
      final LogoutUtils navigator) {
    instance.loginUtils = navigator;
  }

  /**
   * The CameraLauncher argument is stored in pixUtils.
   */
  public static void setRouter(final CurrentCommunityPostDetailsFragment instance,
      final CameraLauncher router) {
    instance.pixUtils = router;
  }

  /**
   * The ShareDialogUtils argument is stored in popupWindowUtils.
   */
  public static void setSession(final CurrentCommunityPostDetailsFragment instance,
      final ShareDialogUtils session) {
    instance.popupWindowUtils = session;
  }

  /**
   * The ShareContentUtils argument is stored in shareContentUtils.
   */
  public static void setClock(final CurrentCommunityPostDetailsFragment instance,
      final ShareContentUtils clock) {
    instance.shareContentUtils = clock;
  }

  /**
   * The TtsUtils argument is stored in ttsUtils.
   */
  public static void setScheduler(final CurrentCommunityPostDetailsFragment instance,
      final TtsUtils scheduler) {
    instance.ttsUtils = scheduler;
  }
}
