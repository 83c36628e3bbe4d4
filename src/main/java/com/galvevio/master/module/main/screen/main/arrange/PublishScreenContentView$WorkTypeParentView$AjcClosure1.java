/*
 * Runs WorkTypeParentView's static onClick with the view and join point stored in state, ignoring
 * run's args. It returns null because onClick yields nothing.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishScreenContentView$WorkTypeParentView$AjcClosure1 extends AroundClosure {
   public PublishScreenContentView$WorkTypeParentView$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PublishScreenContentView.WorkTypeParentView.onClick((PublishScreenContentView.WorkTypeParentView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
