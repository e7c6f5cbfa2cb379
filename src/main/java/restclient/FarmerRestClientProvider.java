package restclient;

import app.network2.FarmerRestClient;

/**
 * Makes the non-core REST client the root component injects and keeps as a singleton.
 */
public final class FarmerRestClientProvider {
    private FarmerRestClientProvider() {
    }

    public static FarmerRestClient create() {
        return new FarmerRestClient();
    }
}
