/*
 * Handles taps on a class row with no students. onClick wraps the listener, view and a JoinPoint
 * in AjcClosure1 for the SafeAspectJ around advice, and proceeding runs doViewClick. doViewClick
 * reads the ClassBean from the holder's item view and sends it to the content view's
 * messageHandler as message 72. The Sensors Data click tracking runs after the advice returns.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.screen.main.ClassNoStudentItemView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$1
  implements View.OnClickListener
{
  /**
   * Created once in the static initializer, before any onClick can run.
   */
  private static JoinPoint.StaticPart clickJoinPoint = null;
  final LearningInfoContentView.ClassAdapter.ClassNoStudentViewHolder classNoStudentViewHolder;
  final LearningInfoContentView.ClassAdapter adapter;
  
  static
  {
    initJoinPoints();
  }
  
  LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$1(LearningInfoContentView.ClassAdapter.ClassNoStudentViewHolder paramClassNoStudentViewHolder, LearningInfoContentView.ClassAdapter paramClassAdapter)
  {
    classNoStudentViewHolder = paramClassNoStudentViewHolder;
    adapter = paramClassAdapter;
  }
  
  private static void initJoinPoints()
  {
    Factory factory = new Factory("LearningInfoContentView.java", LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$1.class);
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.learning_info.LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$1", "android.view.View", "v", "", "void"), 551);
  }
  
  @Override
  @SensorsDataInstrumented
  public void onClick(View view)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
      SafeAspectJ.aspectOf().aroundJoinPoint(new LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$1$AjcClosure1(new Object[] { this, view, joinPoint }).linkClosureAndJoinPoint(69648));
      // Reached only when the advice returns normally; a throwable skips tracking and is rethrown
      // unchecked by rethrow.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  static final void doViewClick(LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$1 listener, View view, JoinPoint joinPoint)
  {
    Cargo cargo = Cargo.obtain();
    // The holder's classItemView is cast to ClassNoStudentItemView, so a holder bound with another
    // view type fails here with ClassCastException.
    cargo.put(19, ((ClassNoStudentItemView)listener.classNoStudentViewHolder.classItemView).getClassBean());
    listener.classNoStudentViewHolder.this$1$$.this$0.messageHandler.handleMessage(72, cargo, null);
    // Released only after handleMessage returns, so the cargo stays valid for the whole call.
    cargo.release();
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
}
