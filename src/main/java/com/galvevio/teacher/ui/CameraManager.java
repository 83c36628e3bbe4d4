package com.galvevio.teacher.ui;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

/**
 * The back camera behind a CameraPreview: startPreview opens it (once the surface exists, at the
 * latest then) and shows its preview turned to portrait; stopPreview stops and releases it. Each
 * frame goes to the preview listener with the preview size and format. A camera that won't open
 * is logged and leaves the preview empty.
 */
public class CameraManager implements Camera.PreviewCallback {
    private static final String TAG = "CameraManager";

    private final SurfaceHolder holder;
    private Camera camera;
    private PreviewListener listener;
    private boolean surfaceReady;
    private boolean wanted;

    CameraManager(SurfaceHolder holder) {
        this.holder = holder;
    }

    void setPreviewListener(PreviewListener listener) {
        this.listener = listener;
    }

    void onSurfaceReady() {
        surfaceReady = true;
        if (wanted) {
            startPreview();
        }
    }

    public void startPreview() {
        wanted = true;
        if (!surfaceReady || camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
            if (listener != null) {
                listener.onPreviewStarted();
            }
        } catch (Exception e) {
            Log.w(TAG, "camera preview not started", e);
            release();
        }
    }

    public void stopPreview() {
        wanted = false;
        release();
    }

    private void release() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null || listener == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();
        listener.onPreviewFrame(data, size.width, size.height, parameters.getPreviewFormat());
    }
}
