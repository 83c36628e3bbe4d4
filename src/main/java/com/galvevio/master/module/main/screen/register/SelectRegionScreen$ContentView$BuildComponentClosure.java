/*
 * AspectJ around closure for ContentView.initComponent. Its run calls buildComponent on the view
 * in state[0] with the join point in state[1], which creates the list and attaches it.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectRegionScreen$ContentView$BuildComponentClosure extends AroundClosure {
   public SelectRegionScreen$ContentView$BuildComponentClosure(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) throws Throwable {
      Object[] state = this.state;
      SelectRegionScreen.ContentView.buildComponent((SelectRegionScreen.ContentView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
