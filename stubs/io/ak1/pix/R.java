// Stand-in for the resource ids of the Pix image picker (io.ak1:pix, not served here). The code
// reads view ids through Pix's R; they are the app's own ids of the same name.
package io.ak1.pix;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int position = app.pellavio.com.farmer.R.id.position;
        public static final int image = app.pellavio.com.farmer.R.id.image;
        public static final int guideline = app.pellavio.com.farmer.R.id.guideline;
        public static final int title = app.pellavio.com.farmer.R.id.title;
        public static final int scrollView = app.pellavio.com.farmer.R.id.scrollView;
        public static final int content = app.pellavio.com.farmer.R.id.content;
        public static final int icon = app.pellavio.com.farmer.R.id.icon;
        public static final int line = app.pellavio.com.farmer.R.id.line;
        public static final int message = app.pellavio.com.farmer.R.id.message;
        public static final int time = app.pellavio.com.farmer.R.id.time;
        public static final int text = app.pellavio.com.farmer.R.id.text;
        public static final int container = app.pellavio.com.farmer.R.id.container;
        public static final int back = app.pellavio.com.farmer.R.id.back;
        public static final int percent = app.pellavio.com.farmer.R.id.percent;
        public static final int parent = app.pellavio.com.farmer.R.id.parent;
        public static final int like_count = app.pellavio.com.farmer.R.id.like_count;
        public static final int label = app.pellavio.com.farmer.R.id.label;
        public static final int barrier = app.pellavio.com.farmer.R.id.barrier;
        public static final int actions = app.pellavio.com.farmer.R.id.actions;
    }
}
