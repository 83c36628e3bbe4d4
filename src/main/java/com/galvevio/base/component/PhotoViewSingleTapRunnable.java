/*
 * Performs the delayed work of a single tap on PhotoView: run passes through SafeAspectJ's around
 * advice, whose closure calls logInfoAndDispatchClick. That method logs the view's current info,
 * turns the stored tap position into a fraction of the displayed image rectangle, maps it back
 * through the image's rotation, and hands it to singleTapListener before calling clickListener. It
 * reads singleTapUpX and singleTapUpY from the PhotoView, so these need to hold the tap point by
 * the time run executes.
 */
package com.galvevio.base.component;

import android.util.Log;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PhotoViewSingleTapRunnable implements Runnable {
  private static JoinPoint.StaticPart runPart;

  final PhotoView photoView;

  static {
    initJoinPoints();
  }

  PhotoViewSingleTapRunnable(PhotoView photoView) {
    this.photoView = photoView;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("PhotoView.java", PhotoViewSingleTapRunnable.class);
    runPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.galvevio.base.component.PhotoView$3", "", "", "", "void"), 804);
  }

  @Override
  public void run() {
    try {
      JoinPoint joinPoint = Factory.makeJP(runPart, this, this);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, joinPoint};
      // The advice receives a closure carrying this and the join point; the tap handling happens
      // only when the closure runs.
      aspect.aroundJoinPoint(new PhotoViewSingleTapRunnableAjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static final void logInfoAndDispatchClick(final PhotoViewSingleTapRunnable runnable, JoinPoint joinPoint) {
    Log.e("king", "info-Scale" + runnable.photoView.getInfo().scale);
    Log.e("king", "info-Degrees" + runnable.photoView.getInfo().degrees);
    Log.e("king", "info-Rect" + runnable.photoView.getInfo().rect);
    Log.e("king", "info-ImgRect" + runnable.photoView.getInfo().imgRect);
    Log.e("king", "info-WidgetRect" + runnable.photoView.getInfo().widgetRect);
    Log.e("king", "info-BaseRect" + runnable.photoView.getInfo().baseRect);
    Log.e("king", "info-ScreenCenter" + runnable.photoView.getInfo().screenCenter);
    float degrees = runnable.photoView.getInfo().degrees;
    // Java's % keeps the dividend's sign, so the result lies in (-360, 360): 450 becomes 90 and
    // -450 becomes -90, which is why both signs are checked below.
    degrees = degrees %360;
    Log.e("king", "absoluteDegrees" + degrees);

    float transformSingleTapUpX = runnable.photoView.singleTapUpX;
    float transformSingleTapUpY = runnable.photoView.singleTapUpY;

    Log.e("king", "transformSingleTapUpX:" + transformSingleTapUpX + ",transformSingleTapUpY:" + transformSingleTapUpY);

    // Negating the image's left and top shifts the tap so the image's own top-left corner becomes
    // zero.
    float offsetX = -runnable.photoView.getInfo().imgRect.left;
    float offsetY = -runnable.photoView.getInfo().imgRect.top;
    float imgWidth = runnable.photoView.getInfo().imgRect.right - runnable.photoView.getInfo().imgRect.left;
    float imgHeight = runnable.photoView.getInfo().imgRect.bottom - runnable.photoView.getInfo().imgRect.top;

    float clickRatioX, clickRatioY;
    // Example: imgRect left 100, right 500 and tap x 300 give (300 - 100) / 400 = 0.5. A
    // zero-width image yields NaN or infinity here rather than an exception, since this is float
    // division.
    clickRatioX = (transformSingleTapUpX + offsetX) / imgWidth;
    clickRatioY = (transformSingleTapUpY + offsetY) / imgHeight;


    Log.e("king", "clickRatioX:" + clickRatioX + ",clickRatioY:" + clickRatioY);

    // Map the click ratio back into the unrotated image's coordinates
    float transformClickRatioX, transformClickRatioY;
    // Only exact right angles are remapped; at 90 degrees a ratio of (0.2, 0.7) becomes (0.7,
    // 0.8).
    if (degrees == 90 || degrees == -270) {
      transformClickRatioX = clickRatioY;
      transformClickRatioY = 1 - clickRatioX;
    } else if (degrees == 180 || degrees == -180) {
      transformClickRatioX = (1 - clickRatioX);
      transformClickRatioY = 1 - clickRatioY;
    } else if (degrees == 270 || degrees == -90) {
      transformClickRatioX = (1 - clickRatioY);
      transformClickRatioY = clickRatioX;
    } else {
      // Any other angle, including 0 and angles such as 45, passes the ratio through unchanged.
      transformClickRatioX = clickRatioX;
      transformClickRatioY = clickRatioY;
    }

    // The single-tap listener receives rotation-corrected ratios of the image, not view pixels.
    if (null != runnable.photoView.singleTapListener) {
      runnable.photoView.singleTapListener.onSingleTap(transformClickRatioX, transformClickRatioY);
    }

    Log.e("king", "transformClickRatioX:" + transformClickRatioX + ",transformClickRatioY:" + transformClickRatioY);

    // The ordinary click listener runs after the single-tap one and receives the view itself.
    if (null != runnable.photoView.clickListener) {
      runnable.photoView.clickListener.onClick(runnable.photoView);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
