package com.sybelio.library.graffiti;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.sybelio.library.graffiti.core.IDoodleTouchDetector;

/**
 * Reads the doodle view's touches as taps, drags (begin, move, end) and pinches, and hands them to
 * the gesture listener. While graffiti is off (the rotate panel is open) it takes no touches.
 */
public class GraffitiTouchDetector implements IDoodleTouchDetector {

    private final GraffitiOnTouchGestureListener listener;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private boolean canGraffiti = true;
    private boolean scrolling;
    private boolean scaling;

    public GraffitiTouchDetector(Context context, final GraffitiOnTouchGestureListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaling) {
                    return false;
                }
                if (!scrolling) {
                    scrolling = true;
                    listener.onScrollBegin(e1 != null ? e1 : e2);
                }
                listener.onScroll(e2);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                listener.onSingleTapUp(e);
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                scaling = true;
                listener.onScaleBegin(detector);
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                listener.onScale(detector);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                listener.onScaleEnd(detector);
            }
        });
    }

    public void setCanGraffiti(boolean canGraffiti) {
        this.canGraffiti = canGraffiti;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canGraffiti) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN && scrolling) {
            // A second finger ends the stroke of the first one; the fingers now pinch.
            scrolling = false;
            listener.onScrollEnd(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (scrolling) {
                scrolling = false;
                listener.onScrollEnd(event);
            }
            scaling = false;
        }
        return true;
    }
}
