/*
 * Static setters, each storing one given helper into a NewsViewFragment field: DeviceUtils into
 * deviceUtils, FrescoUtils into frescoUtils and ShareContentUtils into shareContentUtils. Values
 * are stored unchanged, null included.
 */
package app.pellavio.com.farmer.features.news.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.ShareContentUtils;
import app.fresco.FrescoUtils;

public final class NewsFragmentFieldInjector {
    public static void injectEventSource(NewsViewFragment fragment, DeviceUtils instance) {
        fragment.deviceUtils = instance;
    }

    public static void injectTimer(NewsViewFragment fragment, FrescoUtils instance) {
        fragment.frescoUtils = instance;
    }

    public static void injectDependency(NewsViewFragment fragment, ShareContentUtils instance) {
        fragment.shareContentUtils = instance;
    }
}
