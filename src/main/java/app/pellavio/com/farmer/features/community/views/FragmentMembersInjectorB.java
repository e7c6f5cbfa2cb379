/*
 * Static setters, each writing one dependency into a field of a CommunityCreatePostFragment passed
 * in. Each setter stores its argument as given and overwrites any earlier value. The calls can
 * come in any order. This set matches FragmentMembersInjectorA except that it takes a SpeechInput
 * where that one takes a LogoutUtils.
 */
package app.pellavio.com.farmer.features.community.views;

import app.pellavio.com.farmer.utilities.AudioMediaPlayer;
import app.pellavio.com.farmer.utilities.CameraLauncher;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;
import app.pellavio.com.farmer.utilities.SpeechInput;

import app.s3upload.AmazonS3Uploader;

import app.fresco.FrescoUtils;

import app.eventbus.EventBus;

public final class FragmentMembersInjectorB {
  public static void injectAmazonS3Uploader(CommunityCreatePostFragment instance,
      AmazonS3Uploader amazonS3Uploader) {
    instance.amazonS3Uploader = amazonS3Uploader;
  }

  public static void injectAudioMediaPlayer(CommunityCreatePostFragment instance,
      AudioMediaPlayer audioMediaPlayer) {
    instance.audioMediaPlayer = audioMediaPlayer;
  }

  public static void injectDeviceUtils(CommunityCreatePostFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectEventBus(CommunityCreatePostFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFrescoUtils(CommunityCreatePostFragment instance, FrescoUtils frescoUtils) {
    instance.frescoUtils = frescoUtils;
  }

  public static void injectImageUtils(CommunityCreatePostFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  /**
   * The pixUtils field receives a CameraLauncher, so its declared type in the fragment must accept
   * one.
   */
  public static void injectPixUtils(CommunityCreatePostFragment instance, CameraLauncher pixUtils) {
    instance.pixUtils = pixUtils;
  }

  /**
   * The value is a SpeechInput even though the method and field are named speechToTextUtils.
   */
  public static void injectSpeechToTextUtils(CommunityCreatePostFragment instance, 
      SpeechInput speechToTextUtils) {
    instance.speechToTextUtils = speechToTextUtils;
  }
}
