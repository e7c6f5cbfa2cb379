/*
 * A static setter writes the injected DeviceUtils into a package-visible field of a
 * PhoneBookInviteFragment.
 */
package app.pellavio.com.farmer.features.invite_user.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;

public final class InviteUserDetailFragmentMembers {
  public static void injectDeviceUtils(PhoneBookInviteFragment instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
