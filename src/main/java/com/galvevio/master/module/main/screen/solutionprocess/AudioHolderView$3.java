/*
 * Handles clicks on an AudioHolderView's warning icon by sending message 447 to that view's
 * observer. onClick creates a join point, packs the listener, view and join point into a
 * DispatchClickClosure, and passes it to the SafeAspectJ around advice. The closure's run reaches
 * dispatchClick, which sends the message. After the advice, the click is tracked by
 * SensorsDataAutoTrackHelper. Any throwable is passed up unchanged through rethrow.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AudioHolderView$3 implements View.OnClickListener {
  final AudioHolderView audioHolderView;
  AudioHolderView$3(AudioHolderView audioHolderView) {
    this.audioHolderView = audioHolderView;
  }
  /**
   * Keeping this above the static block matters: the block runs later in source order and
   * overwrites the null.
   */
  private static JoinPoint.StaticPart clickJp = null;
  private static void initJoinPoints() {
    Factory factory = new Factory("AudioHolderView.java", AudioHolderView$3.class);
    clickJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.solutionprocess.AudioHolderView$3", "android.view.View", "view", "", "void"), 69);
  }
  static {
    initJoinPoints();
  }
  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    try {
      // Listener as this and target, clicked view as the only join point argument.
      JoinPoint thisJoinPoint = Factory.makeJP(clickJp, this, this, view);
      SafeAspectJ ajc$aspectInstance = SafeAspectJ.aspectOf();
      AudioHolderView$3$DispatchClickClosure ajc$aroundClosure = new AudioHolderView$3$DispatchClickClosure(new Object[]{this, view, thisJoinPoint});ajc$aspectInstance.aroundJoinPoint(ajc$aroundClosure.linkClosureAndJoinPoint(69648));
      // Runs after the advice and only when the advice completes without throwing.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    } catch (Throwable throwable) {
      // rethrow does not return; the throw keyword marks the end of the catch path.
      throw rethrow(throwable);
    }
  }
  static final void dispatchClick(AudioHolderView$3 listener , View view, JoinPoint thisJoinPoint) {
    // Ignores the view and join point; the owning view's observer must be non-null when the click
    // arrives.
    listener.audioHolderView.observer.handleMessage(447,null,null);
  }
  // Rethrows the checked throwable from the advice without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
