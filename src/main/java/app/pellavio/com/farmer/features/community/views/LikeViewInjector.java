/*
 * Static setters that assign the AudioMediaPlayer, CommunityLikeDao, DatabaseUtils and DeviceUtils
 * of a VideoPostFragment into its package-visible fields, one plain assignment each.
 */
package app.pellavio.com.farmer.features.community.views;

import app.pellavio.com.farmer.features.community.data.CommunityLikeDao;
import app.pellavio.com.farmer.utilities.AudioMediaPlayer;
import app.pellavio.com.farmer.utilities.DatabaseUtils;
import app.pellavio.com.farmer.utilities.DeviceUtils;

public final class LikeViewInjector {
  /**
   * The dispatcher argument is the AudioMediaPlayer and is stored in audioMediaPlayer; a null
   * argument clears the field.
   */
  public static void setDispatcher(final VideoPostFragment instance,
      final AudioMediaPlayer dispatcher) {
    instance.audioMediaPlayer = dispatcher;
  }

  public static void setLikeDao(final VideoPostFragment instance, final CommunityLikeDao likeDao) {
    instance.communityLikeDao = likeDao;
  }

  public static void setRepository(final VideoPostFragment instance,
      final DatabaseUtils repository) {
    instance.databaseUtils = repository;
  }

  public static void setSession(final VideoPostFragment instance, final DeviceUtils session) {
    instance.deviceUtils = session;
  }
}
