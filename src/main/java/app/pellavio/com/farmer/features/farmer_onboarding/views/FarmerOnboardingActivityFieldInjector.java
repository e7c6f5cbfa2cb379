package app.pellavio.com.farmer.features.farmer_onboarding.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;

// Field setter used by the generated component to inject dependencies.
public final class FarmerOnboardingActivityFieldInjector {
  public static void injectUserPreferences(FarmerOnboardingActivity instance,
      DeviceUtils userPreferences) {
    // Stores the DeviceUtils in sessionManager. A later call overwrites it.
    instance.sessionManager = userPreferences;
  }
}
