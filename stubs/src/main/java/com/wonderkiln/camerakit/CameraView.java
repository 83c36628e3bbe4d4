// Stand-in for CameraKit (com.wonderkiln.camerakit.CameraView), the camera preview view. A camera
// is a device: this plain stand-in is an empty view that keeps its started state and flash mode;
// a capture takes the picture the device's camera would: the JPEG file the setting camerakit.picture
// names (a system property, e.g. -Dcamerakit.picture=FILE), else a plain grey frame, and hands it
// to the callback on the main thread, as CameraKit does.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class CameraView extends FrameLayout {
    private boolean started;
    private int flash;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    public int getFlash() {
        return flash;
    }

    public void captureImage(final CameraKitEventCallback<CameraKitImage> callback) {
        final CameraKitImage image = new CameraKitImage(picture());
        post(new Runnable() {
            @Override
            public void run() {
                callback.callback(image);
            }
        });
    }

    /** The picture taken: the file camerakit.picture names, else a grey A4-shaped frame, as JPEG. */
    private static byte[] picture() {
        String path = System.getProperty("camerakit.picture");
        if (path != null && new File(path).isFile()) {
            try {
                return Files.readAllBytes(new File(path).toPath());
            } catch (IOException unreadable) {
                // As a camera that fails: the plain frame below.
            }
        }
        Bitmap frame = Bitmap.createBitmap(1240, 1754, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        frame.recycle();
        return jpeg.toByteArray();
    }
}
