package network;

import app.network.HttpClientProvider;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands the root component the Gson converter HttpClientProvider makes.
 */
public final class GsonConverterProvider {
    private GsonConverterProvider() {
    }

    public static GsonConverterFactory create(HttpClientProvider module) {
        return module.createGsonConverter();
    }
}
