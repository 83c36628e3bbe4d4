/*
 * Relays update-state callbacks to the owning settings view, with each call passing through an
 * AspectJ around advice before its body runs. onUpdateStateListener packs the receiver, the boxed
 * state, the data and a join point into an array and hands the aspect a closure over that array.
 * The closure calls onUpdateStateListenerJoinPoint, which refreshes the view's download text for
 * states 2, 3 and 4. For state 3 in manual mode it also opens the update dialog.
 */
package com.galvevio.master.module.main.screen.person;

import android.app.Activity;

import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.download.update.request.UpdateStateListener;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SettingInfoScreenContentView$15
  implements UpdateStateListener
{
  /**
   * Shared by all instances and built once in the static initializer, so it exists before any
   * callback creates a join point from it.
   */
  private static JoinPoint.StaticPart staticPart = null;
  final SettingInfoScreenContentView contentView;
  /**
   * Passed unchanged to setupDownLoadTextView, and it decides whether state 3 also shows the
   * update dialog.
   */
  final boolean manual;
  
  static
  {
    initStaticPart();
  }
  
  SettingInfoScreenContentView$15(SettingInfoScreenContentView contentView, boolean manual)
  {
    this.contentView = contentView;
    this.manual = manual;
  }
  
  private static void initStaticPart()
  {
    Factory factory = new Factory("SettingInfoScreenContentView.java", SettingInfoScreenContentView$15.class);
    staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUpdateStateListener", "com.galvevio.master.module.main.screen.person.SettingInfoScreenContentView$15", "int:java.lang.String", "updateType:info", "", "void"), 411);
  }
  
  @Override
  public void onUpdateStateListener(int updateState, String data)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, Conversions.intObject(updateState), data);
      // The closure reads these slots back by index, so the order must stay receiver, boxed state,
      // data, join point.
      Object[] state = new Object[4];
      state[0] = this;
      state[1] = Conversions.intObject(updateState);
      state[2] = data;
      state[3] = joinPoint;
      SafeAspectJ.aspectOf().aroundJoinPoint(new SettingInfoScreenContentView$15$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  static final void onUpdateStateListenerJoinPoint(SettingInfoScreenContentView$15 listener, int updateState, String data, JoinPoint joinPoint)
    throws Throwable
  {
    // Any state other than 2, 3 or 4 changes nothing. For example, state 3 with manual false only
    // refreshes the text view, and with manual true it also opens the dialog.
    switch (updateState)
    {
    case 4: 
      // State 4 passes null in place of the data string.
      listener.contentView.setupDownLoadTextView(updateState, null, listener.manual);
      return;
    case 2: 
      listener.contentView.setupDownLoadTextView(updateState, data, listener.manual);
      return;
    case 3: 
      listener.contentView.setupDownLoadTextView(updateState, data, listener.manual);
      if (listener.manual) {
        // The cast requires the view's context to be an Activity; otherwise a ClassCastException
        // is thrown here.
        AppBaseUpdateManager.getInstance().showUpdateDialog((Activity)listener.contentView.getContext(), listener.manual);
      }
      return;
    default: 
      return;
    }
  }
  
  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // Erasure leaves this cast unchecked at runtime, so the original throwable propagates
    // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
    throw (T)thrown;
  }
}
