/*
 * Declares the entry point that injects a FarmerOnboardingActivity's dependency fields.
 */
package app.pellavio.com.farmer.features.farmer_onboarding.views;

public interface FarmerOnboardingActivityComponent {
  void injectOnboardingActivity(FarmerOnboardingActivity farmerOnboardingActivity);
}
