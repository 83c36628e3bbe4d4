/*
 * AspectJ around closure: its run calls AddClassScreen.createMainActionBarBody with the screen and
 * the join point held in its state array.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddClassScreen$AjcClosure1 extends AroundClosure
{
  public AddClassScreen$AjcClosure1(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return AddClassScreen.createMainActionBarBody((AddClassScreen)state[0], (JoinPoint)state[1]);
  }
}
