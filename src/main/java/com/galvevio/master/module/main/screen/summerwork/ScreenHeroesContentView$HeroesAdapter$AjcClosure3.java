/*
 * Closure for the onBindViewHolder around advice: run restores the adapter, holder, unboxed
 * position and join point from its state and calls bindHolder, returning null because binding has
 * no result.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenHeroesContentView$HeroesAdapter$AjcClosure3 extends AroundClosure {
  public ScreenHeroesContentView$HeroesAdapter$AjcClosure3(Object[] args) { super(args); }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScreenHeroesContentView.HeroesAdapter.bindHolder((ScreenHeroesContentView.HeroesAdapter) state[0], (ScreenHeroesContentView.HeroesAdapter.HeroViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
