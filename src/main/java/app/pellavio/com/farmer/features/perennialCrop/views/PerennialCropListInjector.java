package app.pellavio.com.farmer.features.perennialCrop.views;

/**
 * PerennialCropViewFragment casts its component to this, so the component must implement it.
 */
public interface PerennialCropListInjector {
  /**
   * Injects dependencies into the instance of {@link
   * app.pellavio.com.farmer.features.perennialCrop.views.AddTreeAgeFragment}.
   */
  void injectFragment(AddTreeAgeFragment fragment);
}
