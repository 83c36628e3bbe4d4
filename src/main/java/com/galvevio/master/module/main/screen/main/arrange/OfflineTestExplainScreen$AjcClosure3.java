/*
 * Around-closure whose run returns the ViewGroup from buildContentView for the screen in state
 * slot 0; it declares Throwable because buildContentView does.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OfflineTestExplainScreen$AjcClosure3
  extends AroundClosure
{
  public OfflineTestExplainScreen$AjcClosure3(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
    throws Throwable
  {
    Object[] state = this.state;
    return OfflineTestExplainScreen.buildContentView(((OfflineTestExplainScreen)state[0]), (JoinPoint)state[1]);
  }
}
