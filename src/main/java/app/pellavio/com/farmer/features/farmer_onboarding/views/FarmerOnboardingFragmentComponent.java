/*
 * Declares the entry point that injects a LocationPermissionFragment's dependency fields.
 */
package app.pellavio.com.farmer.features.farmer_onboarding.views;

public interface FarmerOnboardingFragmentComponent {
  void injectOnboardingFragment(LocationPermissionFragment locationPermissionFragment);
}
