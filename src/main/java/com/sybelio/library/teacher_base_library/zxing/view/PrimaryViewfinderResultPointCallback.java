package com.sybelio.library.teacher_base_library.zxing.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * Hands the points the decoder finds on a frame to the viewfinder, which marks them.
 */
public final class PrimaryViewfinderResultPointCallback implements ResultPointCallback {

    private final PrimaryViewfinderView viewfinderView;

    public PrimaryViewfinderResultPointCallback(PrimaryViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        if (viewfinderView != null) {
            viewfinderView.addPossibleResultPoint(point);
        }
    }
}
