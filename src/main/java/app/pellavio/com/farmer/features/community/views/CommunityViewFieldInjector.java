/*
 * Static setters that assign injected helpers directly into fields of a CommunityHomeFragment;
 * each call overwrites one field and nothing else.
 */
package app.pellavio.com.farmer.features.community.views;

import app.pellavio.com.farmer.features.community.data.CommunityLikeDao;
import app.pellavio.com.farmer.utilities.AudioMediaPlayer;
import app.pellavio.com.farmer.utilities.DatabaseUtils;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.LogoutUtils;
import app.pellavio.com.farmer.utilities.ShareContentUtils;

public final class CommunityViewFieldInjector {
    /**
     * Field names follow the setter, not the value type: setDateFormatter stores a DeviceUtils and
     * setNetworkMonitor stores a LogoutUtils, so match setters to fields by parameter type.
     */
    public static void setMediaHelper(CommunityHomeFragment fragment, AudioMediaPlayer value) {
        fragment.mediaHelper = value;
    }
    public static void setLikeDao(CommunityHomeFragment fragment, CommunityLikeDao value) {
        fragment.likeDao = value;
    }
    public static void setSessionStore(CommunityHomeFragment fragment, DatabaseUtils value) {
        fragment.sessionStore = value;
    }
    public static void setDateFormatter(CommunityHomeFragment fragment, DeviceUtils value) {
        fragment.dateFormatter = value;
    }
    public static void setNetworkMonitor(CommunityHomeFragment fragment, LogoutUtils value) {
        fragment.networkMonitor = value;
    }
    public static void setImageLoader(CommunityHomeFragment fragment, ShareContentUtils value) {
        fragment.imageLoader = value;
    }
}
