/*
 * Assigns the given DeviceUtils to a LandInfoFragment's deviceUtils field, replacing any earlier
 * value.
 */
package app.pellavio.com.farmer.features.land_unit.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;

public final class LandFragmentFieldInjector {
  public static void setFragmentField(LandInfoFragment instance, DeviceUtils fragmentField) {
    instance.deviceUtils = fragmentField;
  }
}
