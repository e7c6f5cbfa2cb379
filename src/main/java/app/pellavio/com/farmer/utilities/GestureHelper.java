package app.pellavio.com.farmer.utilities;

import android.view.MotionEvent;

/**
 * Follows up to two fingers and reports, relative to where the gesture began, how far they moved
 * (mean position), how much the distance between them grew (scale) and how far the line between
 * them turned (rotation, radians). A finger going down or up ends the gesture and begins a new
 * one from the fingers still down.
 */
public class GestureHelper {

    public interface OnGestureListener {
        void onGestureBegin(GestureHelper gestureHelper);

        void onGesture(GestureHelper gestureHelper);

        void onGestureEnd(GestureHelper gestureHelper);
    }

    private static final int MAX_POINTERS = 2;

    private OnGestureListener listener = null;
    private boolean inProgress = false;
    private int pointerCount = 0;
    private final int[] ids = new int[MAX_POINTERS];
    private final float[] startX = new float[MAX_POINTERS];
    private final float[] startY = new float[MAX_POINTERS];
    private final float[] currentX = new float[MAX_POINTERS];
    private final float[] currentY = new float[MAX_POINTERS];

    public static GestureHelper create() {
        return new GestureHelper();
    }

    public void setOnGestureListener(OnGestureListener listener) {
        this.listener = listener;
    }

    public void reset() {
        inProgress = false;
        pointerCount = 0;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < pointerCount; i++) {
                    int index = event.findPointerIndex(ids[i]);
                    if (index != -1) {
                        currentX[i] = event.getX(index);
                        currentY[i] = event.getY(index);
                    }
                }
                if (inProgress && listener != null) {
                    listener.onGesture(this);
                }
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                endGesture();
                int lifted = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
                        || event.getActionMasked() == MotionEvent.ACTION_UP ? event.getActionIndex() : -1;
                pointerCount = 0;
                for (int i = 0; i < event.getPointerCount() && pointerCount < MAX_POINTERS; i++) {
                    if (i == lifted) continue;
                    ids[pointerCount] = event.getPointerId(i);
                    currentX[pointerCount] = event.getX(i);
                    currentY[pointerCount] = event.getY(i);
                    pointerCount++;
                }
                beginGesture();
                break;
            case MotionEvent.ACTION_CANCEL:
                endGesture();
                pointerCount = 0;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The listener changed the result on its own (e.g. pulled the image back into view): the
     * gesture restarts from the fingers' current places.
     */
    public void notifyChange() {
        if (inProgress) {
            endGesture();
            beginGesture();
        }
    }

    private void beginGesture() {
        if (pointerCount == 0) return;
        System.arraycopy(currentX, 0, startX, 0, pointerCount);
        System.arraycopy(currentY, 0, startY, 0, pointerCount);
        inProgress = true;
        if (listener != null) listener.onGestureBegin(this);
    }

    private void endGesture() {
        if (!inProgress) return;
        inProgress = false;
        if (listener != null) listener.onGestureEnd(this);
    }

    private static float mean(float[] values, int count) {
        float sum = 0;
        for (int i = 0; i < count; i++) sum += values[i];
        return count > 0 ? sum / count : 0;
    }

    public float getFocusX() {
        return mean(startX, pointerCount);
    }

    public float getFocusY() {
        return mean(startY, pointerCount);
    }

    public float getMoveX() {
        return mean(currentX, pointerCount) - mean(startX, pointerCount);
    }

    public float getMoveY() {
        return mean(currentY, pointerCount) - mean(startY, pointerCount);
    }

    public float getScale() {
        if (pointerCount < 2) return 1;
        float start = (float) Math.hypot(startX[1] - startX[0], startY[1] - startY[0]);
        float current = (float) Math.hypot(currentX[1] - currentX[0], currentY[1] - currentY[0]);
        return start > 0 ? current / start : 1;
    }

    public float getRotation() {
        if (pointerCount < 2) return 0;
        double start = Math.atan2(startY[1] - startY[0], startX[1] - startX[0]);
        double current = Math.atan2(currentY[1] - currentY[0], currentX[1] - currentX[0]);
        double delta = current - start;
        if (delta > Math.PI) delta -= 2 * Math.PI;
        else if (delta < -Math.PI) delta += 2 * Math.PI;
        return (float) delta;
    }
}
