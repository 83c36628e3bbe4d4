/*
 * Around-closure whose run returns the MainActionBar built by buildMainActionBar for the screen in
 * state slot 0, so createMainActionBar can hand that bar back.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OfflineTestExplainScreen$AjcClosure1
  extends AroundClosure
{
  public OfflineTestExplainScreen$AjcClosure1(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] state = this.state;
    return OfflineTestExplainScreen.buildMainActionBar(((OfflineTestExplainScreen)state[0]), (JoinPoint)state[1]);
  }
}
