/*
 * Static setters that each assign one dependency straight into a field of a WeatherPostFragment,
 * overwriting any earlier value and returning nothing.
 */
package app.pellavio.com.farmer.features.weather.views;

import app.pellavio.com.farmer.features.community.data.CommunityLikeDao;
import app.pellavio.com.farmer.utilities.AudioMediaPlayer;
import app.pellavio.com.farmer.utilities.DatabaseUtils;
import app.pellavio.com.farmer.utilities.DeviceUtils;

public final class WeatherFragmentInjector {
    /**
     * Stores the AudioMediaPlayer in the audioMediaPlayer field; no view model is involved.
     */
    public static void setViewModel(WeatherPostFragment weatherPostFragment, AudioMediaPlayer audioMediaPlayer) {
        weatherPostFragment.audioMediaPlayer = audioMediaPlayer;
    }

    public static void setLikeDao(WeatherPostFragment weatherPostFragment, CommunityLikeDao communityLikeDao) {
        weatherPostFragment.communityLikeDao = communityLikeDao;
    }

    /**
     * Assigns the databaseUtils field, and setSettings below assigns deviceUtils; the method names
     * do not match these field names.
     */
    public static void setPreferences(WeatherPostFragment weatherPostFragment, DatabaseUtils databaseUtils) {
        weatherPostFragment.databaseUtils = databaseUtils;
    }

    public static void setSettings(WeatherPostFragment weatherPostFragment, DeviceUtils deviceUtils) {
        weatherPostFragment.deviceUtils = deviceUtils;
    }
}
