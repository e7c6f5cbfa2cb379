package app.pellavio.com.farmer.features.passbook.views;

import app.pellavio.com.farmer.utilities.WebViewLoader;

/**
 * A class with methods to provide access to manually inject fields.
 */
public final class FieldSetter1_ {
    /**
     * Assigns webViewUtils directly without any check, so passing null clears the field.
     */
    public static void injectWebViewUtils(GroupLeaderRolesFragment _fragment,
                                          WebViewLoader webViewUtils) {
        _fragment.webViewUtils = webViewUtils;
    }
}
