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
    final PhotoView this$0;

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

    PhotoViewGestureListener(PhotoView this$0) {
        this.this$0 = this$0;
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
            JoinPoint factory = Factory.makeJP(downPoint, this, this, e1);
            // The closure array must stay in the order {this, event, joinPoint}, because that is
            // the order the closure unpacks. The Boolean that the around advice returns is unboxed
            // here.
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new PhotoViewGestureListenerAjcClosure9(new Object[]{this, e1, factory}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // rethrow never returns. The throw keyword only tells the compiler that the method
            // ends here.
            throw rethrow(throwable);
        }
    }

    static final boolean downAdvice(PhotoViewGestureListener store, MotionEvent e1, JoinPoint factory) {
        PhotoView photoView = store.this$0;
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
            JoinPoint factory = Factory.makeJP(flingPoint, this, this, new Object[]{e1, e2, Conversions.floatObject(velocityX), Conversions.floatObject(velocityY)});
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new PhotoViewGestureListenerAjcClosure5(new Object[]{this, e1, e2, Conversions.floatObject(velocityX), Conversions.floatObject(velocityY), factory}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean flingAdvice(PhotoViewGestureListener store, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, JoinPoint factory) {
        // Free translation turns flinging off entirely.
        if (store.this$0.freeTranslate) {
            return false;
        }
        // Only an image larger than the view in some direction can be flung, and a running
        // transform is not interrupted.
        if (store.this$0.largeWidth || store.this$0.largeHeight) {
            if (store.this$0.transform.running) {
                return false;
            }
            float vX = velocityX;
            // A velocity component is zeroed when the image edge on that side already sits at or
            // inside the view edge, so a fling never pulls a gap into view. Math.round absorbs
            // sub-pixel drift.
            if (Math.round(store.this$0.imageRect.left) >= store.this$0.widgetRect.left) {
                vX = 0.0f;
            }
            float vX2 = vX;
            if (Math.round(store.this$0.imageRect.right) <= store.this$0.widgetRect.right) {
                vX2 = 0.0f;
            }
            float vY = velocityY;
            if (Math.round(store.this$0.imageRect.top) >= store.this$0.widgetRect.top) {
                vY = 0.0f;
            }
            float vY2 = vY;
            if (Math.round(store.this$0.imageRect.bottom) <= store.this$0.widgetRect.bottom) {
                vY2 = 0.0f;
            }
            // 旋转中或角度不是90的倍数时，回弹到最近的90度
            if (store.this$0.rotating || store.this$0.degrees % 90.0f != 0.0f) {
                int from = (int) store.this$0.degrees;
                // Snaps to the nearest multiple of 90. For 130, mod is 90 and offset 40, so it
                // stays 90. For 140, offset is 50, so it becomes 180. For -140, mod is -90 and
                // offset -50, so it becomes -180.
                float mod = 90.0f * ((int) (store.this$0.degrees / 90.0f));
                float offset = store.this$0.degrees % 90.0f;
                if (offset > 45.0f) {
                    mod += 90.0f;
                } else if (offset < -45.0f) {
                    mod -= 90.0f;
                }
                store.this$0.transform.animateRotate(from, (int) mod);
                // degrees holds the target angle at once, while the animation still starts from
                // the old angle.
                store.this$0.degrees = mod;
            }
            store.this$0.changeEdge(store.this$0.imageRect);
            store.this$0.transform.animateFling(vX2, vY2);
            store.this$0.transform.start();
            return store.superOnFling(e1, e2, velocityX, velocityY);
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        try {
            JoinPoint factory = Factory.makeJP(scrollPoint, this, this, new Object[]{e1, e2, Conversions.floatObject(distanceX), Conversions.floatObject(distanceY)});
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new PhotoViewGestureListenerAjcClosure7(new Object[]{this, e1, e2, Conversions.floatObject(distanceX), Conversions.floatObject(distanceY), factory}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean scrollAdvice(PhotoViewGestureListener store, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, JoinPoint factory) throws Throwable {
        // A new drag stops any running animation so the two do not both move the matrix.
        if (store.this$0.transform.running) {
            store.this$0.transform.stop();
        }
        // GestureDetector distances are the previous position minus the current one, so a positive
        // distanceX moves the image left. The matrix is translated by the negated value.
        if (store.this$0.canScrollHorizontallySelf(distanceX)) {
            if (distanceX < 0.0f && store.this$0.imageRect.left - distanceX > store.this$0.widgetRect.left) {
                distanceX = store.this$0.imageRect.left;
            }
            // Clamps the step so the right edge stops at the view's right edge. With right 500 and
            // widget right 480, a distanceX of 30 becomes 20.
            if (distanceX > 0.0f && store.this$0.imageRect.right - distanceX < store.this$0.widgetRect.right) {
                distanceX = store.this$0.imageRect.right - store.this$0.widgetRect.right;
            }
            store.this$0.translateMatrix.postTranslate(-distanceX, 0.0f);
            store.this$0.offsetX = (int) (store.this$0.offsetX - distanceX);
        } else if (store.this$0.largeWidth || store.this$0.freeTranslate || store.this$0.overScrolled) {
            store.this$0.updateRect();
            if (!store.this$0.freeTranslate) {
                // Beyond limitRect the step is damped by rubber. freeTranslate skips this damping.
                if (distanceX < 0.0f && store.this$0.imageRect.left - distanceX > store.this$0.limitRect.left) {
                    distanceX = store.this$0.rubber(store.this$0.imageRect.left - store.this$0.limitRect.left, distanceX);
                }
                if (distanceX > 0.0f && store.this$0.imageRect.right - distanceX < store.this$0.limitRect.right) {
                    distanceX = store.this$0.rubber(store.this$0.imageRect.right - store.this$0.limitRect.right, distanceX);
                }
            }
            store.this$0.offsetX = (int) (store.this$0.offsetX - distanceX);
            store.this$0.translateMatrix.postTranslate(-distanceX, 0.0f);
            // Once set, overScrolled keeps later scrolls in this damped branch until a single tap
            // up clears it.
            store.this$0.overScrolled = true;
        }
        // Vertical movement follows the same rules as horizontal movement, with rubber2 doing the
        // damping.
        if (store.this$0.canScrollVerticallySelf(distanceY)) {
            if (distanceY < 0.0f && store.this$0.imageRect.top - distanceY > store.this$0.widgetRect.top) {
                distanceY = store.this$0.imageRect.top;
            }
            if (distanceY > 0.0f && store.this$0.imageRect.bottom - distanceY < store.this$0.widgetRect.bottom) {
                distanceY = store.this$0.imageRect.bottom - store.this$0.widgetRect.bottom;
            }
            store.this$0.translateMatrix.postTranslate(0.0f, -distanceY);
            store.this$0.offsetY = (int) (store.this$0.offsetY - distanceY);
        } else if (store.this$0.largeHeight || store.this$0.overScrolled || store.this$0.freeTranslate) {
            store.this$0.updateRect();
            if (!store.this$0.freeTranslate) {
                if (distanceY < 0.0f && store.this$0.imageRect.top - distanceY > store.this$0.limitRect.top) {
                    distanceY = store.this$0.rubber2(store.this$0.imageRect.top - store.this$0.limitRect.top, distanceY);
                }
                if (distanceY > 0.0f && store.this$0.imageRect.bottom - distanceY < store.this$0.limitRect.bottom) {
                    distanceY = store.this$0.rubber2(store.this$0.imageRect.bottom - store.this$0.limitRect.bottom, distanceY);
                }
            }
            store.this$0.translateMatrix.postTranslate(0.0f, -distanceY);
            store.this$0.offsetY = (int) (store.this$0.offsetY - distanceY);
            store.this$0.overScrolled = true;
        }
        // The translations above only build up in translateMatrix. applyTranslate is what makes
        // them take effect.
        store.this$0.applyTranslate();
        // Every scroll is reported as consumed.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        try {
            JoinPoint factory = Factory.makeJP(singleTapUpPoint, this, this, e);
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new PhotoViewGestureListenerAjcClosure3(new Object[]{this, e, factory}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean singleTapUpAdvice(PhotoViewGestureListener store, MotionEvent e, JoinPoint factory) {
        // A single tap clears the overscroll, free-translation and rotating flags and cancels the
        // pending downRunnable.
        store.this$0.overScrolled = false;
        store.this$0.freeTranslate = false;
        store.this$0.rotating = false;
        store.this$0.removeCallbacks(store.this$0.downRunnable);
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        try {
            JoinPoint factory = Factory.makeJP(doubleTapPoint, this, this, e);
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new PhotoViewGestureListenerAjcClosure11(new Object[]{this, e, factory}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean doubleTapAdvice(PhotoViewGestureListener storeRes, MotionEvent e, JoinPoint factory) {
        storeRes.this$0.transform.stop();
        // The image's current centre is the default zoom centre and also the rotation centre.
        float focusedX = storeRes.this$0.imageRect.left + (storeRes.this$0.imageRect.width() / 2.0f);
        float focusedY = storeRes.this$0.imageRect.top + (storeRes.this$0.imageRect.height() / 2.0f);
        storeRes.this$0.scaleCenter.set(focusedX, focusedY);
        storeRes.this$0.rotateCenter.set(focusedX, focusedY);
        // Offsets are reset so that the predicted final rect includes no pan.
        storeRes.this$0.offsetX = 0;
        storeRes.this$0.offsetY = 0;
        // Any scale other than 1 counts as zoomed and animates back to 1. Otherwise the image
        // zooms to maxScale around the tap point.
        storeRes.this$0.zoomed = storeRes.this$0.getInfo().scale != 1.0f;
        float fromScale;
        float toScale = 1.0f;
        if (storeRes.this$0.zoomed) {
            fromScale = storeRes.this$0.currentScale;
        } else {
            fromScale = storeRes.this$0.currentScale;
            toScale = storeRes.this$0.maxScale;
            storeRes.this$0.scaleCenter.set(e.getX(), e.getY());
        }
        // Builds the matrix the view will have when the animation ends and maps baseRect through
        // it, so changeEdge sees the final bounds first. The steps run in this order: move the
        // base to the origin, centre it on rotateCenter, rotate, scale about scaleCenter, then
        // offset.
        storeRes.this$0.tempMatrix.reset();
        storeRes.this$0.tempMatrix.postTranslate(-storeRes.this$0.baseRect.left, -storeRes.this$0.baseRect.top);
        storeRes.this$0.tempMatrix.postTranslate(storeRes.this$0.rotateCenter.x, storeRes.this$0.rotateCenter.y);
        storeRes.this$0.tempMatrix.postTranslate(-storeRes.this$0.halfBaseWidth, -storeRes.this$0.halfBaseHeight);
        storeRes.this$0.tempMatrix.postRotate(storeRes.this$0.degrees, storeRes.this$0.rotateCenter.x, storeRes.this$0.rotateCenter.y);
        storeRes.this$0.tempMatrix.postScale(toScale, toScale, storeRes.this$0.scaleCenter.x, storeRes.this$0.scaleCenter.y);
        storeRes.this$0.tempMatrix.postTranslate(storeRes.this$0.offsetX, storeRes.this$0.offsetY);
        storeRes.this$0.tempMatrix.mapRect(storeRes.this$0.tempRect, storeRes.this$0.baseRect);
        storeRes.this$0.changeEdge(storeRes.this$0.tempRect);
        // zoomed is flipped only after the prediction has used the old value.
        storeRes.this$0.zoomed = !storeRes.this$0.zoomed;
        storeRes.this$0.transform.animateScale(fromScale, toScale);
        storeRes.this$0.transform.start();
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        try {
            JoinPoint factory = Factory.makeJP(longPressPoint, this, this, e);
            SafeAspectJ.aspectOf().aroundJoinPoint(new PhotoViewGestureListenerAjcClosure1(new Object[]{this, e, factory}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void longPressAdvice(PhotoViewGestureListener store, MotionEvent e, JoinPoint factory) {
        // A long press does nothing unless a listener is set. The view itself is passed in as the
        // long-clicked view.
        if (store.this$0.longClickListener != null) {
            store.this$0.longClickListener.onLongClick(store.this$0);
        }
    }

    // 不声明受检异常而直接重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable, checked or not, propagates
        // unchanged.
        throw (T) thrown;
    }
}
