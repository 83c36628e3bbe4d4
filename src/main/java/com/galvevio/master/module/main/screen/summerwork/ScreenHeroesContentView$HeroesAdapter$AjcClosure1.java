/*
 * Closure for the onCreateViewHolder around advice: run unboxes the view type with
 * Conversions.intValue and returns the holder from createHolder, which onCreateViewHolder then
 * casts back to HeroViewHolder.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenHeroesContentView$HeroesAdapter$AjcClosure1 extends AroundClosure {
  public ScreenHeroesContentView$HeroesAdapter$AjcClosure1(Object[] args) { super(args); }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return ScreenHeroesContentView.HeroesAdapter.createHolder((ScreenHeroesContentView.HeroesAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
  }
}
