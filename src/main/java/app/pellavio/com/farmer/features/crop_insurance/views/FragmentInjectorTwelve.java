package app.pellavio.com.farmer.features.crop_insurance.views;

/**
 * Injection entry point for SelbeNiaDetailFragment2; HiltFragmentFive casts its component to
 * this.
 */
public interface FragmentInjectorTwelve {
  void inject(SelbeNiaDetailFragment2 fragment);
}
