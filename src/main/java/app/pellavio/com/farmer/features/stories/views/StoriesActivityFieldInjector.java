/*
 * Static setters that each assign one dependency to a StoriesActivity field: DeviceUtils,
 * GlideUtils, MixpanelUtils and ShareContentUtils. The field written follows the parameter type,
 * not the method name; for example, injectPreferences sets deviceUtils. Null is stored as given.
 */
package app.pellavio.com.farmer.features.stories.views;

import analytics.MixpanelUtils;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.GlideUtils;
import app.pellavio.com.farmer.utilities.ShareContentUtils;

public final class StoriesActivityFieldInjector {
  public static void injectPreferences(StoriesActivity instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectSessionManager(StoriesActivity instance, GlideUtils glideUtils) {
    instance.glideUtils = glideUtils;
  }

  public static void injectRepository(StoriesActivity instance, MixpanelUtils mixpanelUtils) {
    instance.mixpanelUtils = mixpanelUtils;
  }

  public static void injectHelper(StoriesActivity instance, ShareContentUtils shareContentUtils) {
    instance.shareContentUtils = shareContentUtils;
  }
}
