/*
 * Injection entry point for ProductPoliciesFragment; HiltFragmentThree casts its component to
 * this.
 */
package app.pellavio.com.farmer.features.crop_insurance.views;

public interface FragmentInjectorFive {
  void inject(ProductPoliciesFragment fragment);
}
