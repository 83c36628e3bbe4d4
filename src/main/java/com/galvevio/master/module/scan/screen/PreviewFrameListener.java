/*
 * Receives each camera preview frame and enlarges the scan frame size by the largest step that
 * still fits its view. It forwards the frame data, the camera size and the frame's share of the
 * view width and height to the preview's listener as key 210.
 */
package com.galvevio.master.module.scan.screen;

import android.graphics.Point;

import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.store.ObjectStore;

// ScanPreviewView 的相机预览帧回调
class PreviewFrameListener implements ScanFrameCallback
{
    final ScanPreviewView owner;

    PreviewFrameListener(ScanPreviewView owner)
    {
        this.owner = owner;
    }

    @Override
    public void onFrame(byte[] data, int cameraWidth, int cameraHeight, int cameraOrientation) {
        int frameWidth = this.owner.scanFrameView.getFrameWidth();
        int frameHeight = this.owner.scanFrameView.getFrameHeight();

        int containerWidth = this.owner.scanFrameView.getWidth();
        int containerHeight = this.owner.scanFrameView.getHeight();

        Point p = new Point();
        p.x = frameWidth;
        p.y = frameHeight;

        // The steps are 40, 30, 20 and 10 dp converted to pixels and tried in that order; if none
        // fits, the size stays as reported.
        owner.fitFrame(p, containerWidth, containerHeight,
                DisplayUtils.dp2px(owner.getContext(), 40),
                DisplayUtils.dp2px(owner.getContext(), 30),
                DisplayUtils.dp2px(owner.getContext(), 20),
                DisplayUtils.dp2px(owner.getContext(), 10));

        // 选框在容器中所占的宽高比例
        ObjectStore params = ObjectStore.create();
        params.put(74, data);
        params.put(75, cameraWidth);
        params.put(76, cameraHeight);
        // Float division: a view not yet laid out, with width or height 0, yields Infinity or NaN
        // here.
        params.put(77, (double) (1f * p.x / containerWidth));
        params.put(78, (double) (1f * p.y / containerHeight));

        owner.eventListener.handleBack(210, params, null);
        // Emptied after the synchronous call, so the handler must read the values during it.
        params.clear();
    }

    @Override
    public void onStop() {

    }
}
