/*
 * Click listener attached to each result row holder. onCheckScanResultClick packs the clicked bean
 * and a fresh join point into a closure and hands it to the SafeAspectJ around advice; when the
 * advice runs the closure, handleClick puts the bean into a Cargo and sends it to the owning
 * screen's observer. The holder field leads to that screen through its adapter, content view and
 * screen owners. The static join point part is built once in the class initializer, before any
 * click can use it.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.manager.bean.TestBookScanResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter$ScanResultItemViewHolder$1 implements TestBookScanResultHandleScreen.ScanResultItemView.ItemClickListener {
      /**
       * Filled by initJoinPoints during class initialization, so it is set before the first
       * onCheckScanResultClick call.
       */
      private static JoinPoint.StaticPart onCheckScanResultClickPart = null;
      final TestBookScanResultHandleScreen.ContentView.ResultHandleAdapter adapter;
      final TestBookScanResultHandleScreen.ContentView.ResultHandleAdapter.ScanResultItemViewHolder holder;

      TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter$ScanResultItemViewHolder$1(TestBookScanResultHandleScreen.ContentView.ResultHandleAdapter.ScanResultItemViewHolder holder, TestBookScanResultHandleScreen.ContentView.ResultHandleAdapter adapter) {
            this.holder = holder;
            this.adapter = adapter;
      }

      @Override
      public void onCheckScanResultClick(TestBookScanResultBean scanResultBean) {
            try {
                  JoinPoint joinPoint = Factory.makeJP(onCheckScanResultClickPart, this, this, scanResultBean);
                  SafeAspectJ aspect = SafeAspectJ.aspectOf();
                  Object[] closureState = new Object[] { this, scanResultBean, joinPoint };
                  aspect.aroundJoinPoint((new TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter$ScanResultItemViewHolder$1$AjcClosure1(closureState)).linkClosureAndJoinPoint(69648));
            } catch (Throwable cause) {
                  throw rethrow(cause);
            }
      }

      /**
       * Walks from the holder to its adapter, then the content view, then the screen to reach the
       * observer. It passes the bean under key 131 with message 242, and releases the cargo once
       * handleMessage has returned.
       */
      static final void handleClick(TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter$ScanResultItemViewHolder$1 listener, TestBookScanResultBean scanResultBean, JoinPoint joinPoint) {
            Cargo cargo = Cargo.obtain();
            cargo.put(131, scanResultBean);
            listener.holder.getOwnerAdapter().getOwnerView().getOwnerScreen().observer.handleMessage(242, cargo, null);
            cargo.release();
      }

      /**
       * Throws the given Throwable unchanged, checked or not; the RuntimeException return type
       * only lets the catch block write throw rethrow(cause).
       */
      private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
            throw (T) cause;
      }

      static {
            initJoinPoints();
      }

      private static void initJoinPoints() {
            Factory factory = new Factory("TestBookScanResultHandleScreen.java", TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter$ScanResultItemViewHolder$1.class);
            onCheckScanResultClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCheckScanResultClick", "com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookScanResultHandleScreen$ContentView$ResultHandleAdapter$ScanResultItemViewHolder$1", "com.galvevio.master.manager.bean.TestBookScanResultBean", "scanResultBean", "", "void"), 182);
      }
}
