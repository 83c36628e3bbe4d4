/*
 * Raises the soft keyboard each time the dialog is shown. onShow wraps itself, the dialog
 * interface and a join point in a closure and passes it to the SafeAspectJ aspect. The closure
 * calls onShowBody, which asks AppUtil to show the input method using the dialog's context. The
 * class initializer fills the static join point part, so it is ready before the first show.
 */
package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;

import com.galvevio.master.utils.AppUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessInputTextDialog$2
  implements DialogInterface.OnShowListener
{
  private static JoinPoint.StaticPart onShowStaticPart = null;
  final SolutionProcessInputTextDialog solutionProcessInputTextDialog;
  
  static
  {
    initJoinPointStaticPart();
  }
  
  SolutionProcessInputTextDialog$2(SolutionProcessInputTextDialog dialog)
  {
    solutionProcessInputTextDialog = dialog;
  }
  
  private static void initJoinPointStaticPart()
  {
    Factory factory = new Factory("SolutionProcessInputTextDialog.java", SolutionProcessInputTextDialog$2.class);
    onShowStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onShow", "com.galvevio.master.module.main.dialog.SolutionProcessInputTextDialog$2", "android.content.DialogInterface", "dialog", "", "void"), 70);
  }
  
  @Override
  public void onShow(DialogInterface dialogInterface)
  {
    try
    {
      SafeAspectJ.aspectOf().aroundJoinPoint(new SolutionProcessInputTextDialog$2$AjcClosure1(new Object[] { this, dialogInterface, Factory.makeJP(onShowStaticPart, this, this, dialogInterface) }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  static final void onShowBody(SolutionProcessInputTextDialog$2 listener, DialogInterface dialogInterface, JoinPoint point)
  {
    AppUtil.forceShowSoftInputMethod(listener.solutionProcessInputTextDialog.getContext());
  }
  
  /**
   * Rethrows the caught Throwable as is, checked or not, so onShow can pass it on despite its
   * interface signature.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
