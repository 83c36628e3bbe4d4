/*
 * Handles pinch-zoom callbacks from a ScaleGestureDetector for PhotoView. Each callback builds a
 * join point from its static part, wraps itself, the detector and that join point in a matching
 * closure, and passes it to SafeAspectJ's around advice, which reaches applyScale, allowScaleBegin
 * or onScaleEndAdvice. Only applyScale changes state, multiplying PhotoView's scale and
 * post-scaling its matrix about the gesture focus. The static parts are made in the static
 * initializer, so they exist before any callback.
 */
package com.galvevio.base.component;

import android.view.ScaleGestureDetector;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PhotoViewScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
  private static JoinPoint.StaticPart scalePart;
  private static JoinPoint.StaticPart scaleBeginPart;
  private static JoinPoint.StaticPart scaleEndPart;

  final PhotoView photoView;

  static {
    initJoinPoints();
  }

  PhotoViewScaleListener(PhotoView photoView) {
    this.photoView = photoView;
  }

  /**
   * One Factory describes the execution of all three callbacks; the resulting static parts are
   * shared by every instance.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("PhotoView.java", PhotoViewScaleListener.class);
    scalePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScale", "com.galvevio.base.component.PhotoView$2", "android.view.ScaleGestureDetector", "detector", "", "boolean"), 738);
    scaleBeginPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScaleBegin", "com.galvevio.base.component.PhotoView$2", "android.view.ScaleGestureDetector", "detector", "", "boolean"), 751);
    scaleEndPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScaleEnd", "com.galvevio.base.component.PhotoView$2", "android.view.ScaleGestureDetector", "detector", "", "void"), 756);
  }

  static final boolean applyScale(final PhotoViewScaleListener listener, ScaleGestureDetector detector, JoinPoint joinPoint) {
    float scaleFactor = detector.getScaleFactor();
    // A NaN or infinite factor is rejected before touching scale or matrix; returning false tells
    // the detector the event was not handled, so it keeps accumulating movement.
    if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
      return false;
    }
    // The factor is relative to the previous event, so scale is a running product: starting at
    // 1.0, factors 1.2 then 0.5 give 1.2 then 0.6.
    listener.photoView.scale *= scaleFactor;
    listener.photoView.matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
    // Called only after both scale and matrix have changed, so it sees the new values.
    listener.photoView.updateMatrix();
    return true;
  }

  @Override
  public boolean onScale(ScaleGestureDetector detector) {
    try {
      JoinPoint joinPoint = Factory.makeJP(scalePart, this, this, detector);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, detector, joinPoint};
      // The advice returns an Object, so the boxed boolean from the closure is unboxed here to
      // answer the detector.
      return Conversions.booleanValue(aspect.aroundJoinPoint(new PhotoViewScaleListenerAjcClosure1(args).linkClosureAndJoinPoint(69648)));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean onScaleBegin(ScaleGestureDetector detector) {
    try {
      JoinPoint joinPoint = Factory.makeJP(scaleBeginPart, this, this, detector);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, detector, joinPoint};
      return Conversions.booleanValue(aspect.aroundJoinPoint(new PhotoViewScaleListenerAjcClosure3(args).linkClosureAndJoinPoint(69648)));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onScaleEnd(ScaleGestureDetector detector) {
    try {
      JoinPoint joinPoint = Factory.makeJP(scaleEndPart, this, this, detector);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, detector, joinPoint};
      aspect.aroundJoinPoint(new PhotoViewScaleListenerAjcClosure5(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Always returns true, so every scale gesture the detector starts is accepted and continues to
   * be reported.
   */
  static final boolean allowScaleBegin(final PhotoViewScaleListener listener, ScaleGestureDetector detector, JoinPoint joinPoint) {
    return true;
  }

  /**
   * Does nothing; the end of a scale gesture still passes through the advice but changes no state.
   */
  static final void onScaleEndAdvice(PhotoViewScaleListener photoViewScaleListener, ScaleGestureDetector scaleGestureDetector, JoinPoint joinPoint) {
  }

  /**
   * Rethrows any Throwable unwrapped; the erased cast lets checked exceptions escape without being
   * declared.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
