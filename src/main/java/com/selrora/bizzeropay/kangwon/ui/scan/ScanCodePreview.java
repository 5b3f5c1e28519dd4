/*
 * Camera preview view that streams the back or front camera into a barcode detector limited to QR
 * codes. setBarcodeProcessor must run before startCamera, because startCamera builds the
 * CameraSource around the detector field. setCameraConfig, if called before starting, picks the
 * facing and autofocus; otherwise the back camera with autofocus is used. stopCamera pauses the
 * source, and releaseCamera frees it and clears the field.
 */
package com.selrora.bizzeropay.kangwon.ui.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import com.selrora.bizzeropay.kangwon.camera.ui.CameraPreview;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.brilalin.jex.WebActionBridge;
import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.sws.log.DevLog;

import java.io.IOException;

import unnamed.ErrorDialogs;
import unnamed.CameraSettings;

public class ScanCodePreview extends CameraPreview
{
    /**
     * Tag for the log calls, taken from the runtime class name, so subclasses log under their own
     * name.
     */
    private final String logTag = this.getClass().getSimpleName();
    private CameraSource cameraSource;
    private BarcodeDetector barcodeDetector;
    private CameraSettings cameraConfig;


    public ScanCodePreview(Context context)
    {
        super(context);
    }

    public ScanCodePreview(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ScanCodePreview(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public void startCamera(SurfaceHolder surfaceHolder)
    {
        DevLog.iLog(logTag, JexBaseWebAction.decode(""));
        try
        {
            DevLog.devLog(logTag, WebActionBridge.decode("") + getWidth() + JexBaseWebAction.decode("") + getHeight());

            // With no config set, the back camera is used with autofocus on.
            if(cameraConfig == null)
            {
                this.cameraSource = new CameraSource.Builder(this.context, barcodeDetector)
                        .setFacing(CameraSource.CAMERA_FACING_BACK)
                        .setRequestedFps(30.0f)
                        .setRequestedPreviewSize(getWidth(), getWidth())
                        .setAutoFocusEnabled(true)
                        .build();
            }
            else
            {
                this.cameraSource = new CameraSource.Builder(this.context, barcodeDetector)
                        .setFacing(cameraConfig.isBackCamera() ? CameraSource.CAMERA_FACING_BACK : CameraSource.CAMERA_FACING_FRONT)
                        .setRequestedFps(30.0f)
                        .setRequestedPreviewSize(getWidth(), getWidth())
                        .setAutoFocusEnabled(cameraConfig.isAutoFocusEnabled())
                        .build();
            }
            // The view has to be laid out before this call, or getWidth returns 0 for the
            // requested size.
            this.cameraSource.start(surfaceHolder);
        }
        catch (IOException ex)
        {
            // An I/O failure on start is shown to the user as an error dialog.
            ErrorDialogs.showErrorDialogForClass(this.context, ex, getClass(), null);
        }
        catch(SecurityException se)
        {
            // A SecurityException, such as a missing camera permission, is only logged, and no
            // preview starts.
            ErrorDialogs.logException(se);
        }
    }

    public void setBarcodeProcessor(Detector.Processor<Barcode> barcodeProcessor)
    {
        this.barcodeDetector = new BarcodeDetector.Builder(this.context)
                .setBarcodeFormats(Barcode.QR_CODE)
                .build();
        this.barcodeDetector.setProcessor(barcodeProcessor);
    }

    public void releaseCamera()
    {
        DevLog.eLog(logTag, WebActionBridge.decode("") + (this.cameraSource == null));

        if(this.cameraSource != null)
        {
            this.cameraSource.release();
            // The field is cleared so later stop or release calls skip the released source.
            this.cameraSource = null;
        }
    }

    public void stopCamera()
    {
        DevLog.eLog(logTag, WebActionBridge.decode("") + (this.cameraSource == null));

        if(this.cameraSource != null)
        {
            // The source is kept, unlike release, so only capture stops here.
            this.cameraSource.stop();
        }
    }

    public void setCameraConfig(CameraSettings config)
    {
        // Read only when startCamera builds the source, so a config set later takes effect on the
        // next start.
        this.cameraConfig = config;
    }
}
