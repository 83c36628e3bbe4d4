/*
 * Click listener set on a row's check text. onClick packs the view and a join point into a closure
 * for the SafeAspectJ around advice, then reports the click to the analytics helper. When the
 * closure runs, handleClick reads the owning ScanResultItemView's listener and its last bound
 * result and passes that result on. That is how a tap reaches the row holder's listener and, from
 * there, the screen.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookScanResultHandleScreen$ScanResultItemView$ScanResultCommonItemView$1 implements View.OnClickListener {
      private static JoinPoint.StaticPart onClickPart = null;
      final TestBookScanResultHandleScreen.ScanResultItemView.ScanResultCommonItemView commonItemView;

      TestBookScanResultHandleScreen$ScanResultItemView$ScanResultCommonItemView$1(TestBookScanResultHandleScreen.ScanResultItemView.ScanResultCommonItemView commonItemView) {
            this.commonItemView = commonItemView;
      }

      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
            try {
                  JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
                  SafeAspectJ aspect = SafeAspectJ.aspectOf();
                  Object[] closureState = new Object[] { this, v, joinPoint };
                  aspect.aroundJoinPoint((new TestBookScanResultHandleScreen$ScanResultItemView$ScanResultCommonItemView$1$AjcClosure1(closureState)).linkClosureAndJoinPoint(69648));
                  // Runs only after aroundJoinPoint returns normally; a throw from the advice
                  // skips tracking and goes to rethrow.
                  SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable cause) {
                  throw rethrow(cause);
            }
      }

      static final void handleClick(TestBookScanResultHandleScreen$ScanResultItemView$ScanResultCommonItemView$1 listener, View v, JoinPoint joinPoint) {
            // A row with no listener set ignores the click; scanResult is the bean from the latest
            // bindData, or null if the row was never bound.
            if(listener.commonItemView.getOwnerItemView().itemClickListener != null) {
                  listener.commonItemView.getOwnerItemView().itemClickListener.onCheckScanResultClick(listener.commonItemView.getOwnerItemView().scanResult);
            }
      }

      private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
            throw (T) cause;
      }

      static {
            initJoinPoints();
      }

      private static void initJoinPoints() {
            Factory factory = new Factory("TestBookScanResultHandleScreen.java", TestBookScanResultHandleScreen$ScanResultItemView$ScanResultCommonItemView$1.class);
            // The static part describing onClick is built once here, so each click only creates a
            // fresh JoinPoint from it.
            onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScanResultHandleScreen$ScanResultItemView$ScanResultCommonItemView$1", "android.view.View", "v", "", "void"), 322);
      }
}
