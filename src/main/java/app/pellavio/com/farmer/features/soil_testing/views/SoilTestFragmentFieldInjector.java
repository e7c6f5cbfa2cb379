/*
 * Static setters that write dependencies into a SoilTestHomeFragment's fields with no null checks.
 */
package app.pellavio.com.farmer.features.soil_testing.views;

import app.bratero.adapter.SoilTestHomeFeedAdapter;
import app.pellavio.com.farmer.utilities.DialogUtils;
import app.pellavio.com.farmer.utilities.ShareContentUtils;

public final class SoilTestFragmentFieldInjector {
  /**
   * Method names differ from their fields: this one stores into dialogUtils, injectNetworkMonitor
   * into shareContentUtils, injectCropDataStore into soilTestHomeFeedAdapter.
   */
  public static void injectSessionManager(SoilTestHomeFragment target,
      DialogUtils sessionManager) {
    target.dialogUtils = sessionManager;
  }

  public static void injectNetworkMonitor(SoilTestHomeFragment target,
      ShareContentUtils networkMonitor) {
    target.shareContentUtils = networkMonitor;
  }

  public static void injectCropDataStore(SoilTestHomeFragment target,
      SoilTestHomeFeedAdapter cropDataStore) {
    target.soilTestHomeFeedAdapter = cropDataStore;
  }
}
