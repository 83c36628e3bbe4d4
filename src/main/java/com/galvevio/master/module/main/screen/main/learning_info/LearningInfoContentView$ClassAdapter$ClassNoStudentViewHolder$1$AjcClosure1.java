/*
 * Holds the listener, clicked View and JoinPoint as AroundClosure state, so the around advice can
 * proceed into doViewClick.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$1$AjcClosure1
  extends AroundClosure
{
  public LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$1$AjcClosure1(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // The run argument is ignored and the constructor's state array supplies the values, so that
    // array's order must match these casts.
    Object[] state = this.state;
    LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$1.doViewClick((LearningInfoContentView$ClassAdapter$ClassNoStudentViewHolder$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
