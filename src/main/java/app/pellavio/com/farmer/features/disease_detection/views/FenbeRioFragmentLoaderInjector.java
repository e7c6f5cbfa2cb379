package app.pellavio.com.farmer.features.disease_detection.views;

import app.pellavio.com.farmer.utilities.AppUtilities;

// Field setter used by the generated component to inject dependencies.
public final class FenbeRioFragmentLoaderInjector {
  /**
   * Sets appUtilities directly. A repeat call replaces the earlier value.
   */
  public static void injectAppUtilities(MonthSelectorBottomSheet instance, AppUtilities appUtilities) {
    instance.appUtilities = appUtilities;
  }
}
