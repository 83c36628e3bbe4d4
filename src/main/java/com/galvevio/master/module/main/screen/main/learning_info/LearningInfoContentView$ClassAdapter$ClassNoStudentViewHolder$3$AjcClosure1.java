package com.galvevio.master.module.main.screen.main.learning_info;

import com.galvevio.master.service.net.bean.ClassBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure whose state holds the listener, the ClassBean and the JoinPoint, in that order.
 * run calls handleLabelClick and returns null.
 */
public class LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$3$AjcClosure1
  extends AroundClosure
{
  public LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$3$AjcClosure1(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$3.handleLabelClick((LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$3)arrayOfObject[0], (ClassBean)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
