// Stand-in for the resource ids of the separate auth SDK module (com.example.*authsdk, not here).
// Its layout is the app's layout of the same name, looked up when this class loads (0 while the
// app has no such layout).
package com.example.dehaatauthsdk;

public final class R {
    private R() {}

    private static int appId(String type, String name) {
        try {
            return Class.forName("app.pellavio.com.farmer.R$" + type).getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    public static final class layout {
        private layout() {}

        public static final int activity_webview = appId("layout", "activity_webview");
    }
}
