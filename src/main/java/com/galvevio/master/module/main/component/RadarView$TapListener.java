/*
 * Turns gestures on a RadarView into label clicks or animation restarts. RadarView passes its
 * touch events to a GestureDetectorCompat built around this listener. onDown and onSingleTapUp
 * each wrap their event in an AspectJ join point and a closure, and SafeAspectJ's around advice
 * runs the real bodies, canHandleDown and handleSingleTap. Both read the view's points, click
 * listener and animation flag directly, so they act on whatever layoutPoints last built.
 */
package com.galvevio.master.module.main.component;

import android.view.GestureDetector;
import android.view.MotionEvent;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class RadarView$TapListener extends GestureDetector.SimpleOnGestureListener {
    private static JoinPoint.StaticPart singleTapPoint = null;
    private static JoinPoint.StaticPart downPoint = null;

    final RadarView radarView;

    RadarView$TapListener(RadarView radarView) {
        this.radarView = radarView;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RadarView.java", RadarView$TapListener.class);
        singleTapPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSingleTapUp", "com.galvevio.master.module.main.component.RadarView$2", "android.view.MotionEvent", "event", "", "boolean"), 119);
        downPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDown", "com.galvevio.master.module.main.component.RadarView$2", "android.view.MotionEvent", "e", "", "boolean"), 140);
    }

    /**
     * Hit-tests the tap against each label's touch bounds in list order and reports the first hit.
     * If nothing is hit, or no click listener is set, the tap restarts the animation when
     * animation is enabled. Returns true when the tap was consumed.
     */
    static final boolean handleSingleTap(RadarView$TapListener listener, MotionEvent event, JoinPoint joinPoint) throws Throwable {
        // touch coordinates relative to the view centre, where the radar is drawn
        float x = event.getX() - listener.radarView.getWidth() / 2.0F;
        float y = event.getY() - listener.radarView.getHeight() / 2.0F;
        // points stays null until the first layout with models, and dummy points have null touch
        // bounds, so they never match.
        if (listener.radarView.points != null) {
            for (RadarView.RadarPoint point : listener.radarView.points) {
                if (!(point.textTouchBounds == null || !point.textTouchBounds.contains(x, y) || listener.radarView.clickListener == null)) {
                    // indexOf finds the point by identity, because RadarPoint does not override
                    // equals. The index also fits models, since layoutPoints builds points in the
                    // same order as models, padding included.
                    int index = listener.radarView.points.indexOf(point);
                    listener.radarView.clickListener.onRadarPointClicked(index, listener.radarView.models.get(index));
                    return true;
                }
            }
        }
        if (listener.radarView.animationEnabled) {
            listener.radarView.startAnimation();
            return true;
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(downPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = new Object[]{this, e, joinPoint};
            return Conversions.booleanValue(aspect.aroundJoinPoint(new RadarView$TapListener$DownClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        try {
            JoinPoint joinPoint = Factory.makeJP(singleTapPoint, this, this, event);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = new Object[]{this, event, joinPoint};
            return Conversions.booleanValue(aspect.aroundJoinPoint(new RadarView$TapListener$SingleTapClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean canHandleDown(RadarView$TapListener listener, MotionEvent e, JoinPoint joinPoint) {
        // Returns false when the view has neither a click listener nor animation, so the detector
        // declines the down event. If the base View declines it too, the rest of the gesture is
        // not delivered and onSingleTapUp is not reached.
        return listener.radarView.clickListener != null || listener.radarView.animationEnabled;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
