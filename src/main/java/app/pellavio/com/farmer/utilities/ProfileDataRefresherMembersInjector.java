/*
 * Static setters that store preferences and the REST client into a ProfileDataRefresher's fields,
 * as given. injectSessionData fills restClient.
 */
package app.pellavio.com.farmer.utilities;

import app.network2.FarmerRestClient;

public final class ProfileDataRefresherMembersInjector {
  public static void injectPreference(ProfileDataRefresher instance,
      AppPreferences appPreference) {
    instance.appPreference = appPreference;
  }

  public static void injectSessionData(ProfileDataRefresher instance,
      FarmerRestClient restClient) {
    instance.restClient = restClient;
  }
}
