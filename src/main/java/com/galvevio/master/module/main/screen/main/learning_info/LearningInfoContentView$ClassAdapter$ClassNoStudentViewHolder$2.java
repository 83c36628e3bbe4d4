/*
 * Forwards head clicks on a no-student class row to the adapter's onClassHeadClick, passing
 * through the SafeAspectJ around advice. onHeadClickListener builds a JoinPoint from a static part
 * prepared in the static initializer. It wraps the listener, bean and join point in AjcClosure1,
 * whose run calls doHeadClick.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import com.galvevio.master.module.main.screen.main.ClassDetailItemView;
import com.galvevio.master.service.net.bean.ClassBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$2
  implements ClassDetailItemView.OnClassDetailItemViewClickListener
{
  private static JoinPoint.StaticPart headClickJoinPoint = null;
  final LearningInfoContentView.ClassAdapter.ClassNoStudentViewHolder classNoStudentViewHolder;
  
  static
  {
    initJoinPoints();
  }
  
  LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$2(LearningInfoContentView.ClassAdapter.ClassNoStudentViewHolder paramClassNoStudentViewHolder)
  {
    classNoStudentViewHolder = paramClassNoStudentViewHolder;
  }
  
  /**
   * The static part describes a void method taking one ClassBean named classBean; the trailing int
   * is a source position reported with the join point.
   */
  private static void initJoinPoints()
  {
    Factory factory = new Factory("LearningInfoContentView.java", LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$2.class);
    headClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onHeadClickListener", "com.galvevio.master.module.main.screen.main.learning_info.LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$2", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 599);
  }
  
  @Override
  public void onHeadClickListener(ClassBean paramClassBean)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(headClickJoinPoint, this, this, paramClassBean);
      SafeAspectJ.aspectOf().aroundJoinPoint(new LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$2$AjcClosure1(new Object[] { this, paramClassBean, joinPoint }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable thrown)
    {
      // Any throwable from the advice leaves unchanged, though the interface method declares none.
      throw rethrow(thrown);
    }
  }
  
  /**
   * The bean is passed on as is, null included; the join point is not read.
   */
  static final void doHeadClick(LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$2 listener, ClassBean paramClassBean, JoinPoint joinPoint)
  {
    listener.classNoStudentViewHolder.this$1$$.onClassHeadClick(paramClassBean);
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
}
