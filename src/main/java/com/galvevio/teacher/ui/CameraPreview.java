package com.galvevio.teacher.ui;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The scanning screen's camera picture: its CameraManager shows the back camera's preview on this
 * surface while the screen asks for it, and hands each frame to the preview listener.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private final CameraManager cameraManager;

    public CameraPreview(Context context) {
        super(context);
        cameraManager = new CameraManager(getHolder());
        getHolder().addCallback(this);
    }

    /** Frames go to listener; null stops handing them on. */
    public void setPreviewCallback2(PreviewListener listener) {
        cameraManager.setPreviewListener(listener);
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        cameraManager.onSurfaceReady();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        cameraManager.stopPreview();
    }
}
