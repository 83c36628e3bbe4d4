/*
 * Closure that runs ScanResultCommonItemView.buildLayout on the view in state slot 0, with the
 * join point in slot 1; the view's text fields exist only after this has run, and run returns
 * null.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScanResultHandleScreen$ScanResultItemView$ScanResultCommonItemView$AjcClosure1 extends AroundClosure {
      public TestBookScanResultHandleScreen$ScanResultItemView$ScanResultCommonItemView$AjcClosure1(Object[] args) {
            super(args);
      }

      @Override
      public Object run(Object[] args) {
            Object[] state = this.state;
            TestBookScanResultHandleScreen.ScanResultItemView.ScanResultCommonItemView target = (TestBookScanResultHandleScreen.ScanResultItemView.ScanResultCommonItemView)state[0];
            TestBookScanResultHandleScreen.ScanResultItemView.ScanResultCommonItemView.buildLayout(target, (JoinPoint)state[1]);
            return null;
      }
}
