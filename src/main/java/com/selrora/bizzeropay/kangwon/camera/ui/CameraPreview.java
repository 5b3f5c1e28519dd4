/*
 * Abstract SurfaceView that ties camera control to the lifetime of its surface. Subclasses supply
 * start, stop and release, and this class calls them from the SurfaceHolder callbacks it registers
 * on itself.
 */
package com.selrora.bizzeropay.kangwon.camera.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 카메라 미리보기 화면
 * Surface 가 만들어지면 카메라를 시작하고, 없어지면 카메라를 멈추고 해제한다.
 */
public abstract class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    protected Context context;

    public CameraPreview(Context context) {
        super(context);
        init(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        getHolder().addCallback(this);
    }

    public abstract void startCamera(SurfaceHolder surfaceHolder);

    public abstract void stopCamera();

    public abstract void releaseCamera();

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Runs once the surface exists and passes on its holder.
        startCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is stopped before it is released.
        stopCamera();
        releaseCamera();
    }
}
