/*
 * Key listener for CountDialog whose onKey goes through the SafeAspectJ around advice. A static
 * join point describing onKey is built once, when the class loads. Each call then builds a runtime
 * join point and a closure that holds the arguments, and passes them to the aspect. The advice's
 * result, unboxed, becomes onKey's return value. The actual decision is made in isBackKeyUp, which
 * the closure calls.
 */
package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class CountDialog$1 implements DialogInterface.OnKeyListener
{
  /**
   * Set once by initJoinPoints in the static block and shared by every listener instance.
   */
  private static JoinPoint.StaticPart onKeyJoinPoint = null;
  final CountDialog countDialog;

  static
  {
    initJoinPoints();
  }

  CountDialog$1(CountDialog dialog)
  {
    this.countDialog = dialog;
  }

  private static void initJoinPoints()
  {
    Factory factory = new Factory("CountDialog.java", CountDialog$1.class);
    onKeyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKey", "com.galvevio.master.module.main.dialog.CountDialog$1", "android.content.DialogInterface:int:android.view.KeyEvent", "dialog:keyCode:event", "", "boolean"), 94);
  }

  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
  {
    try
    {
      // The key code is boxed because the join point and the closure state carry only Objects.
      JoinPoint joinPoint = Factory.makeJP(onKeyJoinPoint, this, this, new Object[] { dialog, Conversions.intObject(keyCode), event });
      // Whatever the advice returns is unboxed to a boolean, and that value decides whether the
      // key event is consumed.
      return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new CountDialog$1$AjcClosure1(new Object[] { this, dialog, Conversions.intObject(keyCode), event, joinPoint }).linkClosureAndJoinPoint(69648)));
    }
    catch (Throwable throwable)
    {
      // Any throwable from the advice, checked or not, leaves unchanged through rethrow, without
      // being wrapped.
      throw rethrow(throwable);
    }
  }

  // Swallows the back key release so the dialog cannot be dismissed with it
  static final boolean isBackKeyUp(CountDialog$1 listener, DialogInterface dialog, int keyCode, KeyEvent event, JoinPoint joinPoint)
  {
    // The back key's down event, and every other key, returns false and is not consumed.
    return (keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP);
  }

  /**
   * The cast to the inferred type T lets a checked Throwable be thrown without a throws clause;
   * the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
