package app.pellavio.com.farmer.features.crop_insurance.views;

/**
 * Injection entry point for ClaimListFragment; BaseFragment2 casts its component to this.
 */
public interface FragmentInjectorTwo {
  void inject(ClaimListFragment fragment);
}
