/*
 * Swipe-to-refresh listener for the report view. Each pull is wrapped in a join point and passed
 * through SafeAspectJ's around advice, which ends in onRefreshBody. That body sends message 1750
 * with no payload to the owning view's observer, so this class only signals the request and does
 * not load data itself.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassSimpleReportView$2 implements SwipeRefreshLayout.OnRefreshListener {
  final ClassSimpleReportView reportView;

  private static JoinPoint.StaticPart jpOnRefresh;

  static {
    initJoinPoints();
  }

  ClassSimpleReportView$2(ClassSimpleReportView reportView) {
    this.reportView = reportView;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("ClassSimpleReportView.java", ClassSimpleReportView$2.class);
    jpOnRefresh = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.galvevio.master.module.main.screen.classtestreport.ClassSimpleReportView$2", "", "", "", "void"), 108);
  }

  public void onRefresh() {
    try {
      JoinPoint jp = Factory.makeJP(jpOnRefresh, this, this);
      SafeAspectJ.aspectOf().aroundJoinPoint(new ClassSimpleReportView$2$OnRefreshClosure(new Object[] {this, jp }).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Any throwable from the advice is rethrown unchecked, so onRefresh can keep the interface
      // signature, which has no throws clause.
      throw rethrow(throwable);
    }
  }

  static final void onRefreshBody(ClassSimpleReportView$2 listener, JoinPoint thisJoinPoint) {
    listener.reportView.observer.handleMessage(1750, null, null);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
