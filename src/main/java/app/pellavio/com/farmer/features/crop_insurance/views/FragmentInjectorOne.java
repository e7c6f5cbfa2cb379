/*
 * Injection entry point for PolicyTabFragment; HiltFragmentOne casts its component to this.
 */
package app.pellavio.com.farmer.features.crop_insurance.views;

public interface FragmentInjectorOne {
  void inject(PolicyTabFragment fragment);
}
