/*
 * Stores the given PhoneNumberFormatter in EmiCollectorView's phoneNumUtils field as passed, with
 * no null check.
 */
package app.pellavio.com.farmer.features.passbook.compound_views;

import app.pellavio.com.farmer.utilities.PhoneNumberFormatter;

public final class EmiCollectorViewInjector {
  public static void injectField(EmiCollectorView instance, PhoneNumberFormatter phoneNumUtils) {
    instance.phoneNumUtils = phoneNumUtils;
  }
}
