package app.pellavio.com.farmer.utilities;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * Turns touches on an image view into a matrix that zooms, turns and moves the image.
 */
public interface TouchMatrixHandler {

    interface OnMatrixChangeListener {
        void onMatrixChanged(Matrix matrix);
    }

    void setViewRect(RectF viewRect);

    void setImageRect(RectF imageRect);

    Matrix getMatrix();

    void setOnMatrixChangeListener(OnMatrixChangeListener listener);

    boolean onTouch(MotionEvent event);

    float getCurrentScale();

    void setEnabled(boolean enabled);

    boolean isEnabled();
}
