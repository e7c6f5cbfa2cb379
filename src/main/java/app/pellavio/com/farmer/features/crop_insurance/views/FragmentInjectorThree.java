package app.pellavio.com.farmer.features.crop_insurance.views;

/**
 * Injection entry point for GroupInsuranceDetailFragment; HiltFragment casts its component to
 * this.
 */
public interface FragmentInjectorThree {
  void inject(GroupInsuranceDetailFragment fragment);
}
