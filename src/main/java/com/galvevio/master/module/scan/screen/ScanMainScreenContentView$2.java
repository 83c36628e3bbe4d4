/*
 * Click listener for the scan view's overview text. onClick wraps handleClick in a closure for the
 * SafeAspectJ around advice, then reports the click to the Sensors Data tracker. handleClick sends
 * message 217 with no payload to the owning view's observer and records the a_scan_check
 * statistic.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.service.statistics.Click;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScanMainScreenContentView$2 implements View.OnClickListener {
  private static JoinPoint.StaticPart onClickJoinPoint = null;
  final ScanMainScreenContentView scanView;

  static {
    initJoinPoints();
  }

  ScanMainScreenContentView$2(ScanMainScreenContentView view) {
    this.scanView = view;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("ScanMainScreenContentView.java", ScanMainScreenContentView$2.class);
    onClickJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick",
            "com.galvevio.master.module.scan.screen.ScanMainScreenContentView$2", "android.view.View", "v", "",
            "void"), 155);
  }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScanMainScreenContentView$2$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            // Runs only after the advice returns normally, so an exception from the advice skips
            // tracking.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

  static final void handleClick(ScanMainScreenContentView$2 listener, View v, JoinPoint thisJoinPoint) {
    listener.scanView.observer.handleMessage(217, null, null);
    Click.statisticMessage(listener.scanView.observer, "a_scan_check");
  }

  /**
   * Same erased-cast rethrow as the preview listener, letting checked throwables leave onClick
   * unwrapped.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
