/*
 * Checks that ScanCodePreview opens the back camera through its CameraSource when its surface is
 * created, and releases that camera when the surface is destroyed. A back-facing camera is
 * registered as id 0 with ShadowCamera, and the preview is placed in a 480 by 480 layout. A no-op
 * barcode processor is set, and the surface callbacks are then invoked by hand. openedCamera
 * reaches into the CameraSource by reflection to get the Camera it holds.
 */
package com.selrora.bizzeropay.kangwon.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

/** QR 카메라 미리보기: Surface 와 함께 카메라를 시작하고 해제한다 */
@RunWith(RobolectricTestRunner.class)
public class ScanCodePreviewTest {

    // CameraSource 가 연 카메라
    private static Camera openedCamera(ScanCodePreview preview) throws Exception {
        // Reads the preview's private field by name, so the name must match ScanCodePreview.
        CameraSource source = ReflectionHelpers.getField(preview, "cameraSource");
        // Searches by type rather than field name and returns the first Camera-typed field. If
        // none exists it returns null, and the shadow checks then fail.
        for (Field f : CameraSource.class.getDeclaredFields()) {
            if (f.getType() == Camera.class) {
                f.setAccessible(true);
                return (Camera) f.get(source);
            }
        }
        return null;
    }

    @Test
    public void startsAndReleasesCameraWithSurface() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Without registered camera info there is no camera to open; id 0 is the one the later
        // assertion expects.
        ShadowCamera.addCameraInfo(0, back);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout layout = new FrameLayout(activity);
        ScanCodePreview preview = new ScanCodePreview(activity);
        layout.addView(preview, new FrameLayout.LayoutParams(480, 480));
        activity.setContentView(layout);
        shadowOf(Looper.getMainLooper()).idle();
        // The processor ignores every detection. It is set before the surface callbacks run,
        // because those callbacks start the camera.
        preview.setBarcodeProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
            }
        });

        SurfaceHolder holder = preview.getHolder();
        // Calls every callback the preview registered on its holder, in the way the system reports
        // a created surface.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera camera = openedCamera(preview);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // The camera must be previewing into the preview's own holder.
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(holder, shadowOf(camera).getPreviewDisplay());

        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            // Destroying the surface must release the camera, not just stop the preview.
            callback.surfaceDestroyed(holder);
        }
        assertTrue(shadowOf(camera).isReleased());
    }
}
