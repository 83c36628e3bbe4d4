/*
 * A runnable that, when run, animates a clip on its PhotoView's transform using the stored point
 * and ClipCalculate. run passes itself and a join point through the SafeAspectJ aspect's
 * aroundJoinPoint, and the closure then calls runAdvice for the actual work.
 */
package com.galvevio.base.component;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 以动画方式执行裁剪
class PhotoView$5 implements Runnable {
    /**
     * Assigned by the static initializer, so it is set before any instance can run.
     */
    private static JoinPoint.StaticPart runPoint = null;

    final PhotoView.ClipCalculate argCalculate;
    final PhotoView photoView;
    final float x;
    final float y;

    static {
        initJoinPoints();
    }

    PhotoView$5(PhotoView photoView, float x, float y, PhotoView.ClipCalculate argCalculate) {
        this.photoView = photoView;
        this.x = x;
        this.y = y;
        this.argCalculate = argCalculate;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PhotoView.java", PhotoView$5.class);
        runPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.galvevio.base.component.PhotoView$5", "", "", "", "void"), 1479);
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(runPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new PhotoView$5$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Passes 1.0 for both of the first two arguments, the stored point shifted by -1 on each axis
     * (x 100 becomes 99) and half of animDuration.
     */
    static final void runAdvice(PhotoView$5 runnable, JoinPoint joinPoint) {
        runnable.photoView.transform.animateClip(1.0f, 1.0f,
                runnable.x + -1.0f, runnable.y + -1.0f,
                runnable.photoView.animDuration / 2, runnable.argCalculate);
    }

    // 不声明受检异常而直接重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked throwable leaves unchanged.
        throw (T) thrown;
    }
}
