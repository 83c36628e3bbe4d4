/*
 * Routes clicks on the scan button to the button's ClickListener according to the button's current
 * state. onClick wraps the dispatch in a JoinPoint and hands it to SafeAspectJ's around advice
 * through ScanButtonHandleClickClosure, then records the click with SensorsDataAutoTrackHelper.
 * handleClick chooses which callback to run.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScannerScanTopViewScanButtonOnClickListener implements View.OnClickListener {

  private static JoinPoint.StaticPart onClickJoinPoint = null;

  final ScannerScanTopView.ScanButton scanButton;

  static {
    initJoinPoints();
  }

  ScannerScanTopViewScanButtonOnClickListener(ScannerScanTopView.ScanButton scanButton) {
    this.scanButton = scanButton;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("ScannerScanTopView.java", ScannerScanTopViewScanButtonOnClickListener.class);
    onClickJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick",
            "com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanTopView$ScanButton$1",
            "android.view.View", "v", "", "void"), 314);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    try {
      JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, v, joinPoint};
      aspect.aroundJoinPoint(new ScanButtonHandleClickClosure(args).linkClosureAndJoinPoint(69648));
      // This runs only after the advice returns. If the advice throws, the catch rethrows the
      // error and the click is not tracked.
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void handleClick(ScannerScanTopViewScanButtonOnClickListener listener, View v, JoinPoint joinPoint) {
    // With no listener set, the click is ignored. STATE_START (1) calls onStartClick and
    // STATE_CONTINUE (3) calls onContinueClick; STATE_SCANNING (2) or any other value falls
    // through the switch with no call.
    if (listener.scanButton.clickListener != null) {
      switch (listener.scanButton.state) {
        case ScannerScanTopView.ScanButton.STATE_START: {
          listener.scanButton.clickListener.onStartClick();
          break;
        }

        case ScannerScanTopView.ScanButton.STATE_CONTINUE: {
          listener.scanButton.clickListener.onContinueClick();
          break;
        }
      }
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
