package app.pellavio.com.farmer.features.crop_insurance.views;

/**
 * Injection entry point for GroupInsuranceDetailFragment; HiltFragmentTwo casts its component to
 * this.
 */
public interface FragmentInjectorThree {
  void inject(GroupInsuranceDetailFragment fragment);
}
