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
     * The enclosing view. Every advice method reads and writes its gesture state through this
     * reference.
     */
    final PhotoView photoView;

    private static JoinPoint.StaticPart longPressPoint = null;
    private static JoinPoint.StaticPart downPoint = null;
    private static JoinPoint.StaticPart flingPoint = null;
    private static JoinPoint.StaticPart scrollPoint = null;
    private static JoinPoint.StaticPart singleTapUpPoint = null;
    private static JoinPoint.StaticPart doubleTapPoint = null;

    static {
        // The join-point descriptors must exist before any callback builds a JoinPoint from them.
        // The static initializer runs before the first instance is used.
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
     * Lets the static fling advice reach the superclass onFling, which it cannot call with super
     * itself.
     */
    private boolean superOnFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onDown(MotionEvent e1) {
        try {
            JoinPoint joinPoint = Factory.makeJP(downPoint, this, this, e1);
            // The closure array must stay in the order {this, event, joinPoint}, because that is
            // the order the closure unpacks. The Boolean that the around advice returns is unboxed
            // here.
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new PhotoViewGestureListenerAjcClosure9(new Object[]{this, e1, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // rethrow never returns. The throw keyword only tells the compiler that the method
            // ends here.
            throw rethrow(throwable);
        }
    }

    static final boolean downAdvice(PhotoViewGestureListener store, MotionEvent e1, JoinPoint joinPoint) {
        PhotoView photoView = store.photoView;
        // Remembers the press point and schedules downRunnable to run after 250 ms. A single tap
        // up removes it again.
        photoView.downX = e1.getX();
        photoView.downY = e1.getY();
        photoView.postDelayed(photoView.downRunnable, 250L);
        // Returning false reports the down event to GestureDetector as not handled.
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

    static final boolean flingAdvice(PhotoViewGestureListener store, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, JoinPoint joinPoint) {
        // Free translation turns flinging off entirely.
        if (store.photoView.freeTranslate) {
            return false;
        }
        // Only an image larger than the view in some direction can be flung, and a running
        // transform is not interrupted.
        if (store.photoView.largeWidth || store.photoView.largeHeight) {
            if (store.photoView.transform.running) {
                return false;
            }
            float vX = velocityX;
            // A velocity component is zeroed when the image edge on that side already sits at or
            // inside the view edge, so a fling never pulls a gap into view. Math.round absorbs
            // sub-pixel drift.
            if (Math.round(store.photoView.imageRect.left) >= store.photoView.widgetRect.left) {
                vX = 0.0f;
            }
            float vX2 = vX;
            if (Math.round(store.photoView.imageRect.right) <= store.photoView.widgetRect.right) {
                vX2 = 0.0f;
            }
            float vY = velocityY;
            if (Math.round(store.photoView.imageRect.top) >= store.photoView.widgetRect.top) {
                vY = 0.0f;
            }
            float vY2 = vY;
            if (Math.round(store.photoView.imageRect.bottom) <= store.photoView.widgetRect.bottom) {
                vY2 = 0.0f;
            }
            // 旋转中或角度不是90的倍数时，回弹到最近的90度
            if (store.photoView.rotating || store.photoView.degrees % 90.0f != 0.0f) {
                int from = (int) store.photoView.degrees;
                // Snaps to the nearest multiple of 90. For 130, mod is 90 and offset 40, so it
                // stays 90. For 140, offset is 50, so it becomes 180. For -140, mod is -90 and
                // offset -50, so it becomes -180.
                float mod = 90.0f * ((int) (store.photoView.degrees / 90.0f));
                float offset = store.photoView.degrees % 90.0f;
                if (offset > 45.0f) {
                    mod += 90.0f;
                } else if (offset < -45.0f) {
                    mod -= 90.0f;
                }
                store.photoView.transform.animateRotate(from, (int) mod);
                // degrees holds the target angle at once, while the animation still starts from
                // the old angle.
                store.photoView.degrees = mod;
            }
            store.photoView.changeEdge(store.photoView.imageRect);
            store.photoView.transform.animateFling(vX2, vY2);
            store.photoView.transform.start();
            return store.superOnFling(e1, e2, velocityX, velocityY);
        }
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

    static final boolean scrollAdvice(PhotoViewGestureListener store, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, JoinPoint joinPoint) throws Throwable {
        // A new drag stops any running animation so the two do not both move the matrix.
        if (store.photoView.transform.running) {
            store.photoView.transform.stop();
        }
        // GestureDetector distances are the previous position minus the current one, so a positive
        // distanceX moves the image left. The matrix is translated by the negated value.
        if (store.photoView.canScrollHorizontallySelf(distanceX)) {
            if (distanceX < 0.0f && store.photoView.imageRect.left - distanceX > store.photoView.widgetRect.left) {
                distanceX = store.photoView.imageRect.left;
            }
            // Clamps the step so the right edge stops at the view's right edge. With right 500 and
            // widget right 480, a distanceX of 30 becomes 20.
            if (distanceX > 0.0f && store.photoView.imageRect.right - distanceX < store.photoView.widgetRect.right) {
                distanceX = store.photoView.imageRect.right - store.photoView.widgetRect.right;
            }
            store.photoView.translateMatrix.postTranslate(-distanceX, 0.0f);
            store.photoView.offsetX = (int) (store.photoView.offsetX - distanceX);
        } else if (store.photoView.largeWidth || store.photoView.freeTranslate || store.photoView.overScrolled) {
            store.photoView.updateRect();
            if (!store.photoView.freeTranslate) {
                // Beyond limitRect the step is damped by rubber. freeTranslate skips this damping.
                if (distanceX < 0.0f && store.photoView.imageRect.left - distanceX > store.photoView.limitRect.left) {
                    distanceX = store.photoView.rubber(store.photoView.imageRect.left - store.photoView.limitRect.left, distanceX);
                }
                if (distanceX > 0.0f && store.photoView.imageRect.right - distanceX < store.photoView.limitRect.right) {
                    distanceX = store.photoView.rubber(store.photoView.imageRect.right - store.photoView.limitRect.right, distanceX);
                }
            }
            store.photoView.offsetX = (int) (store.photoView.offsetX - distanceX);
            store.photoView.translateMatrix.postTranslate(-distanceX, 0.0f);
            // Once set, overScrolled keeps later scrolls in this damped branch until a single tap
            // up clears it.
            store.photoView.overScrolled = true;
        }
        // Vertical movement follows the same rules as horizontal movement, with rubber2 doing the
        // damping.
        if (store.photoView.canScrollVerticallySelf(distanceY)) {
            if (distanceY < 0.0f && store.photoView.imageRect.top - distanceY > store.photoView.widgetRect.top) {
                distanceY = store.photoView.imageRect.top;
            }
            if (distanceY > 0.0f && store.photoView.imageRect.bottom - distanceY < store.photoView.widgetRect.bottom) {
                distanceY = store.photoView.imageRect.bottom - store.photoView.widgetRect.bottom;
            }
            store.photoView.translateMatrix.postTranslate(0.0f, -distanceY);
            store.photoView.offsetY = (int) (store.photoView.offsetY - distanceY);
        } else if (store.photoView.largeHeight || store.photoView.overScrolled || store.photoView.freeTranslate) {
            store.photoView.updateRect();
            if (!store.photoView.freeTranslate) {
                if (distanceY < 0.0f && store.photoView.imageRect.top - distanceY > store.photoView.limitRect.top) {
                    distanceY = store.photoView.rubber2(store.photoView.imageRect.top - store.photoView.limitRect.top, distanceY);
                }
                if (distanceY > 0.0f && store.photoView.imageRect.bottom - distanceY < store.photoView.limitRect.bottom) {
                    distanceY = store.photoView.rubber2(store.photoView.imageRect.bottom - store.photoView.limitRect.bottom, distanceY);
                }
            }
            store.photoView.translateMatrix.postTranslate(0.0f, -distanceY);
            store.photoView.offsetY = (int) (store.photoView.offsetY - distanceY);
            store.photoView.overScrolled = true;
        }
        // The translations above only build up in translateMatrix. applyTranslate is what makes
        // them take effect.
        store.photoView.applyTranslate();
        // Every scroll is reported as consumed.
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

    static final boolean singleTapUpAdvice(PhotoViewGestureListener store, MotionEvent e, JoinPoint joinPoint) {
        // A single tap clears the overscroll, free-translation and rotating flags and cancels the
        // pending downRunnable.
        store.photoView.overScrolled = false;
        store.photoView.freeTranslate = false;
        store.photoView.rotating = false;
        store.photoView.removeCallbacks(store.photoView.downRunnable);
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

    static final boolean doubleTapAdvice(PhotoViewGestureListener storeRes, MotionEvent e, JoinPoint joinPoint) {
        storeRes.photoView.transform.stop();
        // The image's current centre is the default zoom centre and also the rotation centre.
        float focusedX = storeRes.photoView.imageRect.left + (storeRes.photoView.imageRect.width() / 2.0f);
        float focusedY = storeRes.photoView.imageRect.top + (storeRes.photoView.imageRect.height() / 2.0f);
        storeRes.photoView.scaleCenter.set(focusedX, focusedY);
        storeRes.photoView.rotateCenter.set(focusedX, focusedY);
        // Offsets are reset so that the predicted final rect includes no pan.
        storeRes.photoView.offsetX = 0;
        storeRes.photoView.offsetY = 0;
        // Any scale other than 1 counts as zoomed and animates back to 1. Otherwise the image
        // zooms to maxScale around the tap point.
        storeRes.photoView.zoomed = storeRes.photoView.getInfo().scale != 1.0f;
        float fromScale;
        float toScale = 1.0f;
        if (storeRes.photoView.zoomed) {
            fromScale = storeRes.photoView.currentScale;
        } else {
            fromScale = storeRes.photoView.currentScale;
            toScale = storeRes.photoView.maxScale;
            storeRes.photoView.scaleCenter.set(e.getX(), e.getY());
        }
        // Builds the matrix the view will have when the animation ends and maps baseRect through
        // it, so changeEdge sees the final bounds first. The steps run in this order: move the
        // base to the origin, centre it on rotateCenter, rotate, scale about scaleCenter, then
        // offset.
        storeRes.photoView.tempMatrix.reset();
        storeRes.photoView.tempMatrix.postTranslate(-storeRes.photoView.baseRect.left, -storeRes.photoView.baseRect.top);
        storeRes.photoView.tempMatrix.postTranslate(storeRes.photoView.rotateCenter.x, storeRes.photoView.rotateCenter.y);
        storeRes.photoView.tempMatrix.postTranslate(-storeRes.photoView.halfBaseWidth, -storeRes.photoView.halfBaseHeight);
        storeRes.photoView.tempMatrix.postRotate(storeRes.photoView.degrees, storeRes.photoView.rotateCenter.x, storeRes.photoView.rotateCenter.y);
        storeRes.photoView.tempMatrix.postScale(toScale, toScale, storeRes.photoView.scaleCenter.x, storeRes.photoView.scaleCenter.y);
        storeRes.photoView.tempMatrix.postTranslate(storeRes.photoView.offsetX, storeRes.photoView.offsetY);
        storeRes.photoView.tempMatrix.mapRect(storeRes.photoView.tempRect, storeRes.photoView.baseRect);
        storeRes.photoView.changeEdge(storeRes.photoView.tempRect);
        // zoomed is flipped only after the prediction has used the old value.
        storeRes.photoView.zoomed = !storeRes.photoView.zoomed;
        storeRes.photoView.transform.animateScale(fromScale, toScale);
        storeRes.photoView.transform.start();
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

    static final void longPressAdvice(PhotoViewGestureListener store, MotionEvent e, JoinPoint joinPoint) {
        // A long press does nothing unless a listener is set. The view itself is passed in as the
        // long-clicked view.
        if (store.photoView.longClickListener != null) {
            store.photoView.longClickListener.onLongClick(store.photoView);
        }
    }

    // 不声明受检异常而直接重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable, checked or not, propagates
        // unchanged.
        throw (T) thrown;
    }
}
