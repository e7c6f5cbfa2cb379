/*
 * Static setters, each writing one of four dependencies into a VideoPlayFragment field. Each
 * stores its argument as given, and the calls can come in any order.
 */
package app.pellavio.com.farmer.features.community.views;

import app.pellavio.com.farmer.features.community.data.CommunityLikeDao;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.LogoutUtils;

import app.fresco.FrescoUtils;

public final class PostMembersInjector {
  public static void injectCommunityLikeDao(VideoPlayFragment instance,
      CommunityLikeDao communityLikeDao) {
    instance.communityLikeDao = communityLikeDao;
  }

  public static void injectDeviceUtils(VideoPlayFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectFrescoUtils(VideoPlayFragment instance, FrescoUtils frescoUtils) {
    instance.frescoUtils = frescoUtils;
  }

  /**
   * The method and field are named loginUtils, but the value stored is a LogoutUtils.
   */
  public static void injectLoginUtils(VideoPlayFragment instance, LogoutUtils loginUtils) {
    instance.loginUtils = loginUtils;
  }
}
