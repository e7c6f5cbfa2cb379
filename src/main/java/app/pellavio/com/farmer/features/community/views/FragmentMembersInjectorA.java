/*
 * Static setters, each writing one dependency into a field of a CommunityCommentFragment passed
 * in. Each method stores its argument as given, null included, and a second call overwrites the
 * earlier value. No call order is required. The fields are assigned directly, so they cannot be
 * private in CommunityCommentFragment.
 */
package app.pellavio.com.farmer.features.community.views;

import app.pellavio.com.farmer.utilities.AudioMediaPlayer;
import app.pellavio.com.farmer.utilities.CameraLauncher;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;
import app.pellavio.com.farmer.utilities.LogoutUtils;

import app.s3upload.AmazonS3Uploader;

import app.fresco.FrescoUtils;

import app.eventbus.EventBus;

public final class FragmentMembersInjectorA {
  public static void injectAmazonS3Uploader(CommunityCommentFragment instance, 
      AmazonS3Uploader amazonS3Uploader) {
    instance.amazonS3Uploader = amazonS3Uploader;
  }

  public static void injectAudioMediaPlayer(CommunityCommentFragment instance,
      AudioMediaPlayer audioMediaPlayer) {
    instance.audioMediaPlayer = audioMediaPlayer;
  }

  public static void injectDeviceUtils(CommunityCommentFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectEventBus(CommunityCommentFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFrescoUtils(CommunityCommentFragment instance, FrescoUtils frescoUtils) {
    instance.frescoUtils = frescoUtils;
  }

  public static void injectImageUtils(CommunityCommentFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  /**
   * The method and the field are named loginUtils, but the value stored here is a LogoutUtils.
   */
  public static void injectLoginUtils(CommunityCommentFragment instance, LogoutUtils loginUtils) {
    instance.loginUtils = loginUtils;
  }

  /**
   * The pixUtils field receives a CameraLauncher, so its declared type in the fragment must accept
   * one.
   */
  public static void injectPixUtils(CommunityCommentFragment instance, CameraLauncher pixUtils) {
    instance.pixUtils = pixUtils;
  }
}
