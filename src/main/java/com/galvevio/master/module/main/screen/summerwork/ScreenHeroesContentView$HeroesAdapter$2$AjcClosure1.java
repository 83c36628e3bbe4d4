/*
 * Closure the SafeAspectJ around advice runs for a middle-cell upvote; run casts the listener, new
 * data and join point back out of its state and calls applyUpvote, returning null for the void
 * method.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenHeroesContentView$HeroesAdapter$2$AjcClosure1 extends AroundClosure {
  public ScreenHeroesContentView$HeroesAdapter$2$AjcClosure1(Object[] args) { super(args); }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScreenHeroesContentView$HeroesAdapter$2.applyUpvote((ScreenHeroesContentView$HeroesAdapter$2) state[0], (ScreenHeroesSubitemData) state[1], (JoinPoint) state[2]);
    return null;
  }
}
