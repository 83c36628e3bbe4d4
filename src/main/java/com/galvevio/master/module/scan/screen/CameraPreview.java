package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The back camera's preview for the phone scans. The camera is opened while the surface exists
 * and released when it goes; each preview frame goes to the preview listener (raw bytes, preview
 * width and height, image format) and to the frame listener. With no camera, or one that won't
 * open, the preview listener is told cameraNotFound.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = "CameraPreview";

    public interface PreviewListener {
        void onPreviewFrame(byte[] data, int w, int h, int format);

        void cameraNotFound();
    }

    private Camera camera;
    private PreviewListener previewListener;
    private ScanFrameCallback frameListener;

    public CameraPreview(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public void setPreviewListener(PreviewListener previewListener) {
        this.previewListener = previewListener;
    }

    public void setFrameListener(ScanFrameCallback frameListener) {
        this.frameListener = frameListener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.getNumberOfCameras() > 0 ? Camera.open() : null;
        } catch (RuntimeException e) {
            Log.w(TAG, "camera not opened", e);
            camera = null;
        }
        if (camera == null) {
            if (previewListener != null) {
                previewListener.cameraNotFound();
            }
            return;
        }
        try {
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            Log.w(TAG, "preview not started", e);
            releaseCamera();
            if (previewListener != null) {
                previewListener.cameraNotFound();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
        if (frameListener != null) {
            frameListener.onStop();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null || camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();
        if (previewListener != null) {
            previewListener.onPreviewFrame(data, size.width, size.height, parameters.getPreviewFormat());
        }
        if (frameListener != null) {
            // The preview is shown turned by 90 degrees (portrait).
            frameListener.onFrame(data, size.width, size.height, 90);
        }
    }
}
