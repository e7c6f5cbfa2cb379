/*
 * A static factory that forwards to NetworkProvider.createQueryStatusApi and returns its service
 * unchanged.
 */
package networkmodule;

import android.content.Context;

import app.pellavio.com.farmer.utilities.AppPreferences;
import community2.QueryStatusApi;
import network.module.NetworkProvider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands the root component the QueryStatusApi that NetworkProvider builds.
 */
public final class QueryStatusApiFactory {
    private QueryStatusApiFactory() {
    }

    /**
     * The parameters follow the order createQueryStatusApi takes, with preferences last, unlike
     * the repayment factory, where they come second.
     */
    public static QueryStatusApi create(NetworkProvider module, Context applicationContext, OkHttpClient okHttpClient,
            GsonConverterFactory gsonConverterFactory, AppPreferences appPreference) {
        return module.createQueryStatusApi(applicationContext, okHttpClient, gsonConverterFactory, appPreference);
    }
}
