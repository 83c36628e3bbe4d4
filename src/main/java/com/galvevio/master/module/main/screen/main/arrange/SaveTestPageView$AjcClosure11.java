/*
 * Closure for the onMenuItemClick around advice. The row position and menu index travel boxed in
 * the state array, so run unboxes them with Conversions.intValue before calling
 * handleMenuItemClick with the page view, menu and join point.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SaveTestPageView$AjcClosure11 extends AroundClosure {
   public SaveTestPageView$AjcClosure11(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      SaveTestPageView.handleMenuItemClick((SaveTestPageView)state[0], Conversions.intValue(state[1]), (SwipeMenu)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
