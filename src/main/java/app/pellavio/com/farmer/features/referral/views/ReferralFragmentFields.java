/*
 * Static setters that each assign one injected utility straight to a ReferralFragment field, with
 * no null check, so all four fields must be visible from this package.
 */
package app.pellavio.com.farmer.features.referral.views;

import app.fresco.FrescoUtils;
import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.DialogUtils;
import app.pellavio.com.farmer.utilities.ShareContentUtils;

public final class ReferralFragmentFields {
  public static void injectDeviceUtils(ReferralFragment referralFragment,
      DeviceUtils deviceUtils) {
    referralFragment.deviceUtils = deviceUtils;
  }

  /**
   * The field is named dialogUtils but holds a DialogUtils.
   */
  public static void injectDialogUtils(ReferralFragment referralFragment,
      DialogUtils dialogUtils) {
    referralFragment.dialogUtils = dialogUtils;
  }

  public static void injectMFrescoUtils(ReferralFragment referralFragment,
      FrescoUtils mFrescoUtils) {
    referralFragment.mFrescoUtils = mFrescoUtils;
  }

  /**
   * The setters are independent: any order works, and calling one twice just replaces the earlier
   * instance.
   */
  public static void injectShareContentUtils(ReferralFragment referralFragment,
      ShareContentUtils shareContentUtils) {
    referralFragment.shareContentUtils = shareContentUtils;
  }
}
