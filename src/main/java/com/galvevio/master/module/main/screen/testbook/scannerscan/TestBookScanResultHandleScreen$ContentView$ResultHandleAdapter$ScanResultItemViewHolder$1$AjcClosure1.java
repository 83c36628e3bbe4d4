/*
 * Closure for a row's check click: run takes the click listener from state slot 0, the clicked
 * result bean from slot 1 and the join point from slot 2, then calls the listener's static
 * handleClick, which sends the bean to the screen's observer. It returns null since a click has no
 * result.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import com.galvevio.master.manager.bean.TestBookScanResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter$ScanResultItemViewHolder$1$AjcClosure1 extends AroundClosure {
      public TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter$ScanResultItemViewHolder$1$AjcClosure1(Object[] args) {
            super(args);
      }

      @Override
      public Object run(Object[] args) {
            Object[] state = this.state;
            TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter$ScanResultItemViewHolder$1 target = (TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter$ScanResultItemViewHolder$1)state[0];
            TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter$ScanResultItemViewHolder$1.handleClick(target, (TestBookScanResultBean)state[1], (JoinPoint)state[2]);
            return null;
      }
}
