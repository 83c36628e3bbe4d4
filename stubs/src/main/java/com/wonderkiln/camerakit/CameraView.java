// Stand-in for CameraKit (com.wonderkiln.camerakit.CameraView), the camera preview view. A camera
// is a device: this plain stand-in is an empty view that keeps its started state and flash mode;
// with no camera behind it a capture takes no picture, so captureImage never calls back.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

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

    public void captureImage(CameraKitEventCallback<CameraKitImage> callback) {
    }
}
