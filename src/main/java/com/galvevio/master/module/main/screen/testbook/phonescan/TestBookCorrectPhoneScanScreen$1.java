/*
 * Handles clicks on the action bar title. The click goes through SafeAspectJ's around advice,
 * whose closure runs onClickBody, and the body sends message 403 with no cargo to the owning
 * screen's observer. After the advice returns, the click is reported to
 * SensorsDataAutoTrackHelper.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookCorrectPhoneScanScreen$1
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart onClickPart = null;
  final TestBookCorrectPhoneScanScreen screen;

  /**
   * Fills onClickPart before any click can occur, so every join point is built from a ready static
   * part.
   */
  static
  {
    initJoinPointParts();
  }

  TestBookCorrectPhoneScanScreen$1(TestBookCorrectPhoneScanScreen screen)
  {
    this.screen = screen;
  }

  private static void initJoinPointParts()
  {
    Factory factory = new Factory("TestBookCorrectPhoneScanScreen.java", TestBookCorrectPhoneScanScreen$1.class);
    onClickPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick",
        "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen$1",
        "android.view.View", "v", "", "void"), 73);
  }

  /**
   * The tracking call sits inside the try, after the advice. If the advice or the body throws,
   * tracking is skipped and rethrow passes the Throwable on unchanged.
   */
  @Override
  @SensorsDataInstrumented
  public void onClick(View v)
  {
    try
    {
      JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      // The order listener, view, join point must match the indexes that the closure's run reads.
      Object[] args = {this, v, point};
      aspect.aroundJoinPoint(new TestBookCorrectPhoneScanScreen$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  static final void onClickBody(TestBookCorrectPhoneScanScreen$1 listener, View v, JoinPoint point)
  {
    listener.screen.observer.handleMessage(403, null, null);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
