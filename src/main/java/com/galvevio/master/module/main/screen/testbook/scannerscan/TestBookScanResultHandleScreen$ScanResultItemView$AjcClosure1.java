/*
 * Closure that runs ScanResultItemView.buildLayout on the item view in state slot 0, with the join
 * point in slot 1; run passes on anything buildLayout throws and otherwise returns null.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScanResultHandleScreen$ScanResultItemView$AjcClosure1 extends AroundClosure {
      public TestBookScanResultHandleScreen$ScanResultItemView$AjcClosure1(Object[] args) {
            super(args);
      }

      @Override
      public Object run(Object[] args) throws Throwable {
            Object[] state = this.state;
            TestBookScanResultHandleScreen.ScanResultItemView target = (TestBookScanResultHandleScreen.ScanResultItemView)state[0];
            TestBookScanResultHandleScreen.ScanResultItemView.buildLayout(target, (JoinPoint)state[1]);
            return null;
      }
}
