/*
 * Stores the given ShareContentUtils directly into a CyneZaFragment's shareContentUtils field,
 * with no checks; a null argument is stored as is.
 */
package app.pellavio.com.farmer.features.mandi_price.views;

import app.pellavio.com.farmer.utilities.ShareContentUtils;

public final class CyneZaFragmentFieldInjector {
    public static void injectDependency(CyneZaFragment fragment, ShareContentUtils instance) {
        fragment.shareContentUtils = instance;
    }
}
