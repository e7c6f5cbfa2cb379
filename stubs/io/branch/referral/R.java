// Stand-in for the resource ids of Branch (io.branch.sdk.android:library, not served here). The
// code reads view ids through Branch's R; they are the app's own ids of the same name.
package io.branch.referral;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int date = app.pellavio.com.farmer.R.id.date;
    }
}
