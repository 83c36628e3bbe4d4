/*
 * Click listener for the yes button of DeleteClassConfirmDialog. onClick goes through the
 * SafeAspectJ around advice to notifyObserver, which sends the dialog's group id to the observer.
 * After that, onClick reports the click to the Sensors Data tracking helper.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeleteClassConfirmDialog$1 implements View.OnClickListener
{
  /**
   * Static join point for onClick, built once in the static block.
   */
  private static JoinPoint.StaticPart onClickJoinPoint = null;
  final DeleteClassConfirmDialog dialog;
  final IObserver observer;

  static
  {
    initJoinPoints();
  }

  DeleteClassConfirmDialog$1(DeleteClassConfirmDialog dialog, IObserver observer)
  {
    this.dialog = dialog;
    this.observer = observer;
  }

  private static void initJoinPoints()
  {
    Factory factory = new Factory("DeleteClassConfirmDialog.java", DeleteClassConfirmDialog$1.class);
    onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.dialog.DeleteClassConfirmDialog$1", "android.view.View", "v", "", "void"), 27);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
      // The closure state holds this, the view and the join point, in the order
      // DeleteClassConfirmDialog$1$AjcClosure1 unpacks them.
      SafeAspectJ.aspectOf().aroundJoinPoint(new DeleteClassConfirmDialog$1$AjcClosure1(new Object[] { this, view, joinPoint }).linkClosureAndJoinPoint(69648));
      // The click is tracked only after the advice returns normally; if the advice throws, the
      // catch rethrows and the click goes untracked.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  static final void notifyObserver(DeleteClassConfirmDialog$1 listener, View view, JoinPoint joinPoint)
  {
    // The cargo is released as soon as handleMessage returns, and it is not released if
    // handleMessage throws.
    Cargo cargo = Cargo.obtain();
    // Key 30 carries the value set through setGroupId; it is null if setGroupId was never called.
    cargo.put(30, listener.dialog.getGroupId());
    listener.observer.handleMessage(9, cargo, null);
    cargo.release();
  }

  /**
   * The cast to T lets a checked Throwable escape without a throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
