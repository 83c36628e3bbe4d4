/*
 * Around-advice closure for a row tap: run reads the click listener, clicked View and join point
 * from the state array packed by onClick at indexes 0, 1 and 2, forwards them to handleItemClick,
 * and returns null because the handler is void.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProvinceListView$ItemView$1$AjcClosure1 extends AroundClosure {
   public ProvinceListView$ItemView$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ProvinceListView$ItemView$1.handleItemClick((ProvinceListView$ItemView$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
