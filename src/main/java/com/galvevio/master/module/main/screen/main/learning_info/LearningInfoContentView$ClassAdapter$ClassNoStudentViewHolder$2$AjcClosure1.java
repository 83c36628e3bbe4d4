/*
 * Closure state for the head-click advice: index 0 is the listener, 1 the ClassBean and 2 the
 * JoinPoint. When the advice proceeds, run ignores its own argument, passes these three to
 * doHeadClick and returns null.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import com.galvevio.master.service.net.bean.ClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$2$AjcClosure1
  extends AroundClosure
{
  public LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$2$AjcClosure1(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] state = this.state;
    LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$2.doHeadClick((LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$2)state[0], (ClassBean)state[1], (JoinPoint)state[2]);
    return null;
  }
}
