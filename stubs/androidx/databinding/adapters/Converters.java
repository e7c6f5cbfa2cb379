// Stand-in for androidx.databinding.adapters.Converters: the colour-to-drawable conversion the
// generated bindings call for a colour set as a background.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
