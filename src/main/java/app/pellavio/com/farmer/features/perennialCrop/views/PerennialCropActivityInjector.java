package app.pellavio.com.farmer.features.perennialCrop.views;

/**
 * PerennialCropBaseActivity casts its component to this, so the component must implement it.
 */
public interface PerennialCropActivityInjector {
  /**
   * Injects dependencies into the instance of {@link
   * app.pellavio.com.farmer.features.perennialCrop.views.PerennialCropActivity}.
   */
  void injectActivity(PerennialCropActivity activity);
}
