/*
 * Runs the delayed steps of a drag on RadarView2. Message 1 selects the page under the circle, and
 * message 2 ends the drag. onTouchEvent posts and removes these messages by their what codes.
 */
package com.galvevio.master.module.main.component;

import android.os.Handler;
import android.os.Message;

class RadarHandler extends Handler {

    final RadarView2 radarView;

    RadarHandler(RadarView2 radarView2) {
        radarView = radarView2;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Snap to the item under the indicator
            case 1: {
                int index = radarView.getIndexAt(radarView.currentPosition);
                // false leaves the circle where the finger put it; only selectedIndex and the
                // pager page change.
                radarView.selectItem(index, false);
                break;
            }
            // End dragging and hide the tooltip
            case 2: {
                radarView.dragging = false;
                radarView.invalidate();
                break;
            }
        }
    }
}
