/*
 * Closure that builds a row holder: state holds the adapter, parent ViewGroup, boxed view type and
 * join point, and run unboxes the type with Conversions.intValue before calling buildViewHolder.
 * Its result is the holder that onCreateViewHolder returns, so the slot order must match the array
 * built there.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter$AjcClosure1 extends AroundClosure {
      public TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter$AjcClosure1(Object[] args) {
            super(args);
      }

      @Override
      public Object run(Object[] args) throws Throwable {
            Object[] state = this.state;
            TestBookScanResultHandleScreen.ContentView.ResultHandleAdapter target = (TestBookScanResultHandleScreen.ContentView.ResultHandleAdapter)state[0];
            return TestBookScanResultHandleScreen.ContentView.ResultHandleAdapter.buildViewHolder(target, (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      }
}
