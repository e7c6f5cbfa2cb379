package bindingadapters;

import android.widget.TextView;

/**
 * Text setters the data-binding classes call for their text expressions.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Shows the text, or nothing for a null value. */
    public static void setText(TextView view, String text) {
        view.setText(text == null ? "" : text);
    }

    /** The same for the views bound through the "bindText" expression. */
    public static void bindText(TextView view, String text) {
        setText(view, text);
    }
}
