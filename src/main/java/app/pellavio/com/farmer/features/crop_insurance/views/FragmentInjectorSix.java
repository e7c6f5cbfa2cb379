package app.pellavio.com.farmer.features.crop_insurance.views;

/**
 * Single-method injection entry point for a GarroLioClaimDetailFragment instance.
 */
public interface FragmentInjectorSix {
  void inject(GarroLioClaimDetailFragment fragment);
}
