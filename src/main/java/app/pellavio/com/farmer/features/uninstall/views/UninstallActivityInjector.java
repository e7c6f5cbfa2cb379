/*
 * Static setters that assign a DialogUtils and a MixpanelUtils into the matching fields of an
 * UninstallActivity. Each call is a plain assignment that overwrites the field.
 */
package app.pellavio.com.farmer.features.uninstall.views;

import analytics.MixpanelUtils;

import app.pellavio.com.farmer.utilities.DialogUtils;

public final class UninstallActivityInjector {
    public static void injectDialogUtils(UninstallActivity injectee, DialogUtils dialogUtils) {
        injectee.dialogUtils = dialogUtils;
    }

    public static void injectMixpanelUtils(UninstallActivity injectee, MixpanelUtils mixpanelUtils) {
        injectee.mixpanelUtils = mixpanelUtils;
    }
}
