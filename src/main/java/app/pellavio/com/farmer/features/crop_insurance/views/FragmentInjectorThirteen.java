/*
 * Single-method injection entry point for a MyPoliciesFragment instance.
 */
package app.pellavio.com.farmer.features.crop_insurance.views;

public interface FragmentInjectorThirteen {
  void inject(MyPoliciesFragment fragment);
}
