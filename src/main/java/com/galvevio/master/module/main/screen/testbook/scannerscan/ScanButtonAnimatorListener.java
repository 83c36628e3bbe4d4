/*
 * Shows the scan button's loading icon while its rotation animator runs and hides it again when
 * the animator ends. Each callback builds a JoinPoint from a static part made once in the class
 * initializer, packs {listener, animation, joinPoint} into a closure, and passes it to
 * SafeAspectJ's around advice. The visibility change itself happens in handleAnimationStart or
 * handleAnimationEnd, which the matching closure's run calls. A checked Throwable from the advice
 * leaves the callback unchecked through rethrow.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerScanTopViewScanButtonAnimatorListener extends AnimatorListenerAdapter {

  /**
   * Static parts that describe the two wrapped callbacks. The static block sets them before any
   * instance exists, so every call can reuse them when it makes its JoinPoint.
   */
  private static JoinPoint.StaticPart onAnimationEndJoinPoint = null;
  private static JoinPoint.StaticPart onAnimationStartJoinPoint = null;

  final ScannerScanTopView.ScanButton scanButton;

  static {
    initJoinPoints();
  }

  ScannerScanTopViewScanButtonAnimatorListener(ScannerScanTopView.ScanButton scanButton) {
    this.scanButton = scanButton;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("ScannerScanTopView.java", ScannerScanTopViewScanButtonAnimatorListener.class);
    onAnimationEndJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onAnimationEnd",
            "com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanTopView$ScanButton$2",
            "android.animation.Animator", "animation", "", "void"), 385);
    onAnimationStartJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onAnimationStart",
            "com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanTopView$ScanButton$2",
            "android.animation.Animator", "animation", "", "void"), 391);
  }

  /**
   * The adapter's own method is called through superOnAnimationStart, so the advice is not
   * re-entered.
   */
  static final void handleAnimationStart(ScannerScanTopViewScanButtonAnimatorListener listener, Animator animation,
      JoinPoint joinPoint) {
    listener.superOnAnimationStart(animation);
    listener.scanButton.loadingIcon.setVisibility(View.VISIBLE);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    try {
      JoinPoint joinPoint = Factory.makeJP(onAnimationEndJoinPoint, this, this, animation);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, animation, joinPoint};
      // The array order must match the casts in ScanButtonAnimatorEndClosure.run, which reads slot
      // 0 as the listener, slot 1 as the animation and slot 2 as the join point.
      aspect.aroundJoinPoint(new ScanButtonAnimatorEndClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void onAnimationStart(Animator animation) {
    try {
      JoinPoint joinPoint = Factory.makeJP(onAnimationStartJoinPoint, this, this, animation);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, animation, joinPoint};
      aspect.aroundJoinPoint(new ScanButtonAnimatorStartClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void handleAnimationEnd(ScannerScanTopViewScanButtonAnimatorListener listener, Animator animation,
      JoinPoint joinPoint) {
    listener.superOnAnimationEnd(animation);
    // Calling cancel on a running animator dispatches onAnimationEnd, so ScanButton.stopRotation
    // hides the icon through this line. With an infinite repeat count the animation never ends by
    // itself.
    listener.scanButton.loadingIcon.setVisibility(View.GONE);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private void superOnAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
  }

  private void superOnAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
  }
}
