/*
 * AspectJ around closure: its run returns AddClassScreen.createContentBody for the screen and join
 * point held in its state, and lets that body's declared Throwable propagate.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddClassScreen$AjcClosure5 extends AroundClosure
{
  public AddClassScreen$AjcClosure5(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
    throws Throwable
  {
    Object[] state = this.state;
    return AddClassScreen.createContentBody((AddClassScreen)state[0], (JoinPoint)state[1]);
  }
}
