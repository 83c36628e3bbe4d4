package com.galvevio.base.component;

import android.util.Log;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Turns the last single-tap position into a ratio within the unrotated image. It then notifies
 * singleTapListener and then clickListener.
 */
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
      aspect.aroundJoinPoint(new PhotoViewSingleTapRunnableAjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static final void logInfoAndDispatchClick(final PhotoViewSingleTapRunnable $this, JoinPoint joinPoint) {
    Log.e("king", "info-Scale" + $this.photoView.getInfo().scale);
    Log.e("king", "info-Degrees" + $this.photoView.getInfo().degrees);
    Log.e("king", "info-Rect" + $this.photoView.getInfo().rect);
    Log.e("king", "info-ImgRect" + $this.photoView.getInfo().imgRect);
    Log.e("king", "info-WidgetRect" + $this.photoView.getInfo().widgetRect);
    Log.e("king", "info-BaseRect" + $this.photoView.getInfo().baseRect);
    Log.e("king", "info-ScreenCenter" + $this.photoView.getInfo().screenCenter);
    float degrees = $this.photoView.getInfo().degrees;
    // Java's % keeps the sign, so degrees lies in (-360, 360). That is why each right angle is
    // checked under two values below.
    degrees = degrees %360;
    Log.e("king", "absoluteDegrees" + degrees);

    float transformSingleTapUpX = $this.photoView.singleTapUpX;
    float transformSingleTapUpY = $this.photoView.singleTapUpY;

    Log.e("king", "transformSingleTapUpX:" + transformSingleTapUpX + ",transformSingleTapUpY:" + transformSingleTapUpY);

    float offsetX = -$this.photoView.getInfo().imgRect.left;
    float offsetY = -$this.photoView.getInfo().imgRect.top;
    float imgWidth = $this.photoView.getInfo().imgRect.right - $this.photoView.getInfo().imgRect.left;
    float imgHeight = $this.photoView.getInfo().imgRect.bottom - $this.photoView.getInfo().imgRect.top;

    float clickRatioX, clickRatioY;
    // Gives the tap's ratio within the displayed image: a left of 100, a width of 400 and a tap x
    // of 300 give 0.5. A zero width or height yields infinite or NaN ratios.
    clickRatioX = (transformSingleTapUpX + offsetX) / imgWidth;
    clickRatioY = (transformSingleTapUpY + offsetY) / imgHeight;


    Log.e("king", "clickRatioX:" + clickRatioX + ",clickRatioY:" + clickRatioY);

    // Map the click ratio back into the unrotated image's coordinates
    float transformClickRatioX, transformClickRatioY;
    // Only exact multiples of 90 match here. Any other angle passes the ratio through unchanged.
    // At 90, (0.25, 0.5) maps to (0.5, 0.75).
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
      transformClickRatioX = clickRatioX;
      transformClickRatioY = clickRatioY;
    }

    // Both listeners are optional. singleTapListener is always notified before clickListener.
    if (null != $this.photoView.singleTapListener) {
      $this.photoView.singleTapListener.onSingleTap(transformClickRatioX, transformClickRatioY);
    }

    Log.e("king", "transformClickRatioX:" + transformClickRatioX + ",transformClickRatioY:" + transformClickRatioY);

    if (null != $this.photoView.clickListener) {
      $this.photoView.clickListener.onClick($this.photoView);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
