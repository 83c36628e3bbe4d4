/*
 * Handles taps on the BottomView save button. `onClick` wraps the work in SafeAspectJ's around
 * advice through an OnClickClosure, then reports the click to SensorsData tracking. The work
 * itself, in `onClickImpl`, asks the content view's adapter to validate every row. It then sends
 * the valid students and the error text to the content view's observer in a pooled Cargo.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.AddStudentBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddStudentContentView$BottomView$SaveClickListener
  implements View.OnClickListener
{
  /**
   * Built once by the static initializer before any click, and shared by every listener instance.
   */
  private static JoinPoint.StaticPart onClickJoinPoint = null;
  final AddStudentContentView.BottomView bottomView;

  static
  {
    initJoinPoints();
  }

  AddStudentContentView$BottomView$SaveClickListener(AddStudentContentView.BottomView bottomView)
  {
    this.bottomView = bottomView;
  }

  private static void initJoinPoints()
  {
    Factory factory = new Factory("AddStudentContentView.java", AddStudentContentView$BottomView$SaveClickListener.class);
    onClickJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick",
        "com.galvevio.master.module.main.screen.classmanagement.AddStudentContentView$BottomView$1",
        "android.view.View", "v", "", "void"), 116);
  }
  
  @SensorsDataInstrumented
  public void onClick(View view)
  {
    try
    {
      // The join point records this listener as both `this` and target, with the clicked view as
      // its only argument.
      JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] state = new Object[3];
      state[0] = this;
      state[1] = view;
      state[2] = joinPoint;
      aspect.aroundJoinPoint(new AddStudentContentView$BottomView$SaveClickListener$OnClickClosure(state).linkClosureAndJoinPoint(69648));
      // This is reached only when the advice returns normally; if the body throws, tracking is
      // skipped and the throwable is rethrown unchecked.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
      return;
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    }
  }

  static final void onClickImpl(AddStudentContentView$BottomView$SaveClickListener listener, View v, JoinPoint joinPoint)
    throws Throwable
  {
    List<AddStudentBean> validStudent = new ArrayList<>();
    StringBuffer errorMsg = new StringBuffer();
    // The return value of `validateInput` is not used: the observer always gets the list, even
    // when validation stopped at an invalid row and the list holds only the rows before it.
    listener.bottomView.getContentView().adapter.validateInput(validStudent, errorMsg);

    Cargo cargo = Cargo.obtain();
    cargo.put(57, validStudent);
    cargo.put(-1, errorMsg.toString());
    // The Cargo is released only after `handleMessage` returns, so the obtain/release pair spans
    // the observer call.
    listener.bottomView.getContentView().observer.handleMessage(135, cargo, null);

    cargo.release();
  }

  /**
   * Rethrows any Throwable without declaring it, through an unchecked cast to the erased type T;
   * the RuntimeException return type lets callers write `throw sneakyThrow(...)`.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
