/*
 * Click handler for the content view's root that routes onClick through the SafeAspectJ around
 * advice to onClickBody, which posts message 6401 to the observer, and then records the click with
 * SensorsData auto-tracking.
 */
package com.galvevio.master.module.main.screen.bigpicture;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BigPictureContentView$2 implements View.OnClickListener {
  /**
   * Content view whose observer receives the click message.
   */
  final BigPictureContentView contentView;

  BigPictureContentView$2(BigPictureContentView contentView) { this.contentView = contentView; }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    try {
      // State order (listener, view, join point) must match the casts in AjcClosure1.run.
      org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickPoint, this, this, v);BigPictureContentView$2$AjcClosure1 closure = new BigPictureContentView$2$AjcClosure1(new Object[]{
        this, v,joinPoint
      });SafeAspectJ aspect = hugo.weaving.internal.SafeAspectJ.aspectOf();
      org.aspectj.lang.ProceedingJoinPoint aroundClosure = closure.linkClosureAndJoinPoint(69648);
      aspect.aroundJoinPoint(aroundClosure);
      // Tracking runs only after the advice returns normally; if it throws, the catch rethrows and
      // the click is not tracked.
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Sends 6401 with null arguments whatever view was clicked; the observer must be non-null here.
   */
  static final void onClickBody(BigPictureContentView$2 listener, View v, org.aspectj.lang.JoinPoint joinPoint) {
    listener.contentView.observer.handleMessage(6401,null,null);
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("BigPictureContentView.java", BigPictureContentView$2.class);
    onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.bigpicture.BigPictureContentView$2", "android.view.View", "v", "", "void"), 115);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  private static JoinPoint.StaticPart onClickPoint;
  static {
      initJoinPoints();
  }
}
