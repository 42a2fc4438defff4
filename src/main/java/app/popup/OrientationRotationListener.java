/*
 * Rebuilds the CaptureActivity's virtual display when the display rotation changes. Each
 * orientation event reads the rotation of captureDisplay. Only a value different from the stored
 * displayRotation releases the old virtual display, detaches the image reader's listener and calls
 * createVirtualDisplay. Failures during the rebuild are printed, and the new rotation stays
 * stored.
 */
package app.popup;

import android.content.Context;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.view.Display;
import android.view.OrientationEventListener;

import com.dradevo.allpopup.CaptureActivity;

import app.codec.Preconditions;

public final class OrientationRotationListener extends OrientationEventListener {
    public final CaptureActivity activity;

    public OrientationRotationListener(CaptureActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        CaptureActivity activity = this.activity;

        Display display = activity.captureDisplay;
        Preconditions.checkNotNull(display);
        // The orientation in degrees is not used; only the display's rotation constant matters, so
        // small tilts cause no rebuild.
        int rotation = display.getRotation();

        if (rotation != activity.displayRotation) {
            // The rotation is stored before rebuilding, so a failed rebuild is not retried until
            // the rotation changes again.
            activity.displayRotation = rotation;
            try {
                VirtualDisplay virtualDisplay = activity.virtualDisplay;
                if (virtualDisplay != null) {
                    Preconditions.checkNotNull(virtualDisplay);
                    virtualDisplay.release();
                }

                ImageReader reader = activity.imageReader;
                if (reader != null) {
                    Preconditions.checkNotNull(reader);
                    // Detaching the listener stops frames from the released display from reaching
                    // the old callback before the new display is set up.
                    reader.setOnImageAvailableListener(null, null);
                }

                activity.createVirtualDisplay();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
