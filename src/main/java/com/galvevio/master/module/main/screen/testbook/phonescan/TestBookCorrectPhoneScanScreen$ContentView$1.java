/*
 * Handles clicks on the content view's bottom text. The click goes through SafeAspectJ's around
 * advice, whose closure runs onClickBody. That body sends message 402 with no cargo to the
 * screen's observer, then a statistic named a_scan_check. After the advice returns, the click is
 * reported to SensorsDataAutoTrackHelper.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.service.statistics.Click;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookCorrectPhoneScanScreen$ContentView$1
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart onClickPart = null;
  /**
   * The screen is reached through contentView.getScreen, which returns the ContentView's outer
   * instance.
   */
  final TestBookCorrectPhoneScanScreen.ContentView contentView;

  static
  {
    initJoinPointParts();
  }

  TestBookCorrectPhoneScanScreen$ContentView$1(TestBookCorrectPhoneScanScreen.ContentView contentView)
  {
    this.contentView = contentView;
  }

  private static void initJoinPointParts()
  {
    Factory factory = new Factory("TestBookCorrectPhoneScanScreen.java",
        TestBookCorrectPhoneScanScreen$ContentView$1.class);
    onClickPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick",
        "com.galvevio.master.module.main.screen.testbook.phonescan.TestBookCorrectPhoneScanScreen$ContentView$1",
        "android.view.View", "v", "", "void"), 251);
  }

  /**
   * If the advice or the body throws, the tracking call is skipped and rethrow passes the
   * Throwable on unchanged.
   */
  @Override
  @SensorsDataInstrumented
  public void onClick(View v)
  {
    try
    {
      JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, v, point};
      aspect.aroundJoinPoint(new TestBookCorrectPhoneScanScreen$ContentView$1$AjcClosure1(args)
          .linkClosureAndJoinPoint(69648));
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  static final void onClickBody(TestBookCorrectPhoneScanScreen$ContentView$1 listener, View v, JoinPoint point)
  {
    // The message is sent before the statistic, so a throw from handleMessage also skips the
    // statistic.
    listener.contentView.getScreen().observer.handleMessage(402, null, null);
    Click.statisticMessage(listener.contentView.getScreen().observer, "a_scan_check");
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
