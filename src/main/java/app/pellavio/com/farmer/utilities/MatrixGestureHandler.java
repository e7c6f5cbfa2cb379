/*
 * Turns multi-touch gestures reported by a GestureHelper into one transformation matrix for an
 * image inside a view. While enabled, touches go to the helper, which calls back here. Each
 * onGesture rebuilds the matrix from the snapshot taken at the end of the previous gesture,
 * applies rotation, scale and movement, enforces the minimum scale, aligns the result to the view
 * and notifies the listener. The view and image rectangles should be set before gestures arrive,
 * because alignment maps the image rectangle through the matrix.
 */
package app.pellavio.com.farmer.utilities;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

public class MatrixGestureHandler implements TouchMatrixHandler, GestureHelper.OnGestureListener {

    private final float minScale = 1;

    private final RectF viewRect = new RectF();
    private final RectF imageRect = new RectF();
    private final RectF displayRect = new RectF();

    /**
     * Snapshot of suppMatrix taken at each gesture end; every onGesture starts from it, and
     * getMatrix hands out suppMatrix itself rather than a copy.
     */
    private final Matrix startMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix tempMatrix = new Matrix();
    private final GestureHelper gestureHelper;
    private final float[] matrixValues = new float[9];

    private TouchMatrixHandler.OnMatrixChangeListener listener = null;

    /**
     * Off by default, so onTouch ignores events until setEnabled(true) is called.
     */
    private boolean enabled = false;
    private boolean rotationEnabled = false;
    private boolean scaleEnabled = true;
    private boolean translationEnabled = true;

    public MatrixGestureHandler(GestureHelper gestureHelper) {
        this.gestureHelper = gestureHelper;
        this.gestureHelper.setOnGestureListener(this);
    }

    private static float clamp(float value, float min, float max) {
        // If min exceeds max, the result is max. getAlignedTranslation always passes min <= 0 and
        // max 0.
        return Math.min(Math.max(min, value), max);
    }

    public static MatrixGestureHandler create() {
        return new MatrixGestureHandler(GestureHelper.create());
    }

    @Override
    public void setViewRect(RectF viewRect) {
        this.viewRect.set(viewRect);
    }

    @Override
    public void setImageRect(RectF imageRect) {
        this.imageRect.set(imageRect);
    }

    @Override
    public Matrix getMatrix() {
        return suppMatrix;
    }

    @Override
    public void setOnMatrixChangeListener(TouchMatrixHandler.OnMatrixChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        if (enabled) {
            return gestureHelper.onTouchEvent(event);
        }
        return false;
    }

    private void restoreMinScale(float px, float py) {
        float currentScale = getCurrentScale();
        // A scale of 0.5 gives a fix of 2, which brings the scale back to 1 about the gesture
        // focus.
        if (currentScale < minScale) {
            float fixScale = minScale / currentScale;
            suppMatrix.postScale(fixScale, fixScale, px, py);
        }
    }

    private void fixTranslation() {
        RectF displayRect = this.displayRect;
        displayRect.set(imageRect);
        suppMatrix.mapRect(displayRect);
        float newX = getAlignedTranslation(
                displayRect.left,
                displayRect.width(),
                viewRect.width());
        float newY = getAlignedTranslation(
                displayRect.top,
                displayRect.height(),
                viewRect.height());

        // The shift is applied, and the helper notified, only when alignment actually moved the
        // image.
        if (newX != displayRect.left || newY != displayRect.top) {
            float dx = newX - displayRect.left;
            float dy = newY - displayRect.top;
            suppMatrix.postTranslate(dx, dy);
            gestureHelper.notifyChange();
        }
    }

    private float getAlignedTranslation(float displayPos, float displaySize, float viewSize) {
        // An image narrower than the view is centred: view 1000 and image 800 give 100. A wider
        // image is clamped between flush-right and flush-left: image 1500 at left 100 gives space
        // -500, and clamp(100, -500, 0) = 0.
        float space = viewSize - displaySize;
        if (space > 0) {
            return space / 2f;
        } else {
            return clamp(displayPos, space, 0);
        }
    }

    @Override
    public float getCurrentScale() {
        suppMatrix.getValues(matrixValues);
        return matrixValues[0];
    }

    @Override
    public void onGestureBegin(GestureHelper gestureHelper) {

    }

    @Override
    public void onGesture(GestureHelper gestureHelper) {
        // Starting from the snapshot makes the helper's values totals for the current gesture
        // rather than increments.
        suppMatrix.set(startMatrix);

        if (rotationEnabled) {
            // radians to degrees
            float rotationDegrees = gestureHelper.getRotation()
                    * 57.29578F;
            suppMatrix.postRotate(
                    rotationDegrees,
                    gestureHelper.getFocusX(),
                    gestureHelper.getFocusY());
        }

        if (scaleEnabled) {
            float scale = gestureHelper.getScale();
            suppMatrix.postScale(
                    scale,
                    scale,
                    gestureHelper.getFocusX(),
                    gestureHelper.getFocusY());
        }

        // Runs after rotation and scale but before movement, so the minimum is restored about the
        // focus, and the move is applied unchanged before alignment.
        restoreMinScale(gestureHelper.getFocusX(), gestureHelper.getFocusY());

        if (translationEnabled) {
            float moveX = gestureHelper.getMoveX();
            float moveY = gestureHelper.getMoveY();
            suppMatrix.postTranslate(moveX, moveY);
        }

        fixTranslation();
        if (listener != null) {
            listener.onMatrixChanged(suppMatrix);
        }
    }

    @Override
    public void onGestureEnd(GestureHelper gestureHelper) {
        startMatrix.set(suppMatrix);
    }


    public void reset() {
        gestureHelper.reset();
        startMatrix.reset();
        suppMatrix.reset();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Disabling also clears the helper and both matrices, so enabling again starts from
        // identity.
        if (!enabled) {
            reset();
        }
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
