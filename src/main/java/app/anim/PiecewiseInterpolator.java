/*
 * Interpolates linearly between evenly spaced sample values; inputs at or beyond either end clamp
 * to 0 or 1.
 */
package app.anim;

import android.view.animation.Interpolator;

abstract class PiecewiseInterpolator implements Interpolator {
    private final float[] values;
    private final float step;

    protected PiecewiseInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }


    public float getInterpolation(float value) {
        if (value >= 1.0f) return 1.0f;
        if (value <= 0f) return 0f;

        // With five values and input 0.6, position is 2 and step is 0.25, so the result is
        // values[2] plus 0.4 of the gap to values[3].
        int position = Math.min((int) (value * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float diff = value - quantized;
        return values[position] + (diff / step) * (values[position + 1] - values[position]);
    }
}
