package app.pellavio.com.farmer.features.crop_insurance.views;

/**
 * Single-method injection entry point for a SelbeNiaFragment instance.
 */
public interface FragmentInjectorFour {
  void inject(SelbeNiaFragment fragment);
}
