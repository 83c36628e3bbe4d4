/*
 * Camera preview listener that forwards each frame to the owning scan view's observer.
 * onPreviewFrame hands a closure to the SafeAspectJ around advice, and when the advice proceeds
 * the closure calls sendPreviewFrame. That method enlarges the mask's frame size with the view's
 * fitFrame and sends message 210 carrying the frame and the fitted scale. It reads cameraMaskView
 * and observer from the view, so that view must have built its components first.
 */
package com.galvevio.master.module.scan.screen;

import android.graphics.Point;

import com.galvevio.base.model.Cargo;
import com.galvevio.base.util.ScreenUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ScanMainScreenContentView$1 implements CameraPreview.PreviewListener {
  /**
   * Built once in the static initializer and shared by all instances to describe onPreviewFrame.
   */
  private static JoinPoint.StaticPart onPreviewFrameJoinPoint = null;
  final ScanMainScreenContentView scanView;

  static {
    initJoinPoints();
  }

  ScanMainScreenContentView$1(ScanMainScreenContentView view) {
    this.scanView = view;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("ScanMainScreenContentView.java", ScanMainScreenContentView$1.class);
    onPreviewFrameJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onPreviewFrame",
            "com.galvevio.master.module.scan.screen.ScanMainScreenContentView$1", "[B:int:int:int", "data:w:h:format",
            "", "void"), 122);
  }

    @Override
    public void onPreviewFrame(byte[] data, int w, int h, int format) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onPreviewFrameJoinPoint, this, this, new Object[]{data, Conversions.intObject(w), Conversions.intObject(h), Conversions.intObject(format)});
            // The state holds this, the frame bytes, the boxed w, h and format, and then the join
            // point, in the slots the closure reads.
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScanMainScreenContentView$1$AjcClosure1(new Object[]{this, data, Conversions.intObject(w), Conversions.intObject(h), Conversions.intObject(format), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

  @Override
  public void cameraNotFound() {
  }

  static final void sendPreviewFrame(ScanMainScreenContentView$1 listener, byte[] data, int w, int h, int format, JoinPoint thisJoinPoint) {
    int dataWidth = listener.scanView.cameraMaskView.getFrameWidth();
    int dataHeight = listener.scanView.cameraMaskView.getFrameHeight();
    int cameraWidth = listener.scanView.cameraMaskView.getWidth();
    int cameraHeight = listener.scanView.cameraMaskView.getHeight();
    Point point = new Point();
    point.x = dataWidth;
    point.y = dataHeight;
    // Grows the mask's frame by the first of 40, 30, 20 or 10 dp that still fits the mask view.
    // For example, a 300x400 frame in a 330x500 view at one pixel per dp rejects 40 (340 > 330)
    // and takes 30, giving 330x430.
    ScanMainScreenContentView.accessFitFrame(listener.scanView, point, cameraWidth, cameraHeight, new int[]{ScreenUtil.dp2px(listener.scanView.getContext(), 40.0f), ScreenUtil.dp2px(listener.scanView.getContext(), 30.0f), ScreenUtil.dp2px(listener.scanView.getContext(), 20.0f), ScreenUtil.dp2px(listener.scanView.getContext(), 10.0f)});
    int fittedWidth = point.x;
    int fittedHeight = point.y;
    Cargo cargo = Cargo.obtain();
    cargo.put(74, data);
    cargo.put(75, w);
    cargo.put(76, h);
    cargo.put(117, format);
    // Float division, so a mask view of zero width gives Infinity or NaN rather than an exception;
    // 330 of 360 gives about 0.917.
    cargo.put(77, (double) (fittedWidth * 1.0f / cameraWidth));
    cargo.put(78, (double) (fittedHeight * 1.0f / cameraHeight));
    listener.scanView.observer.handleMessage(210, cargo, null);
    cargo.release();
  }

  /**
   * The cast to an erased type variable lets any Throwable escape unwrapped. The RuntimeException
   * return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
