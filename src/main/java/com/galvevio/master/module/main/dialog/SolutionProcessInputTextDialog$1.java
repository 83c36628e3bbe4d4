/*
 * Listens for keys on the dialog's text field and submits the text when Enter is released. onKey
 * packs its arguments and a join point into a closure and hands that closure to the SafeAspectJ
 * aspect. The closure's run calls onKeyBody, and its boolean comes back unboxed as the listener
 * result. The static join point part is built once when the class loads, so it exists before any
 * onKey call uses it.
 */
package com.galvevio.master.module.main.dialog;

import android.view.KeyEvent;
import android.view.View;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessInputTextDialog$1
  implements View.OnKeyListener
{
  private static JoinPoint.StaticPart onKeyStaticPart = null;
  final SolutionProcessInputTextDialog solutionProcessInputTextDialog;
  
  static
  {
    initJoinPointStaticPart();
  }
  
  SolutionProcessInputTextDialog$1(SolutionProcessInputTextDialog dialog)
  {
    solutionProcessInputTextDialog = dialog;
  }
  
  private static void initJoinPointStaticPart()
  {
    Factory factory = new Factory("SolutionProcessInputTextDialog.java", SolutionProcessInputTextDialog$1.class);
    onKeyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKey", "com.galvevio.master.module.main.dialog.SolutionProcessInputTextDialog$1", "android.view.View:int:android.view.KeyEvent", "v:keyCode:event", "", "boolean"), 58);
  }
  
  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event)
  {
    try
    {
      // The state order here is this, view, boxed keyCode, event and join point, and it must match
      // the indexes the closure reads back.
      return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new SolutionProcessInputTextDialog$1$AjcClosure1(new Object[] { this, view, Conversions.intObject(keyCode), event, Factory.makeJP(onKeyStaticPart, this, this, new Object[] { view, Conversions.intObject(keyCode), event }) }).linkClosureAndJoinPoint(69648)));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  static final boolean onKeyBody(SolutionProcessInputTextDialog$1 listener, View view, int keyCode, KeyEvent event, JoinPoint point)
  {
    // Submission fires once per press, on release. Enter key-down and all other keys return false
    // and reach the EditText.
    if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP))
    {
      listener.solutionProcessInputTextDialog.submitText();
      return true;
    }
    return false;
  }
  
  /**
   * Throws any Throwable unchanged without a checked-exception declaration; the RuntimeException
   * return type only lets the caller write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
