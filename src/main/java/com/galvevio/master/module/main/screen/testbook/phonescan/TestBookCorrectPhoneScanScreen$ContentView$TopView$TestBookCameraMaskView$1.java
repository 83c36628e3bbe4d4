/*
 * Listens to the camera mask's scan line animator. When the animator starts, the scan line becomes
 * visible; when it is cancelled, the line is set to GONE. Each callback is routed through
 * SafeAspectJ's around advice with its own static part and closure, and that closure runs the
 * matching static body. A cancel from stopScanAnimation leads to onAnimationCancel, and a start
 * from startScanAnimation leads to onAnimationStart.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$1
  extends AnimatorListenerAdapter
{
  private static JoinPoint.StaticPart onAnimationStartPart = null;
  private static JoinPoint.StaticPart onAnimationCancelPart = null;
  /**
   * The mask whose scanLine is shown and hidden. The mask builds one such listener, when it first
   * creates its animator.
   */
  final TestBookCorrectPhoneScanScreen.ContentView.TopView.TestBookCameraMaskView maskView;

  /**
   * Both static parts are filled here before any callback can build a join point from them.
   */
  static
  {
    initJoinPointParts();
  }

  TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$1(TestBookCorrectPhoneScanScreen.ContentView.TopView.TestBookCameraMaskView maskView)
  {
    this.maskView = maskView;
  }

  private static void initJoinPointParts()
  {
    Factory factory = new Factory("TestBookCorrectPhoneScanScreen.java",
        TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$1.class);
    onAnimationStartPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onAnimationStart",
        "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$1",
        "android.animation.Animator", "animation", "", "void"), 618);
    onAnimationCancelPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onAnimationCancel",
        "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$1",
        "android.animation.Animator", "animation", "", "void"), 623);
  }

  /**
   * Runs on every start, including a restart after a cancel, so a line hidden by the cancel shows
   * again.
   */
  static final void onAnimationStartBody(TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$1 listener,
      Animator animation, JoinPoint point)
  {
    listener.maskView.scanLine.setVisibility(View.VISIBLE);
  }

  /**
   * Only start and cancel are overridden; end and repeat keep AnimatorListenerAdapter's empty
   * behavior. Because the animator repeats without end, the line's visibility changes only on
   * start and cancel.
   */
  @Override
  public void onAnimationCancel(Animator animation)
  {
    try
    {
      JoinPoint point = Factory.makeJP(onAnimationCancelPart, this, this, animation);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, animation, point};
      // This closure is AjcClosure3, the one that runs onAnimationCancelBody; pairing it with
      // AjcClosure1 would swap the two visibility effects.
      aspect.aroundJoinPoint(new TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$1$AjcClosure3(args)
          .linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  @Override
  public void onAnimationStart(Animator animation)
  {
    try
    {
      JoinPoint point = Factory.makeJP(onAnimationStartPart, this, this, animation);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, animation, point};
      aspect.aroundJoinPoint(new TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$1$AjcClosure1(args)
          .linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  static final void onAnimationCancelBody(TestBookCorrectPhoneScanScreen$ContentView$TopView$TestBookCameraMaskView$1 listener,
      Animator animation, JoinPoint point)
  {
    // The line is hidden and takes no space. The scan container keeps its size,
    // because the mask's measure fixes it.
    listener.maskView.scanLine.setVisibility(View.GONE);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
