package app.pellavio.com.farmer.features.crop_insurance.views;

/**
 * Single-method injection entry point for a SelbeNiaLandingFragment instance.
 */
public interface FragmentInjectorSeven {
  void inject(SelbeNiaLandingFragment fragment);
}
