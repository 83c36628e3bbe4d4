/*
 * Around closure for IgnoredSubscriber.onNext. run ignores args, unpacks subscriber, item and join
 * point from the state array, calls the empty onNextAdvice and returns null.
 */
package com.galvevio.base.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IgnoredSubscriber$AjcClosure5 extends AroundClosure {
   public IgnoredSubscriber$AjcClosure5(Object[] state) {
     super(state);
   }

   public Object run(Object[] args) {
     Object[] state = this.state;
     IgnoredSubscriber.onNextAdvice((IgnoredSubscriber)state[0], state[1], (JoinPoint)state[2]);
     return null;
   }
}
