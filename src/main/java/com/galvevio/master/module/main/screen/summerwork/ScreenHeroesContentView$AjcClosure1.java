/*
 * Closure handed to the SafeAspectJ around advice for ScreenHeroesContentView.onRefresh; run takes
 * the view and the join point back out of its state and calls notifyRefresh.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenHeroesContentView$AjcClosure1 extends AroundClosure {
  public ScreenHeroesContentView$AjcClosure1(Object[] args) { super(args); }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScreenHeroesContentView.notifyRefresh((ScreenHeroesContentView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
