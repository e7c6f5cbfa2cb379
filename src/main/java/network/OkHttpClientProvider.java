/*
 * A static factory that passes the cache, authenticator, preferences, tracker and device helper
 * straight to HttpClientProvider.createClient and returns that client untouched.
 */
package network;

import android.content.Context;

import app.network.HttpClientProvider;
import app.network2.DeHaatAuthenticator;
import app.pellavio.com.farmer.utilities.AnalyticsTracker;
import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Hands the root component the OkHttpClient HttpClientProvider builds.
 */
public final class OkHttpClientProvider {
    private OkHttpClientProvider() {
    }

    /**
     * Each argument goes to createClient in the order received; the cache must already exist,
     * since this method makes none.
     */
    public static OkHttpClient create(HttpClientProvider module, Context applicationContext, Cache cache,
            DeHaatAuthenticator authenticator, AppPreferences appPreference, AnalyticsTracker firebaseUtils,
            DeviceUtils deviceUtils) {
        return module.createClient(applicationContext, cache, authenticator, appPreference, firebaseUtils, deviceUtils);
    }
}
