package network;

import android.content.Context;

import app.network.HttpClientProvider;
import okhttp3.Cache;

/**
 * Hands the root component the HTTP cache HttpClientProvider makes.
 */
public final class CacheProvider {
    private CacheProvider() {
    }

    public static Cache create(HttpClientProvider module, Context applicationContext) {
        return module.createCache(applicationContext);
    }
}
