/*
 * Static setters for an AddressFragment. One stores an InputValidator in addressUtils, and the
 * other stores a DeviceUtils in deviceUtils.
 */
package app.pellavio.com.farmer.features.address.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.InputValidator;

public final class AddressFragmentInjectHelper {
    public static void injectUtilities(AddressFragment _instance, InputValidator _arg0) {
        _instance.addressUtils = _arg0;
    }

    public static void injectLocale(AddressFragment _instance, DeviceUtils _arg0) {
        _instance.deviceUtils = _arg0;
    }
}
