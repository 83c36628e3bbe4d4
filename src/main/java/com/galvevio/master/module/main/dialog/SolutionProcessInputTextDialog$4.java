/*
 * Submits the typed text when the dialog's confirm button is clicked. onClick hands a closure and
 * a join point to the SafeAspectJ aspect, and the closure's run calls onClickBody. That calls
 * submitText, the same path the Enter key listener takes. The static join point part is set up
 * once when the class loads.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessInputTextDialog$4
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart onClickStaticPart = null;
  final SolutionProcessInputTextDialog solutionProcessInputTextDialog;
  
  static
  {
    initJoinPointStaticPart();
  }
  
  SolutionProcessInputTextDialog$4(SolutionProcessInputTextDialog dialog)
  {
    solutionProcessInputTextDialog = dialog;
  }
  
  private static void initJoinPointStaticPart()
  {
    Factory factory = new Factory("SolutionProcessInputTextDialog.java", SolutionProcessInputTextDialog$4.class);
    onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.SolutionProcessInputTextDialog$4", "android.view.View", "v", "", "void"), 83);
  }
  
  @Override
  @SensorsDataInstrumented
  public void onClick(View view)
  {
    try
    {
      SafeAspectJ.aspectOf().aroundJoinPoint(new SolutionProcessInputTextDialog$4$AjcClosure1(new Object[] { this, view, Factory.makeJP(onClickStaticPart, this, this, view) }).linkClosureAndJoinPoint(69648));
      // Tracking follows the body, so the click is recorded only when the aspect call returns
      // normally.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * submitText keeps the dialog open for blank input, so this click does not always dismiss it.
   */
  static final void onClickBody(SolutionProcessInputTextDialog$4 listener, View view, JoinPoint point)
  {
    listener.solutionProcessInputTextDialog.submitText();
  }
  
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
