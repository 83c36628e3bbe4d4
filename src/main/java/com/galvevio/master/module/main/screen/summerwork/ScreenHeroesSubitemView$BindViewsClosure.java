/*
 * Around-advice closure holding the view and its join point; run casts them back in that order and
 * calls bindViews.
 */
package com.galvevio.master.module.main.screen.summerwork;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenHeroesSubitemView$BindViewsClosure extends AroundClosure {
   public ScreenHeroesSubitemView$BindViewsClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ScreenHeroesSubitemView.bindViews((ScreenHeroesSubitemView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
