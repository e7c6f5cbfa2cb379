package restclient;

import app.network2.FarmerApiClient;

/**
 * Makes the core REST client the root component injects and keeps as a singleton.
 */
public final class FarmerApiClientProvider {
    private FarmerApiClientProvider() {
    }

    public static FarmerApiClient create() {
        return new FarmerApiClient();
    }
}
