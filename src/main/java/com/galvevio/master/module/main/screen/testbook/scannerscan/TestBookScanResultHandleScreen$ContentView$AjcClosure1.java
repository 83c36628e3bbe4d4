/*
 * Closure that runs ContentView.buildLayout on the view held in state slot 0, with the join point
 * from slot 1; it returns null because laying out the view produces nothing to pass back.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScanResultHandleScreen$ContentView$AjcClosure1 extends AroundClosure {
      public TestBookScanResultHandleScreen$ContentView$AjcClosure1(Object[] args) {
            super(args);
      }

      @Override
      public Object run(Object[] args) {
            Object[] state = this.state;
            TestBookScanResultHandleScreen.ContentView target = (TestBookScanResultHandleScreen.ContentView)state[0];
            TestBookScanResultHandleScreen.ContentView.buildLayout(target, (JoinPoint)state[1]);
            return null;
      }
}
