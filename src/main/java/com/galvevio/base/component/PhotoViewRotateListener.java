/*
 * Handles rotation gestures for PhotoView by routing each one through SafeAspectJ's around advice.
 * onRotate builds a join point from a static part prepared once in the static initializer, packs
 * itself, the boxed arguments and that join point into a closure, and the closure calls
 * applyRotation. applyRotation accumulates degrees on the shared PhotoView and starts turning the
 * matrix only once the total reaches rotationThreshold.
 */
package com.galvevio.base.component;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PhotoViewRotateListener implements PhotoView.OnRotateListener {
  /**
   * Describes the onRotate execution; built once by initJoinPoints and shared by every instance.
   */
  private static JoinPoint.StaticPart rotatePart;

  final PhotoView photoView;

  static {
    initJoinPoints();
  }

  PhotoViewRotateListener(PhotoView photoView) {
    this.photoView = photoView;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("PhotoView.java", PhotoViewRotateListener.class);
    rotatePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRotate", "com.galvevio.base.component.PhotoView$1", "float:float:float", "degrees:focusX:focusY", "", "void"), 722);
  }

  @Override
  public void onRotate(float degrees, float focusX, float focusY) {
    try {
      // The args array repeats the boxed floats with this first and the join point last, the order
      // the closure unpacks.
      JoinPoint joinPoint = Factory.makeJP(rotatePart, this, this, new Object[]{Conversions.floatObject(degrees), Conversions.floatObject(focusX), Conversions.floatObject(focusY)});
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, Conversions.floatObject(degrees), Conversions.floatObject(focusX), Conversions.floatObject(focusY), joinPoint};
      // The body runs inside the around advice via the closure
      aspect.aroundJoinPoint(new PhotoViewRotateListenerAjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static final void applyRotation(final PhotoViewRotateListener listener, float degrees, float focusX, float focusY, JoinPoint joinPoint) {
    listener.photoView.pendingRotation += degrees;
    if (listener.photoView.rotationStarted) {
      listener.photoView.rotatedDegrees += degrees;
      listener.photoView.matrix.postRotate(degrees, focusX, focusY);
    } else if (Math.abs(listener.photoView.pendingRotation) >= listener.photoView.rotationThreshold) {
      listener.photoView.rotationStarted = true;
      listener.photoView.pendingRotation = 0;
    }
  }

  /**
   * Throws any Throwable unwrapped; the cast to T is erased, so throw rethrow(t) satisfies the
   * compiler while the original exception propagates.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
