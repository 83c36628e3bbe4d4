/*
 * Handles a tap on the top view holder by passing it through the SafeAspectJ around advice and
 * then reporting the click to Sensors Data analytics. The join-point description is built once,
 * when the class loads. Each onClick call wraps the listener, the clicked view and a new join
 * point into a closure. sendClickMessage forwards the holder's pending title and summary to the
 * screen's observer, but only while joinState is 1.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassTestReportScreenContentView$TopViewHolder$1 implements View.OnClickListener {
  /**
   * Holder whose joinState, pendingTitle, pendingSummary and screenView are read each time
   * sendClickMessage runs.
   */
  final  ClassTestReportScreenContentView.TopViewHolder  topViewHolder;

  final  ClassTestReportScreenContentView  screenView;

  ClassTestReportScreenContentView$TopViewHolder$1(final  ClassTestReportScreenContentView.TopViewHolder  topViewHolder, final  ClassTestReportScreenContentView  screenView){this.topViewHolder = topViewHolder;this.screenView = screenView;}

  static final void sendClickMessage(final  ClassTestReportScreenContentView$TopViewHolder$1  container,
      final  View view, final  org.aspectj.lang.JoinPoint  thisJoinPoint) {
      // Any joinState other than 1, for example 0 or 2, returns before a Cargo is obtained, so the
      // observer gets nothing.
      if (container.topViewHolder.joinState != 1) {
          return;
      }
      // The Cargo holds the two values under keys 22 and 70 and is released straight after the
      // single handleMessage call.
      final Cargo cargo = Cargo.obtain();
      cargo.put(22, container.topViewHolder.pendingTitle);
      cargo.put(70, container.topViewHolder.pendingSummary);
      container.topViewHolder.screenView.observer.handleMessage(1501, cargo, null);
      cargo.release();
  }

  
      private static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint;
  
      static {
          // Runs once per class load; the signature describes onClick(View view) returning void
          // and is shared by every join point made in onClick.
          Factory factory = new Factory("ClassTestReportScreenContentView.java", ClassTestReportScreenContentView$TopViewHolder$1.class);
          clickJoinPoint=factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classtestreport.ClassTestReportScreenContentView$TopViewHolder$1", "android.view.View", "view", ""
          , "void"), 518);
      }
  
          // Advised method:
          @Override
          @SensorsDataInstrumented
          public void onClick(View view) {
              try {
                  JoinPoint point = Factory.makeJP(clickJoinPoint,    this, this, view);
                  // The state array order (this, view, point) is what the closure reads back by
                  // index, so reordering it passes the wrong objects.
                  SafeAspectJ.aspectOf().aroundJoinPoint(new ClassTestReportScreenContentView$TopViewHolder$1$AjcClosure1(new Object[]{   this /*  container  */,view  ,point}).linkClosureAndJoinPoint(69648));
                  // Reached only if the aspect call returns without throwing.
                  SensorsDataAutoTrackHelper.trackViewOnClick(view);
              } catch (Throwable undeclared) {
                  throw rethrow(undeclared);
              }
          }

          // Rethrows any throwable without declaring it.
          private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
              // T is inferred as an unchecked type, so checked throwables pass through undeclared;
              // the RuntimeException return type lets callers write throw rethrow(...) even though
              // this never returns.
              throw (T) thrown;
          }
  }
