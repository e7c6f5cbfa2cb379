package bindingadapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Image setter the data-binding classes call for their image expressions.
 */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    public static void setImage(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
