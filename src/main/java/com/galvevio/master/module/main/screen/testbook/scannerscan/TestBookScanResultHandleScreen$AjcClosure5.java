/*
 * Closure for the after-pop step: run unpacks the screen and join point from state, calls
 * resetOnAfterPop with them and returns null, since that step yields no value.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScanResultHandleScreen$AjcClosure5 extends AroundClosure {
      public TestBookScanResultHandleScreen$AjcClosure5(Object[] args) {
            super(args);
      }

      @Override
      public Object run(Object[] args) {
            Object[] state = this.state;
            TestBookScanResultHandleScreen target = (TestBookScanResultHandleScreen)state[0];
            TestBookScanResultHandleScreen.resetOnAfterPop(target, (JoinPoint)state[1]);
            return null;
      }
}
