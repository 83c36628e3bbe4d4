/*
 * Receives the reply to the exercise upload that uploadScanResult in
 * StateTestBookCorrectScanResultCheck observes on the main thread. onStart shows the uploading
 * tip. On a reply, and only while the outer state is active, it hides progress and then either
 * confirms success, saves the training set and steps back, or shows the server's message. On an
 * error it runs the base onError and, if the state is still active, shows a fixed failure message
 * and hides progress. Each callback routes its body through an AjcClosure into SafeAspectJ's
 * around-advice, and the static ...Advice methods hold the bodies.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateTestBookCorrectScanResultCheck$2 extends SszSubscriber<ResultBean>{ 
 final StateTestBookCorrectScanResultCheck outer; 
 /**
  * bookId, paperIndex and phone are fixed when the upload starts, so the success path saves the
  * training set under the same values that went into the uploaded JSON.
  */
 final int bookId; 
 final int paperIndex; 
 final String phone; 
  
 StateTestBookCorrectScanResultCheck$2(StateTestBookCorrectScanResultCheck outer, int bookId, int paperIndex, String phone) { 
 this.outer = outer; 
 this.bookId = bookId; 
 this.paperIndex = paperIndex; 
 this.phone = phone; 
 } 
  
 static {StateTestBookCorrectScanResultCheck$2.initJoinPoints();} 
 /**
  * Fills all four static parts once at class load; each callback's makeJP depends on its part
  * being set.
  */
 private static void initJoinPoints() { 
 org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("StateTestBookCorrectScanResultCheck.java", StateTestBookCorrectScanResultCheck$2.class); 
 onStartPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.galvevio.master.module.main.state.StateTestBookCorrectScanResultCheck$2", "", "", "", "void"), 221); 
 onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateTestBookCorrectScanResultCheck$2", "", "", "", "void"), 227); 
 onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateTestBookCorrectScanResultCheck$2", "java.lang.Throwable", "e", "", "void"), 231); 
 onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateTestBookCorrectScanResultCheck$2", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 240); 
 } 
  
 // Each callback body runs through the SafeAspectJ around-advice.
 @Override 
 public void onStart(){ 
 try { 
 org.aspectj.lang.JoinPoint point = Factory.makeJP(onStartPart, this, this); 
 SafeAspectJ.aspectOf().aroundJoinPoint(new StateTestBookCorrectScanResultCheck$2$AjcClosure1(new Object[] {this, point}).linkClosureAndJoinPoint(69648)); 
 } catch (Throwable thrown) { 
 throw rethrow(thrown); 
 } 
 } 
  
 @Override 
 public void onCompleted(){ 
 try { 
 org.aspectj.lang.JoinPoint point = Factory.makeJP(onCompletedPart, this, this); 
 SafeAspectJ.aspectOf().aroundJoinPoint(new StateTestBookCorrectScanResultCheck$2$AjcClosure3(new Object[] {this, point}).linkClosureAndJoinPoint(69648)); 
 } catch (Throwable thrown) { 
 throw rethrow(thrown); 
 } 
 } 
  
 @Override 
 public void onError(Throwable e){ 
 try { 
 org.aspectj.lang.JoinPoint point = Factory.makeJP(onErrorPart, this, this, e); 
 SafeAspectJ.aspectOf().aroundJoinPoint(new StateTestBookCorrectScanResultCheck$2$AjcClosure5(new Object[] {this, e, point}).linkClosureAndJoinPoint(69648)); 
 } catch (Throwable thrown) { 
 throw rethrow(thrown); 
 } 
 } 
  
 /**
  * RxJava calls onStart on the thread that calls subscribe, before the request runs, so the tip
  * covers the whole upload.
  */
 static final void onStartAdvice(StateTestBookCorrectScanResultCheck$2 outer, org.aspectj.lang.JoinPoint point) {{ 
 outer.outer.showUploadingTip(); 
 };} 
  
 /**
  * The base onError runs even when the outer state is inactive; only the message and hideProgress
  * are skipped then.
  */
 static final void onErrorAdvice(StateTestBookCorrectScanResultCheck$2 outer, Throwable e, org.aspectj.lang.JoinPoint point) {{ 
 outer.superOnError(e); 
 if(outer.outer.isActive()) { 
 StateTestBookCorrectScanResultCheck.accessShowErrorMessage(outer.outer, "录入失败，请确保网络已连接"); 
 outer.outer.hideProgress(); 
 } 
 };} 
  
 @Override 
 public void onNext(ResultBean resultBean) {{ 
 try { 
 org.aspectj.lang.JoinPoint point = Factory.makeJP(onNextPart, this, this, resultBean); 
 SafeAspectJ.aspectOf().aroundJoinPoint(new StateTestBookCorrectScanResultCheck$2$AjcClosure7(new Object[] {this, resultBean, point}).linkClosureAndJoinPoint(69648)); 
 } catch (Throwable thrown) { 
 throw rethrow(thrown); 
 } 
 } 
 } 
  
 /**
  * Does nothing at all once the outer state is inactive, so a late reply neither shows a message,
  * saves, nor navigates.
  */
 static final void onNextAdvice(StateTestBookCorrectScanResultCheck$2 outer, ResultBean resultBean, org.aspectj.lang.JoinPoint point) {{ 
 if(outer.outer.isActive()) { 
 outer.outer.hideProgress(); 
 if(resultBean.isOk()){ 
 StateTestBookCorrectScanResultCheck.accessShowMessage(outer.outer, "录入成功"); 
  
 // saveTrainingSet reads the outer parseResult, which pop clears, and skips the save when it is
 // null.
 StateTestBookCorrectScanResultCheck.accessSaveTrainingSet(outer.outer, outer.bookId, outer.paperIndex, outer.phone); 
  
 // goBack is skipped when stateManager is null; the message and the save have already happened by
 // then.
 if(outer.outer.stateManager != null) { 
 outer.outer.stateManager.goBack(null,null); 
 } 
 }else{ 
 // Passes the server's message through; showErrorMessage gives TextUtil.getText the fixed failure
 // text as its alternative.
 StateTestBookCorrectScanResultCheck.accessShowErrorMessage(outer.outer, resultBean.getMsg()); 
 } 
 } 
 };} 
  
 static final void onCompletedAdvice(StateTestBookCorrectScanResultCheck$2 outer, org.aspectj.lang.JoinPoint point) {{ 
 }; 
 }; 
 private static org.aspectj.lang.JoinPoint.StaticPart onStartPart; 
 private static org.aspectj.lang.JoinPoint.StaticPart onCompletedPart; 
 private static org.aspectj.lang.JoinPoint.StaticPart onErrorPart; 
 private static org.aspectj.lang.JoinPoint.StaticPart onNextPart; 
 /**
  * Throws th as it is, typed as unchecked, so the catch blocks above can pass on any Throwable
  * without wrapping it.
  */
 private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {throw (T)th;} 
 private void superOnError(Throwable e) {super.onError(e);} 
}
