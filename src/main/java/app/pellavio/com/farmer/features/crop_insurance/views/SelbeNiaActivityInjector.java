package app.pellavio.com.farmer.features.crop_insurance.views;

/**
 * Injection entry point for SelbeNiaActivity; HiltActivityBase casts its component to this.
 */
public interface SelbeNiaActivityInjector {
  void inject(SelbeNiaActivity activity);
}
