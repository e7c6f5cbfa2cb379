/*
 * A static factory that asks the given NetworkClientModule for its RepaymentApi, passing each
 * dependency on in the order that method takes.
 */
package networkclient;

import android.content.Context;

import app.pellavio.com.farmer.utilities.AppPreferences;
import okhttp3.OkHttpClient;
import repayment.RepaymentApi;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands the root component the RepaymentApi that NetworkClientModule builds.
 */
public final class NetworkClientProvider {
    /**
     * Private, so the class holds only the static create and is never instantiated.
     */
    private NetworkClientProvider() {
    }

    public static RepaymentApi create(NetworkClientModule module, Context applicationContext,
            AppPreferences appPreference, OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        return module.createRepaymentApi(applicationContext, appPreference, okHttpClient, gsonConverterFactory);
    }
}
