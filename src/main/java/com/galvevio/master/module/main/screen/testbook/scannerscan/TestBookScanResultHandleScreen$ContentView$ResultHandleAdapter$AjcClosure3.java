/*
 * Closure for binding a row: run reads the adapter, holder, boxed position and join point from
 * state, unboxes the position with Conversions.intValue and calls bindItem, returning null. The
 * four slots must keep the order in which onBindViewHolder writes them, or the casts here fail.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter$AjcClosure3 extends AroundClosure {
      public TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter$AjcClosure3(Object[] args) {
            super(args);
      }

      @Override
      public Object run(Object[] args) {
            Object[] state = this.state;
            TestBookScanResultHandleScreen.ContentView.ResultHandleAdapter target = (TestBookScanResultHandleScreen.ContentView.ResultHandleAdapter)state[0];
            TestBookScanResultHandleScreen.ContentView.ResultHandleAdapter.bindItem(target, (RecyclerView.ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
            return null;
      }
}
