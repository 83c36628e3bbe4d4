/*
 * Closure for a content list update: state holds the view, the new result list and the join point,
 * in that order, and run forwards them to ContentView.updateAdapter and returns null. The slot
 * order must match the array built in updateUnRecongized.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScanResultHandleScreen$ContentView$AjcClosure3 extends AroundClosure {
      public TestBookScanResultHandleScreen$ContentView$AjcClosure3(Object[] args) {
            super(args);
      }

      @Override
      public Object run(Object[] args) {
            Object[] state = this.state;
            TestBookScanResultHandleScreen.ContentView target = (TestBookScanResultHandleScreen.ContentView)state[0];
            TestBookScanResultHandleScreen.ContentView.updateAdapter(target, (List)state[1], (JoinPoint)state[2]);
            return null;
      }
}
