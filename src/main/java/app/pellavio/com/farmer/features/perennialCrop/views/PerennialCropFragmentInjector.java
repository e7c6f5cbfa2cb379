package app.pellavio.com.farmer.features.perennialCrop.views;

/**
 * PerennialCropBaseFragment casts its component to this, so the component must implement it.
 */
public interface PerennialCropFragmentInjector {
  /**
   * Injects dependencies into the instance of {@link
   * app.pellavio.com.farmer.features.perennialCrop.views.AddFloweringDateFragment}.
   */
  void injectFragment(AddFloweringDateFragment fragment);
}
