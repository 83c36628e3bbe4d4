/*
 * Receives the reply to the scan error report that reportScanError in
 * StateTestBookCorrectScanResultCheck observes on the main thread, and turns it into a tip on the
 * outer state. An ok reply gives one text and any other reply another. An error gives a
 * network-failure tip after the base onError, and completion does nothing. Each callback builds a
 * JoinPoint, wraps its body in an AjcClosure and passes it to SafeAspectJ's around-advice. Unlike
 * the upload subscriber, none of these bodies check whether the outer state is active.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateTestBookCorrectScanResultCheck$3 extends SszSubscriber<ResultBean>{ 
 /**
  * The state that created this subscriber; the static advice methods reach it as outer.outer.
  */
 final StateTestBookCorrectScanResultCheck outer; 
  
 StateTestBookCorrectScanResultCheck$3(StateTestBookCorrectScanResultCheck outer) { 
 this.outer = outer; 
 } 
  
 static {StateTestBookCorrectScanResultCheck$3.initJoinPoints();} 
 /**
  * Runs from the static initializer, so the three static parts exist before any callback calls
  * makeJP with them.
  */
 private static void initJoinPoints() { 
 org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("StateTestBookCorrectScanResultCheck.java", StateTestBookCorrectScanResultCheck$3.class); 
 onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateTestBookCorrectScanResultCheck$3", "", "", "", "void"), 323); 
 onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateTestBookCorrectScanResultCheck$3", "java.lang.Throwable", "e", "", "void"), 327); 
 onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateTestBookCorrectScanResultCheck$3", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 333); 
 } 
  
 // Each callback body runs through the SafeAspectJ around-advice.
 @Override 
 public void onCompleted(){ 
 try { 
 org.aspectj.lang.JoinPoint point = Factory.makeJP(onCompletedPart, this, this); 
 SafeAspectJ.aspectOf().aroundJoinPoint(new StateTestBookCorrectScanResultCheck$3$AjcClosure1(new Object[] {this, point}).linkClosureAndJoinPoint(69648)); 
 } catch (Throwable thrown) { 
 throw rethrow(thrown); 
 } 
 } 
  
 @Override 
 public void onError(Throwable e){ 
 try { 
 org.aspectj.lang.JoinPoint point = Factory.makeJP(onErrorPart, this, this, e); 
 SafeAspectJ.aspectOf().aroundJoinPoint(new StateTestBookCorrectScanResultCheck$3$AjcClosure3(new Object[] {this, e, point}).linkClosureAndJoinPoint(69648)); 
 } catch (Throwable thrown) { 
 throw rethrow(thrown); 
 } 
 } 
  
 /**
  * The base onError runs first through superOnError, which exists because a static advice method
  * cannot call super.
  */
 static final void onErrorAdvice(StateTestBookCorrectScanResultCheck$3 outer, Throwable e, org.aspectj.lang.JoinPoint point) {{ 
 outer.superOnError(e); 
 outer.outer.showTip("报错失败，请检查网络后重试！"); 
 };} 
  
 @Override 
 public void onNext(ResultBean resultBean) {{ 
 try { 
 org.aspectj.lang.JoinPoint point = Factory.makeJP(onNextPart, this, this, resultBean); 
 SafeAspectJ.aspectOf().aroundJoinPoint(new StateTestBookCorrectScanResultCheck$3$AjcClosure5(new Object[] {this, resultBean, point}).linkClosureAndJoinPoint(69648)); 
 } catch (Throwable thrown) { 
 throw rethrow(thrown); 
 } 
 } 
 } 
  
 /**
  * Only isOk picks the text; the reply's own message is not shown.
  */
 static final void onNextAdvice(StateTestBookCorrectScanResultCheck$3 outer, ResultBean resultBean, org.aspectj.lang.JoinPoint point) {{ 
 if(resultBean.isOk()){ 
 outer.outer.showTip("报错成功"); 
  
 }else{ 
 outer.outer.showTip("报错失败"); 
 } 
 };} 
  
 static final void onCompletedAdvice(StateTestBookCorrectScanResultCheck$3 outer, org.aspectj.lang.JoinPoint point) {{ 
  
 }; 
 }; 
 private static org.aspectj.lang.JoinPoint.StaticPart onCompletedPart; 
 private static org.aspectj.lang.JoinPoint.StaticPart onErrorPart; 
 private static org.aspectj.lang.JoinPoint.StaticPart onNextPart; 
 /**
  * Throws th unchanged while looking like a RuntimeException to the compiler, so the catch blocks
  * above need no throws clause.
  */
 private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {throw (T)th;} 
 private void superOnError(Throwable e) {super.onError(e);} 
}
