/*
 * Observes a stream of Long ticks and drives the screen's countdown. Every Observer callback
 * builds a join point and hands a matching closure to the SafeAspectJ around advice. The closure
 * then calls the static body: AjcClosure5 calls countdownTick, AjcClosure3 calls onErrorAdvice,
 * and AjcClosure1 calls onCompletedAdvice. The countdown state lives on the screen view in
 * countdownSeconds, so this observer and the holder's updateCountdownText share it.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Observer;

class ClassTestReportScreenContentView$TopViewHolder$2 implements Observer<Long> {
  final  ClassTestReportScreenContentView.TopViewHolder  topViewHolder;

  ClassTestReportScreenContentView$TopViewHolder$2(final  ClassTestReportScreenContentView.TopViewHolder  topViewHolder){this.topViewHolder = topViewHolder;}

  /**
   * The tick value aLong is not read; each call counts as one elapsed second no matter what number
   * the stream emits.
   */
  static final void countdownTick(final  ClassTestReportScreenContentView$TopViewHolder$2  container,
      final  java.lang.Long  aLong, final  org.aspectj.lang.JoinPoint  thisJoinPoint) {
      // Example: at 2 seconds the branch is skipped and the count becomes 1; on the next tick, 1
      // is at most 1, so the countdown is turned off and the list refreshed, and then the count
      // drops to 0.
      if (container.topViewHolder.screenView.countdownSeconds <= 1) {
          container.topViewHolder.screenView.turnOffCountdown();
          // The list is refreshed only when an adapter has been set, so the countdown can end
          // before the adapter exists.
          if (container.topViewHolder.screenView.adapter != null) {
              container.topViewHolder.screenView.adapter.notifyDataSetChanged();
          }
      }

      // The decrement runs on every tick, including the one that ended the countdown, so the text
      // is updated with the new value each time.
      container.topViewHolder.screenView.countdownSeconds--;

      container.topViewHolder.updateCountdownText();
  }

      /**
       * The body is empty, so completion passes through the aspect with no effect on the screen.
       */
      static final void onCompletedAdvice(final    ClassTestReportScreenContentView$TopViewHolder$2 container, final  org.aspectj.lang.JoinPoint  thisJoinPoint) {
      }

      /**
       * The body is empty, so a stream error passes through the aspect and is dropped here.
       */
      static final void onErrorAdvice(final    ClassTestReportScreenContentView$TopViewHolder$2 container, final  java.lang.Throwable  e,
      final  org.aspectj.lang.JoinPoint  thisJoinPoint) {
      }

  private static org.aspectj.lang.JoinPoint.StaticPart completedJoinPoint;
  
      private static org.aspectj.lang.JoinPoint.StaticPart errorJoinPoint;
  
      private static org.aspectj.lang.JoinPoint.StaticPart nextJoinPoint;
  
      static {
          // The three static parts describe onCompleted(), onError(Throwable e) and onNext(Long
          // aLong). They are built once and reused by every callback.
          Factory factory = new Factory("ClassTestReportScreenContentView.java", ClassTestReportScreenContentView$TopViewHolder$2.class);
          completedJoinPoint=factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$TopViewHolder$2"
          , "", "", "", "void"), 539);
          errorJoinPoint=factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$TopViewHolder$2"
          , "java.lang.Throwable", "e", "", "void"), 544);
          nextJoinPoint=factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$TopViewHolder$2"
          , "java.lang.Long", "aLong", "", "void"), 548);
      }
  
          // Advised method:
          @Override
          public void onCompleted() {
              try {
                  JoinPoint point = Factory.makeJP(completedJoinPoint,    this, this);
                  // The state array order (this, point) matches the indices AjcClosure1 reads.
                  SafeAspectJ.aspectOf().aroundJoinPoint(new ClassTestReportScreenContentView$TopViewHolder$2$AjcClosure1(new Object[]{   this /*  container  */,point}).linkClosureAndJoinPoint(69648));
              } catch (Throwable undeclared) {
                  throw rethrow(undeclared);
              }
          }
  
          // Advised method:
          @Override
          public void onError(java.lang.Throwable e) {
              try {
                  JoinPoint point = Factory.makeJP(errorJoinPoint,    this, this, e);
                  // The state array order (this, e, point) matches AjcClosure3's reads, where the
                  // Throwable is at index 1.
                  SafeAspectJ.aspectOf().aroundJoinPoint(new ClassTestReportScreenContentView$TopViewHolder$2$AjcClosure3(new Object[]{   this /*  container  */,e  ,point}).linkClosureAndJoinPoint(69648));
              } catch (Throwable undeclared) {
                  throw rethrow(undeclared);
              }
          }
  
          // Advised method:
          @Override
          public void onNext(java.lang.Long aLong) {
              try {
                  JoinPoint point = Factory.makeJP(nextJoinPoint,    this, this, aLong);
                  // The state array order (this, aLong, point) matches AjcClosure5's reads, where
                  // the Long is at index 1.
                  SafeAspectJ.aspectOf().aroundJoinPoint(new ClassTestReportScreenContentView$TopViewHolder$2$AjcClosure5(new Object[]{   this /*  container  */,aLong  ,point}).linkClosureAndJoinPoint(69648));
              } catch (Throwable undeclared) {
                  throw rethrow(undeclared);
              }
          }

          // Rethrows any throwable without declaring it.
          private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
              // T is inferred as an unchecked type, so any throwable from the aspect leaves the
              // Observer callbacks without being declared.
              throw (T) thrown;
          }
  }
