package com.sybelio.teacher.image;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Camera preview of TakePhotosActivity on the back camera. takePicture writes the JPEG to
 * {@link #getPictureFile}, where CropImageActivity reads it when it gets no image_path, tells the
 * listener whether a picture was taken, releases the camera and sends message 111 to the handler
 * so the activity opens it again on its next resume.
 */
public class CustomCameraView extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CustomCameraView";

    public interface OnTakePictureInfo {
        void onTakePictureInofo(boolean isTaking);
    }

    private Camera camera;
    private Handler handler;
    private OnTakePictureInfo onTakePictureInfo;
    private boolean previewing = false;

    public CustomCameraView(Context context) {
        super(context);
    }

    public CustomCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The file the last picture taken is written to. */
    public static File getPictureFile(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(dir, "teacher_take_photo.jpg");
    }

    /** Opens the back camera; without the camera permission (or a camera) none is open. */
    public void initCameraView() {
        cameraRelease();
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            Log.e(TAG, "camera open failed", e);
            camera = null;
        }
        getHolder().addCallback(this);
        if (camera != null && getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
            startPreview(getHolder());
        }
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setOnTakePictureInfo(OnTakePictureInfo onTakePictureInfo) {
        this.onTakePictureInfo = onTakePictureInfo;
    }

    /** The camera's largest zoom step, or null when no camera could be opened. */
    public Integer getMaxZoom() {
        if (camera == null) {
            return null;
        }
        try {
            return camera.getParameters().getMaxZoom();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void setFlash(boolean on) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            Log.e(TAG, "flash failed", e);
        }
    }

    public void takePicture() {
        if (camera == null || !previewing) {
            notifyTaken(false);
            return;
        }
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    boolean saved = savePicture(data);
                    cameraRelease();
                    if (handler != null) {
                        handler.sendEmptyMessage(111);
                    }
                    notifyTaken(saved);
                }
            });
        } catch (RuntimeException e) {
            Log.e(TAG, "take picture failed", e);
            notifyTaken(false);
        }
    }

    private boolean savePicture(byte[] data) {
        if (data == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(getPictureFile(getContext()));
            out.write(data);
            return true;
        } catch (IOException e) {
            Log.e(TAG, "save picture failed", e);
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void notifyTaken(boolean isTaking) {
        if (onTakePictureInfo != null) {
            onTakePictureInfo.onTakePictureInofo(isTaking);
        }
    }

    public void cameraRelease() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
            }
            camera.release();
            camera = null;
        }
        previewing = false;
    }

    private void startPreview(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.startPreview();
            previewing = true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "preview failed", e);
            previewing = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera != null && !previewing) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null && previewing) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
            }
            previewing = false;
        }
    }
}
