/*
 * Static helpers that write utilities directly into an AddVillageFragment's package-visible
 * fields. Each replaces the field with the given value, null included.
 */
package app.pellavio.com.farmer.features.village.views;

import app.pellavio.com.farmer.utilities.DeviceUtils;
import app.pellavio.com.farmer.utilities.DialogUtils;

public final class VillageFragmentBindings {
    public static void injectSessionStore(AddVillageFragment fragment, DeviceUtils deviceUtils) {
        fragment.deviceUtils = deviceUtils;
    }

    public static void injectRoutes(AddVillageFragment fragment, DialogUtils dialogManager) {
        fragment.dialogUtils = dialogManager;
    }
}
