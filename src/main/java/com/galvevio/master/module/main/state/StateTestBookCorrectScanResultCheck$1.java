/*
 * Receives the output of the answer-fixing stream that fixAnswers in
 * StateTestBookCorrectScanResultCheck observes on the main thread. Each value makes the outer
 * state resend its check result. An error runs the base SszSubscriber.onError and then shows a
 * network-failure tip, and completion does nothing. Each public callback builds a JoinPoint from a
 * static part set once at class load, packs itself and its arguments into the matching AjcClosure,
 * and hands that to SafeAspectJ's around-advice. The static ...Advice methods hold the actual
 * bodies.
 */
package com.galvevio.master.module.main.state;

import com.syrovo.jni.TestBookParseResult;
import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateTestBookCorrectScanResultCheck$1 extends SszSubscriber<TestBookParseResult>{ 
 /**
  * The state that created this subscriber; the static advice methods reach it as outer.outer.
  */
 final StateTestBookCorrectScanResultCheck outer; 
  
 StateTestBookCorrectScanResultCheck$1(StateTestBookCorrectScanResultCheck outer) { 
 this.outer = outer; 
 } 
  
 static {StateTestBookCorrectScanResultCheck$1.initJoinPoints();} 
 /**
  * Runs from the static initializer, so all three static parts are set before any callback builds
  * a JoinPoint from them.
  */
 private static void initJoinPoints() { 
 org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("StateTestBookCorrectScanResultCheck.java", StateTestBookCorrectScanResultCheck$1.class); 
 onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateTestBookCorrectScanResultCheck$1", "", "", "", "void"), 144); 
 onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateTestBookCorrectScanResultCheck$1", "java.lang.Throwable", "e", "", "void"), 148); 
 onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateTestBookCorrectScanResultCheck$1", "com.syrovo.jni.TestBookParseResult", "testBookParseResult", "", "void"), 154); 
 } 
  
 // Each callback body runs through the SafeAspectJ around-advice.
 @Override 
 public void onCompleted(){ 
 try { 
 // A fresh JoinPoint per call, with this as both the executing object and the target.
 org.aspectj.lang.JoinPoint point = Factory.makeJP(onCompletedPart, this, this); 
 // The array order {this, point} must match the casts in AjcClosure1.run.
 SafeAspectJ.aspectOf().aroundJoinPoint(new StateTestBookCorrectScanResultCheck$1$AjcClosure1(new Object[] {this, point}).linkClosureAndJoinPoint(69648)); 
 } catch (Throwable thrown) { 
 // rethrow lets any Throwable from the advice, checked or not, leave this method unwrapped.
 throw rethrow(thrown); 
 } 
 } 
  
 @Override 
 public void onError(Throwable e){ 
 try { 
 org.aspectj.lang.JoinPoint point = Factory.makeJP(onErrorPart, this, this, e); 
 SafeAspectJ.aspectOf().aroundJoinPoint(new StateTestBookCorrectScanResultCheck$1$AjcClosure3(new Object[] {this, e, point}).linkClosureAndJoinPoint(69648)); 
 } catch (Throwable thrown) { 
 throw rethrow(thrown); 
 } 
 } 
  
 /**
  * Calls the base onError first through superOnError, since a static method cannot use super, and
  * only then shows the tip on the outer state.
  */
 static final void onErrorAdvice(StateTestBookCorrectScanResultCheck$1 outer, Throwable e, org.aspectj.lang.JoinPoint point) {{ 
 outer.superOnError(e); 
 outer.outer.showTip("获取答案失败，请检测网络后重试！"); 
 };} 
  
 @Override 
 public void onNext(TestBookParseResult testBookParseResult) {{ 
 try { 
 org.aspectj.lang.JoinPoint point = Factory.makeJP(onNextPart, this, this, testBookParseResult); 
 SafeAspectJ.aspectOf().aroundJoinPoint(new StateTestBookCorrectScanResultCheck$1$AjcClosure5(new Object[] {this, testBookParseResult, point}).linkClosureAndJoinPoint(69648)); 
 } catch (Throwable thrown) { 
 throw rethrow(thrown); 
 } 
 } 
 } 
  
 /**
  * The emitted value is not read; sendCheckResult sends the outer state's own parseResult, the
  * same object that fixAnswers passed to the stream.
  */
 static final void onNextAdvice(StateTestBookCorrectScanResultCheck$1 outer, TestBookParseResult testBookParseResult, org.aspectj.lang.JoinPoint point) {{ 
 outer.outer.sendCheckResult(); 
 };} 
  
 /**
  * Completion has no work, but it still passes through the closure so every callback takes the
  * same path.
  */
 static final void onCompletedAdvice(StateTestBookCorrectScanResultCheck$1 outer, org.aspectj.lang.JoinPoint point) {{ 
 }; 
 }; 
 private static org.aspectj.lang.JoinPoint.StaticPart onCompletedPart; 
 private static org.aspectj.lang.JoinPoint.StaticPart onErrorPart; 
 private static org.aspectj.lang.JoinPoint.StaticPart onNextPart; 
 /**
  * Declared to return RuntimeException so callers can write throw rethrow(t), yet it always throws
  * th itself; the unchecked cast to T lets a checked exception pass without being declared.
  */
 private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {throw (T)th;} 
 private void superOnError(Throwable e) {super.onError(e);} 
}
