/*
 * Handles taps on a RadarView. The tap point is shifted to be relative to the view center, then
 * tested against each node's textTouchBounds. The first match reports its index and item to the
 * click listener. If nothing is hit, the view replays its animation when animation is enabled.
 */
package com.galvevio.master.module.main.component;

import android.view.GestureDetector;
import android.view.MotionEvent;

import common.log.Logger;

class RadarGestureListener extends GestureDetector.SimpleOnGestureListener {

    final RadarView radarView;

    RadarGestureListener(RadarView radarView2) {
        radarView = radarView2;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Node bounds are tested in center-relative coordinates, so the raw event point is shifted
        // by half the view size.
        float touchX = e.getX() - radarView.getWidth() / 2f;
        float touchY = e.getY() - radarView.getHeight() / 2f;

        for (RadarPoint point : radarView.nodes) {
            if (point.textTouchBounds != null && point.textTouchBounds.contains(touchX, touchY)) {
                if (radarView.listener != null) {
                    // nodes and items are read at the same index, so they must stay in the same
                    // order.
                    int index = radarView.nodes.indexOf(point);
                    radarView.listener.onItemClick(index, (RadarItem) radarView.items.get(index));
                    Logger.log(point.toString());
                    return true;
                }
            }
        }
        // Reached when no node matched or there is no listener; a tap then only restarts the
        // animation.
        if (radarView.animationEnabled) {
            radarView.startAnimation();
            return true;
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Reports interest in the gesture only when there is a click listener or an animation to
        // run.
        return radarView.listener != null || radarView.animationEnabled;
    }
}
