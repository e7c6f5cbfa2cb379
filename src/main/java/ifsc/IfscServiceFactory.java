/*
 * A static factory that forwards its arguments unchanged to IfscServiceProvider.createIfscService
 * and returns that service as is; it builds nothing itself and keeps no state.
 */
package ifsc;

import android.content.Context;

import app.ifsc.IfscApiService;
import app.ifsc.api.IfscServiceProvider;
import app.pellavio.com.farmer.utilities.AppPreferences;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands the root component the IFSC lookup service IfscServiceProvider builds.
 */
public final class IfscServiceFactory {
    /**
     * The private constructor keeps the class from being instantiated, so create is reached only
     * statically.
     */
    private IfscServiceFactory() {
    }

    public static IfscApiService create(IfscServiceProvider module, Context context, AppPreferences appPreference,
            OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        return module.createIfscService(context, appPreference, okHttpClient, gsonConverterFactory);
    }
}
