/*
 * Stand-in (stubs/) for the device's camera under Robolectric, whose own shadow has no camera and
 * hands back empty pictures: a back camera and a front camera, and each picture they take is a
 * JPEG of one colour. Robolectric uses it in place of its own (src/test/resources/robolectric.properties).
 */
package stub;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

@Implements(Camera.class)
public class CameraStandIn extends ShadowCamera {

    @RealObject
    private Camera camera;

    @Implementation
    protected static int getNumberOfCameras() {
        // Fixed at two, whatever the device; the real Camera reports the number of cameras the
        // device has.
        return 2;
    }

    /** Camera 0 faces back, camera 1 faces the user. */
    @Implementation
    protected static void getCameraInfo(int cameraId, Camera.CameraInfo cameraInfo) {
        cameraInfo.facing = cameraId == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * Calls shutter and jpeg synchronously and never calls raw; the real Camera calls each given
     * callback later, after takePicture has returned.
     */
    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        final Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(74, 144, 226));
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        if (shutter != null) {
            shutter.onShutter();
        }
        if (jpeg != null) {
            jpeg.onPictureTaken(bytes.toByteArray(), camera);
        }
    }
}
