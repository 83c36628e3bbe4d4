/*
 * Stores a SingleTextTitleView and its join point as closure state. When the aspect proceeds, it
 * casts them back in that order and runs SingleTextTitleView.initComponentBody to style the view.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleTextTitleView$InitComponentClosure
  extends AroundClosure
{
  public SingleTextTitleView$InitComponentClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SingleTextTitleView.initComponentBody((SingleTextTitleView)state[0], (JoinPoint)state[1]);
    return null;
  }
}
