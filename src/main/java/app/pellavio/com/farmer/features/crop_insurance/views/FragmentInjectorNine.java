/*
 * Single-method injection entry point for an EnrolledPolicyFragment instance.
 */
package app.pellavio.com.farmer.features.crop_insurance.views;

public interface FragmentInjectorNine {
  void inject(EnrolledPolicyFragment fragment);
}
