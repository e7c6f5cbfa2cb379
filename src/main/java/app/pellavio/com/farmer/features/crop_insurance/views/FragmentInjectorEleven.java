package app.pellavio.com.farmer.features.crop_insurance.views;

/**
 * Single-method injection entry point for a SelbeNiaDetailFragment instance.
 */
public interface FragmentInjectorEleven {
  void inject(SelbeNiaDetailFragment fragment);
}
