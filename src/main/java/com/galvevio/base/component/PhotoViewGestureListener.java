/*
 * Handles the PhotoView's down, tap, scroll, fling, double-tap and long-press gestures. Each
 * public callback builds a join point from its static part and arguments, wraps the listener,
 * arguments and join point in a closure, and hands it to the SafeAspectJ aspect's aroundJoinPoint;
 * the matching static advice method does the real work and any boolean result is unboxed back. The
 * advice methods read and write PhotoView fields directly (image, widget and limit rects, the
 * translate matrix, offsets and flags such as freeTranslate, overScrolled, rotating and zoomed)
 * and drive its transform animator. onDown schedules downRunnable and onSingleTapUp cancels it.
 */
package com.galvevio.base.component;

import android.view.GestureDetector;
import android.view.MotionEvent;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// SimpleOnGestureListener回调接口
class PhotoViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * The single view every advice method reads and mutates; all gesture state lives on it rather
     * than in this listener.
     */
    final PhotoView photoView;

    /**
     * One static part per intercepted callback, assigned once by initJoinPoints; the static block
     * runs it at class initialization, so none is null when a callback passes it to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart longPressPoint = null;
    private static JoinPoint.StaticPart downPoint = null;
    private static JoinPoint.StaticPart flingPoint = null;
    private static JoinPoint.StaticPart scrollPoint = null;
    private static JoinPoint.StaticPart singleTapUpPoint = null;
    private static JoinPoint.StaticPart doubleTapPoint = null;

    static {
        initJoinPoints();
    }

    PhotoViewGestureListener(PhotoView photoView) {
        this.photoView = photoView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PhotoView.java", PhotoViewGestureListener.class);
        longPressPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLongPress", "com.galvevio.base.component.PhotoView$4", "android.view.MotionEvent", "e", "", "void"), 867);
        downPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDown", "com.galvevio.base.component.PhotoView$4", "android.view.MotionEvent", "e", "", "boolean"), 874);
        flingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFling", "com.galvevio.base.component.PhotoView$4", "android.view.MotionEvent:android.view.MotionEvent:float:float", "e1:e2:velocityX:velocityY", "", "boolean"), 883);
        scrollPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScroll", "com.galvevio.base.component.PhotoView$4", "android.view.MotionEvent:android.view.MotionEvent:float:float", "e1:e2:distanceX:distanceY", "", "boolean"), 922);
        singleTapUpPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSingleTapUp", "com.galvevio.base.component.PhotoView$4", "android.view.MotionEvent", "e", "", "boolean"), 976);
        doubleTapPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDoubleTap", "com.galvevio.base.component.PhotoView$4", "android.view.MotionEvent", "e", "", "boolean"), 985);
    }

    /**
     * Static advice methods cannot call super, so this instance helper gives flingAdvice access to
     * SimpleOnGestureListener.onFling.
     */
    private boolean superOnFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onDown(MotionEvent e1) {
        try {
            JoinPoint joinPoint = Factory.makeJP(downPoint, this, this, e1);
            // The closure carries the listener, the event and the join point; the aspect's boxed
            // return value is unboxed into the boolean the detector receives.
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new PhotoViewGestureListenerAjcClosure9(new Object[]{this, e1, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, propagates unchanged instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Records where the press began and posts downRunnable to run 250 ms later; singleTapUpAdvice
     * removes that callback, so it only fires when no tap-up cancels it first. Returns false.
     */
    static final boolean downAdvice(PhotoViewGestureListener listener, MotionEvent e1, JoinPoint joinPoint) {
        PhotoView photoView = listener.photoView;
        photoView.downX = e1.getX();
        photoView.downY = e1.getY();
        photoView.postDelayed(photoView.downRunnable, 250L);
        return false;
    }


    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        try {
            JoinPoint joinPoint = Factory.makeJP(flingPoint, this, this, new Object[]{e1, e2, Conversions.floatObject(velocityX), Conversions.floatObject(velocityY)});
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new PhotoViewGestureListenerAjcClosure5(new Object[]{this, e1, e2, Conversions.floatObject(velocityX), Conversions.floatObject(velocityY), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean flingAdvice(PhotoViewGestureListener listener, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, JoinPoint joinPoint) {
        // Free translation turns fling off entirely; otherwise a fling only applies when the image
        // is larger than the widget on at least one axis.
        if (listener.photoView.freeTranslate) {
            return false;
        }
        if (listener.photoView.largeWidth || listener.photoView.largeHeight) {
            // A fling is ignored while the transform is already animating, so a running animation
            // is not restarted.
            if (listener.photoView.transform.running) {
                return false;
            }
            // Velocity on an axis is cleared when either image edge on that axis is already at or
            // inside the matching widget edge, compared after rounding. Example: imageRect.left
            // 0.4 rounds to 0 and widgetRect.left is 0, so horizontal velocity becomes 0 even if
            // the right side still has room.
            float vX = velocityX;
            if (Math.round(listener.photoView.imageRect.left) >= listener.photoView.widgetRect.left) {
                vX = 0.0f;
            }
            float vX2 = vX;
            if (Math.round(listener.photoView.imageRect.right) <= listener.photoView.widgetRect.right) {
                vX2 = 0.0f;
            }
            float vY = velocityY;
            if (Math.round(listener.photoView.imageRect.top) >= listener.photoView.widgetRect.top) {
                vY = 0.0f;
            }
            float vY2 = vY;
            if (Math.round(listener.photoView.imageRect.bottom) <= listener.photoView.widgetRect.bottom) {
                vY2 = 0.0f;
            }
            // 旋转中或角度不是90的倍数时，回弹到最近的90度
            if (listener.photoView.rotating || listener.photoView.degrees % 90.0f != 0.0f) {
                // Example: degrees 140 gives mod 90 and offset 50, so the target is 180; degrees
                // -140 gives mod -90 and offset -50 (Java % keeps the dividend's sign), so the
                // target is -180; degrees 130 snaps to 90.
                int from = (int) listener.photoView.degrees;
                float mod = 90.0f * ((int) (listener.photoView.degrees / 90.0f));
                float offset = listener.photoView.degrees % 90.0f;
                if (offset > 45.0f) {
                    mod += 90.0f;
                } else if (offset < -45.0f) {
                    mod -= 90.0f;
                }
                listener.photoView.transform.animateRotate(from, (int) mod);
                // degrees takes the snapped value at once, before the rotation animation runs, so
                // later reads see the final angle.
                listener.photoView.degrees = mod;
            }
            // changeEdge gets the current image bounds; start() is called once, after both
            // animateRotate and animateFling, and the base class supplies the returned value.
            listener.photoView.changeEdge(listener.photoView.imageRect);
            listener.photoView.transform.animateFling(vX2, vY2);
            listener.photoView.transform.start();
            return listener.superOnFling(e1, e2, velocityX, velocityY);
        }
        // Neither axis is larger than the widget, so there is nothing to fling.
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        try {
            JoinPoint joinPoint = Factory.makeJP(scrollPoint, this, this, new Object[]{e1, e2, Conversions.floatObject(distanceX), Conversions.floatObject(distanceY)});
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new PhotoViewGestureListenerAjcClosure7(new Object[]{this, e1, e2, Conversions.floatObject(distanceX), Conversions.floatObject(distanceY), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Stops any running transform so an animation does not fight the drag, then handles each axis
     * on its own. If the view can scroll itself on that axis, the step is clamped so the image
     * edge stops on the widget edge; otherwise, when the image is large on that axis,
     * freeTranslate is on or an overscroll is in progress, the step is damped with rubber or
     * rubber2 against limitRect (no damping under freeTranslate) and overScrolled is set.
     * GestureDetector reports distance as previous minus current position, so the image is
     * translated by its negation.
     */
    static final boolean scrollAdvice(PhotoViewGestureListener listener, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, JoinPoint joinPoint) throws Throwable {
        if (listener.photoView.transform.running) {
            listener.photoView.transform.stop();
        }
        if (listener.photoView.canScrollHorizontallySelf(distanceX)) {
            if (distanceX < 0.0f && listener.photoView.imageRect.left - distanceX > listener.photoView.widgetRect.left) {
                distanceX = listener.photoView.imageRect.left;
            }
            // Example: imageRect.right 1100, widgetRect.right 1080 and distanceX 50 would leave
            // the right edge at 1050, so distanceX becomes 20 and the edge stops exactly at 1080.
            if (distanceX > 0.0f && listener.photoView.imageRect.right - distanceX < listener.photoView.widgetRect.right) {
                distanceX = listener.photoView.imageRect.right - listener.photoView.widgetRect.right;
            }
            listener.photoView.translateMatrix.postTranslate(-distanceX, 0.0f);
            // offsetX mirrors the matrix translation but is truncated to int at each step: offsetX
            // 10 with distanceX 2.7 gives (int) 7.3 = 7, so fractional movement is lost from the
            // offset while the matrix keeps it.
            listener.photoView.offsetX = (int) (listener.photoView.offsetX - distanceX);
        } else if (listener.photoView.largeWidth || listener.photoView.freeTranslate || listener.photoView.overScrolled) {
            listener.photoView.updateRect();
            if (!listener.photoView.freeTranslate) {
                // Damping applies only when the step would carry an edge past limitRect; the first
                // argument passed to rubber is how far that edge already lies from the limit.
                if (distanceX < 0.0f && listener.photoView.imageRect.left - distanceX > listener.photoView.limitRect.left) {
                    distanceX = listener.photoView.rubber(listener.photoView.imageRect.left - listener.photoView.limitRect.left, distanceX);
                }
                if (distanceX > 0.0f && listener.photoView.imageRect.right - distanceX < listener.photoView.limitRect.right) {
                    distanceX = listener.photoView.rubber(listener.photoView.imageRect.right - listener.photoView.limitRect.right, distanceX);
                }
            }
            listener.photoView.offsetX = (int) (listener.photoView.offsetX - distanceX);
            listener.photoView.translateMatrix.postTranslate(-distanceX, 0.0f);
            // overScrolled is shared by both axes, so once it is set here the vertical else-branch
            // below also runs; within this listener only singleTapUpAdvice clears it.
            listener.photoView.overScrolled = true;
        }
        if (listener.photoView.canScrollVerticallySelf(distanceY)) {
            if (distanceY < 0.0f && listener.photoView.imageRect.top - distanceY > listener.photoView.widgetRect.top) {
                distanceY = listener.photoView.imageRect.top;
            }
            if (distanceY > 0.0f && listener.photoView.imageRect.bottom - distanceY < listener.photoView.widgetRect.bottom) {
                // Same clamp as on the horizontal axis: the bottom edge stops exactly on
                // widgetRect.bottom.
                distanceY = listener.photoView.imageRect.bottom - listener.photoView.widgetRect.bottom;
            }
            listener.photoView.translateMatrix.postTranslate(0.0f, -distanceY);
            listener.photoView.offsetY = (int) (listener.photoView.offsetY - distanceY);
        } else if (listener.photoView.largeHeight || listener.photoView.overScrolled || listener.photoView.freeTranslate) {
            listener.photoView.updateRect();
            if (!listener.photoView.freeTranslate) {
                if (distanceY < 0.0f && listener.photoView.imageRect.top - distanceY > listener.photoView.limitRect.top) {
                    distanceY = listener.photoView.rubber2(listener.photoView.imageRect.top - listener.photoView.limitRect.top, distanceY);
                }
                if (distanceY > 0.0f && listener.photoView.imageRect.bottom - distanceY < listener.photoView.limitRect.bottom) {
                    distanceY = listener.photoView.rubber2(listener.photoView.imageRect.bottom - listener.photoView.limitRect.bottom, distanceY);
                }
            }
            listener.photoView.translateMatrix.postTranslate(0.0f, -distanceY);
            listener.photoView.offsetY = (int) (listener.photoView.offsetY - distanceY);
            listener.photoView.overScrolled = true;
        }
        // Both axes only post translations to translateMatrix; applyTranslate is called once,
        // after both.
        listener.photoView.applyTranslate();
        // Always reports the scroll as consumed.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(singleTapUpPoint, this, this, e);
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new PhotoViewGestureListenerAjcClosure3(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Ends a gesture: clears the overscroll, free-translate and rotating flags and cancels the
     * downRunnable posted by downAdvice. Returns false.
     */
    static final boolean singleTapUpAdvice(PhotoViewGestureListener listener, MotionEvent e, JoinPoint joinPoint) {
        listener.photoView.overScrolled = false;
        listener.photoView.freeTranslate = false;
        listener.photoView.rotating = false;
        listener.photoView.removeCallbacks(listener.photoView.downRunnable);
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(doubleTapPoint, this, this, e);
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new PhotoViewGestureListenerAjcClosure11(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Toggles zoom. Stops any running animation, centers rotation and scale on the current image
     * center and zeroes the offsets. If getInfo reports a scale other than 1, it animates from
     * currentScale back to 1 around the image center; otherwise it animates from currentScale to
     * maxScale around the tapped point.
     */
    static final boolean doubleTapAdvice(PhotoViewGestureListener listener, MotionEvent e, JoinPoint joinPoint) {
        listener.photoView.transform.stop();
        float focusedX = listener.photoView.imageRect.left + (listener.photoView.imageRect.width() / 2.0f);
        float focusedY = listener.photoView.imageRect.top + (listener.photoView.imageRect.height() / 2.0f);
        listener.photoView.scaleCenter.set(focusedX, focusedY);
        listener.photoView.rotateCenter.set(focusedX, focusedY);
        listener.photoView.offsetX = 0;
        listener.photoView.offsetY = 0;
        listener.photoView.zoomed = listener.photoView.getInfo().scale != 1.0f;
        float fromScale;
        float toScale = 1.0f;
        if (listener.photoView.zoomed) {
            fromScale = listener.photoView.currentScale;
        } else {
            fromScale = listener.photoView.currentScale;
            toScale = listener.photoView.maxScale;
            listener.photoView.scaleCenter.set(e.getX(), e.getY());
        }
        // tempMatrix rebuilds the end state to predict the final bounds: baseRect moved to the
        // origin, centered on rotateCenter, rotated by degrees, scaled by toScale about
        // scaleCenter and offset by the now-zero offsets. Post-operations apply in call order, so
        // reordering them changes the result; mapRect writes the predicted bounds into tempRect
        // for changeEdge.
        listener.photoView.tempMatrix.reset();
        listener.photoView.tempMatrix.postTranslate(-listener.photoView.baseRect.left, -listener.photoView.baseRect.top);
        listener.photoView.tempMatrix.postTranslate(listener.photoView.rotateCenter.x, listener.photoView.rotateCenter.y);
        listener.photoView.tempMatrix.postTranslate(-listener.photoView.halfBaseWidth, -listener.photoView.halfBaseHeight);
        listener.photoView.tempMatrix.postRotate(listener.photoView.degrees, listener.photoView.rotateCenter.x, listener.photoView.rotateCenter.y);
        listener.photoView.tempMatrix.postScale(toScale, toScale, listener.photoView.scaleCenter.x, listener.photoView.scaleCenter.y);
        listener.photoView.tempMatrix.postTranslate(listener.photoView.offsetX, listener.photoView.offsetY);
        listener.photoView.tempMatrix.mapRect(listener.photoView.tempRect, listener.photoView.baseRect);
        listener.photoView.changeEdge(listener.photoView.tempRect);
        // zoomed is flipped to describe the state after the animation: true when zooming in to
        // maxScale, false when returning to 1.
        listener.photoView.zoomed = !listener.photoView.zoomed;
        listener.photoView.transform.animateScale(fromScale, toScale);
        listener.photoView.transform.start();
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(longPressPoint, this, this, e);
            SafeAspectJ.aspectOf().aroundJoinPoint(new PhotoViewGestureListenerAjcClosure1(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Forwards a long press to the registered long-click listener with the view as argument;
     * without a listener it does nothing, and the listener's return value is ignored.
     */
    static final void longPressAdvice(PhotoViewGestureListener listener, MotionEvent e, JoinPoint joinPoint) {
        if (listener.photoView.longClickListener != null) {
            listener.photoView.longClickListener.onLongClick(listener.photoView);
        }
    }

    // 不声明受检异常而直接重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable leaves unchanged; the
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
