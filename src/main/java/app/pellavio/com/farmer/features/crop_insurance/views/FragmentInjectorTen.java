package app.pellavio.com.farmer.features.crop_insurance.views;

/**
 * Single-method injection entry point for a GarroLioInsuranceDetailFragment instance.
 */
public interface FragmentInjectorTen {
  void inject(GarroLioInsuranceDetailFragment fragment);
}
