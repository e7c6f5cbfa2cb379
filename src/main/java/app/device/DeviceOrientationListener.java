package app.device;

import android.content.Context;
import android.view.OrientationEventListener;

import orientation.DeviceOrientation;

/**
 * Adaptation of {@link android.view.OrientationEventListener} for listening to {@link DeviceOrientation} buckets.
 *
 */
public abstract class DeviceOrientationListener extends OrientationEventListener {

    public DeviceOrientationListener(Context context) {
        super(context);
    }

    /**
     * There is no de-duplication, so subclasses can receive the same bucket on consecutive
     * updates.
     */
    @Override public void onOrientationChanged(int orientation) {
        // Negative values mean the orientation is unknown
        if (orientation < 0) {
            return;
        }
        // Only 0 or higher reaches here.
        onOrientationBucket(DeviceOrientation.Companion.fromDegrees(orientation));
    }

    public abstract void onOrientationBucket(DeviceOrientation orientationBucket);
}
