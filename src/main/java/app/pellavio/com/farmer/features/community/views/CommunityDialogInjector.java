/*
 * Static setters that assign dependencies into package-visible fields of a
 * CommunityCropPostFragment, one field per setter.
 */
package app.pellavio.com.farmer.features.community.views;

import app.pellavio.com.farmer.features.community.data.CommunityLikeDao;
import app.pellavio.com.farmer.utilities.AudioMediaPlayer;
import app.pellavio.com.farmer.utilities.DatabaseUtils;
import app.pellavio.com.farmer.utilities.DeviceUtils;

public final class CommunityDialogInjector {
  /**
   * Each setter writes only the field that matches its argument's type, e.g. this one stores the
   * AudioMediaPlayer in audioMediaPlayer; a null argument simply clears the field.
   */
  public static void setAnalytics(final CommunityCropPostFragment instance,
      final AudioMediaPlayer analytics) {
    instance.audioMediaPlayer = analytics;
  }

  public static void setLikeDao(final CommunityCropPostFragment instance,
      final CommunityLikeDao likeDao) {
    instance.communityLikeDao = likeDao;
  }

  public static void setRepository(final CommunityCropPostFragment instance,
      final DatabaseUtils repository) {
    instance.databaseUtils = repository;
  }

  public static void setSession(final CommunityCropPostFragment instance,
      final DeviceUtils session) {
    instance.deviceUtils = session;
  }
}
