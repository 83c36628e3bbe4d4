/*
 * Around-closure whose run calls goBack on the screen in state slot 0 with the join point in slot
 * 1, and returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OfflineTestExplainScreen$AjcClosure5
  extends AroundClosure
{
  public OfflineTestExplainScreen$AjcClosure5(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] state = this.state;
    OfflineTestExplainScreen.goBack(((OfflineTestExplainScreen)state[0]), (JoinPoint)state[1]);
    return null;
  }
}
