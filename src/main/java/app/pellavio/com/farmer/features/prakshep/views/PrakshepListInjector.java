package app.pellavio.com.farmer.features.prakshep.views;

/**
 * Single entry point for filling the injected fields of a MeaningOfColorBottomSheet.
 */
public interface PrakshepListInjector {
  /**
   * Injects dependencies into the instance of {@link
   * app.pellavio.com.farmer.features.prakshep.views.MeaningOfColorBottomSheet}.
   */
  void injectFragment(MeaningOfColorBottomSheet fragment);
}
