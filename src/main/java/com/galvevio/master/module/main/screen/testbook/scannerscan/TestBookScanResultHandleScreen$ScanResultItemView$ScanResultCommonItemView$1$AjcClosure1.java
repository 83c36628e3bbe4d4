/*
 * Closure for a click on a row's check text: run takes the click listener from state slot 0, the
 * clicked View from slot 1 and the join point from slot 2. It calls the listener's static
 * handleClick, which forwards the row's bound result to the row's item click listener.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScanResultHandleScreen$ScanResultItemView$ScanResultCommonItemView$1$AjcClosure1 extends AroundClosure {
      public TestBookScanResultHandleScreen$ScanResultItemView$ScanResultCommonItemView$1$AjcClosure1(Object[] args) {
            super(args);
      }

      @Override
      public Object run(Object[] args) {
            Object[] state = this.state;
            TestBookScanResultHandleScreen$ScanResultItemView$ScanResultCommonItemView$1 target = (TestBookScanResultHandleScreen$ScanResultItemView$ScanResultCommonItemView$1)state[0];
            TestBookScanResultHandleScreen$ScanResultItemView$ScanResultCommonItemView$1.handleClick(target, (View)state[1], (JoinPoint)state[2]);
            return null;
      }
}
