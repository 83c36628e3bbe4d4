/*
 * Closure that carries a screen and its join point in state and, when run, returns the action bar
 * made by TestBookScanResultHandleScreen.buildMainActionBar; the args given to run are not read.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScanResultHandleScreen$AjcClosure1 extends AroundClosure {
      public TestBookScanResultHandleScreen$AjcClosure1(Object[] args) {
            super(args);
      }

      @Override
      public Object run(Object[] args) {
            Object[] state = this.state;
            TestBookScanResultHandleScreen target = (TestBookScanResultHandleScreen)state[0];
            return TestBookScanResultHandleScreen.buildMainActionBar(target, (JoinPoint)state[1]);
      }
}
