/*
 * Closure whose run takes the screen from state slot 0 and the join point from slot 1, and returns
 * the content ViewGroup built by buildContent; the args given to run are not read.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScanResultHandleScreen$AjcClosure3 extends AroundClosure {
      public TestBookScanResultHandleScreen$AjcClosure3(Object[] args) {
            super(args);
      }

      @Override
      public Object run(Object[] args) throws Throwable {
            Object[] state = this.state;
            TestBookScanResultHandleScreen target = (TestBookScanResultHandleScreen)state[0];
            return TestBookScanResultHandleScreen.buildContent(target, (JoinPoint)state[1]);
      }
}
