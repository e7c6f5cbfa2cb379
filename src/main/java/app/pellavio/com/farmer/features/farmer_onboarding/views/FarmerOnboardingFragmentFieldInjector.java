package app.pellavio.com.farmer.features.farmer_onboarding.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;

// Field setter used by the generated component to inject dependencies.
public final class FarmerOnboardingFragmentFieldInjector {
  public static void injectUserPreferences(LocationPermissionFragment instance,
      DeviceUtils userPreferences) {
    // Stores the DeviceUtils in deviceUtils. A repeat call replaces it.
    instance.deviceUtils = userPreferences;
  }
}
