/*
 * Image view that shows its drawable fitted and centred, then lets the user drag and pinch-zoom it
 * by editing one Matrix. onMeasure fits the image at zoom 1, the touch listener drags it, and
 * ScaleListener scales it. After each change, fixTranslation pulls the image back: when larger
 * than the view it leaves no gap at an edge, and when smaller it stays inside the view.
 * contentWidth and contentHeight hold the fitted, unzoomed size and are multiplied by currentZoom
 * wherever they are used.
 */
package app.pellavio.com.farmer.utilities;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class ImageViewZoom extends ImageView {

    ScaleGestureDetector scaleDetector;

    protected float contentWidth;
    protected float contentHeight;
    Matrix matrix;
    Context context;

    /**
     * 0 means idle, 1 means dragging with one finger and 2 means pinching. Only 1 lets ACTION_MOVE
     * translate the image.
     */
    int touchMode = 0;
    float minZoom = 1f;
    float maxZoom = 3f;

    float currentZoom = 1f;
    PointF lastTouch = new PointF();
    PointF startTouch = new PointF();
    float[] matrixValues;
    int viewWidth, viewHeight;
    int previousViewWidth, previousViewHeight;


    public ImageViewZoom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);


    }

    private void setup(Context context) {
        super.setClickable(true);
        this.context = context;
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        matrix = new Matrix();
        matrixValues = new float[9];
        setImageMatrix(matrix);
        setScaleType(ScaleType.MATRIX);

        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The scale detector sees each event first, so it can set touchMode to 2 before
                // the move handling below reads it.
                scaleDetector.onTouchEvent(event);
                PointF currentPoint = new PointF(event.getX(), event.getY());

                try {

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            lastTouch.set(currentPoint);
                            startTouch.set(lastTouch);
                            touchMode = 1;
                            break;
                        case MotionEvent.ACTION_UP:
                            touchMode = 0;
                            int xDiff = (int) Math.abs(currentPoint.x - startTouch.x);
                            int yDiff = (int) Math.abs(currentPoint.y - startTouch.y);
                            // Movement under 3 px on both axes counts as a tap. Down at (100,100)
                            // and up at (102.9,101) give diffs of 2 and 1 after truncation, so
                            // performClick fires.
                            if (xDiff < 3 && yDiff < 3)
                                performClick();
                            break;

                        case MotionEvent.ACTION_POINTER_UP:
                            touchMode = 0;
                            break;

                        case MotionEvent.ACTION_MOVE:

                            if (touchMode == 1) {
                                float deltaX = currentPoint.x - lastTouch.x;
                                float deltaY = currentPoint.y - lastTouch.y;
                                // When the zoomed content is no wider than the view, the
                                // horizontal delta is dropped, so the image only moves along an
                                // axis where it overflows.
                                float fixTransX = getFixDragTrans(deltaX, viewWidth, contentWidth * currentZoom);
                                float fixTransY = getFixDragTrans(deltaY, viewHeight, contentHeight * currentZoom);
                                matrix.postTranslate(fixTransX, fixTransY);
                                fixTranslation();
                                lastTouch.set(currentPoint.x, currentPoint.y);
                            }
                            break;
                    }

                    setImageMatrix(matrix);
                    invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }

                return true;
            }
        });
    }

    void fixTranslation() {
        matrix.getValues(matrixValues);
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];

        float fixTransX = getFixTrans(transX, viewWidth, contentWidth * currentZoom);
        float fixTransY = getFixTrans(transY, viewHeight, contentHeight * currentZoom);

        if (fixTransX != 0 || fixTransY != 0)
            matrix.postTranslate(fixTransX, fixTransY);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (previousViewWidth != viewWidth || previousViewHeight != viewHeight) {
            if (viewWidth == 0 || viewHeight == 0)
                return;
            previousViewHeight = viewHeight;
            previousViewWidth = viewWidth;
            // Only an unzoomed image is refitted. At any other zoom the existing matrix is kept
            // and only re-clamped.
            if (currentZoom == 1) {
                Drawable drawable = getDrawable();
                if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0)
                    return;

                int bmWidth = drawable.getIntrinsicWidth();
                int bmHeight = drawable.getIntrinsicHeight();

                float scaleX = (float) viewWidth / bmWidth;
                float scaleY = (float) viewHeight / bmHeight;
                // The smaller ratio makes the whole image fit. A 1080x1920 view with a 540x540
                // drawable gives scaleX 2 and scaleY about 3.56, so the scale is 2.
                float scale = Math.min(scaleX, scaleY);
                matrix.setScale(scale, scale);

                // The leftover space is split evenly to centre the image: (1920 - 1080) / 2 = 420
                // above and below, and 0 at the sides.
                float redundantYSpace = viewHeight - (scale * bmHeight);
                float redundantXSpace = viewWidth - (scale * bmWidth);
                redundantYSpace /= 2;
                redundantXSpace /= 2;

                matrix.postTranslate(redundantXSpace, redundantYSpace);

                contentWidth = viewWidth - 2 * redundantXSpace;
                contentHeight = viewHeight - 2 * redundantYSpace;
                setImageMatrix(matrix);
            }
            fixTranslation();
        }
    }

    /**
     * Returns the shift that brings trans into the allowed range, which is [0, view - content]
     * when the content fits and [view - content, 0] when it overflows. With view 1000 and content
     * 1500 the range is [-500, 0], so trans 50 gives -50 and trans -600 gives 100.
     */
    float getFixTrans(float trans, float viewSize, float contentSize) {
        float minTrans, maxTrans;

        if (contentSize <= viewSize) {
            minTrans = 0;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }

        if (trans < minTrans)
            return -trans + minTrans;
        if (trans > maxTrans)
            return -trans + maxTrans;
        return 0;
    }

    float getFixDragTrans(float delta, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return 0;
        }
        return delta;
    }


    /**
     * Only onScale reads this value, so a lower limit takes effect at the next pinch step, which
     * then clamps currentZoom to it.
     */
    public void setMaxZoom(float x) {
        maxZoom = x;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Marks a pinch, so ACTION_MOVE stops dragging until the next ACTION_DOWN sets the
            // mode back to 1.
            touchMode = 2;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float mScaleFactor = detector.getScaleFactor();
            float origScale = currentZoom;
            // Clamping also rewrites the factor so the matrix matches the stored zoom. At zoom 2.8
            // with factor 1.2 the product 3.36 exceeds 3, so the zoom becomes 3 and the factor 3 /
            // 2.8, about 1.07.
            currentZoom *= mScaleFactor;
            if (currentZoom > maxZoom) {
                currentZoom = maxZoom;
                mScaleFactor = maxZoom / origScale;
            } else if (currentZoom < minZoom) {
                currentZoom = minZoom;
                mScaleFactor = minZoom / origScale;
            }

            // While the zoomed image still fits on either axis it scales about the view centre,
            // which keeps it centred. Once it overflows on both axes it scales about the fingers.
            if (contentWidth * currentZoom <= viewWidth || contentHeight * currentZoom <= viewHeight)
                matrix.postScale(mScaleFactor, mScaleFactor, viewWidth / 2, viewHeight / 2);
            else
                matrix.postScale(mScaleFactor, mScaleFactor, detector.getFocusX(), detector.getFocusY());

            fixTranslation();
            return true;

        }

    }
}
