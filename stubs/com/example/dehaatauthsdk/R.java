// Stand-in for the resource ids of the separate auth SDK module (com.example.*authsdk, not here).
// The code reads its layout through the module's R; it is the app's layout of the same name.
package com.example.dehaatauthsdk;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}

        public static final int activity_webview = app.pellavio.com.farmer.R.layout.activity_webview;
    }
}
