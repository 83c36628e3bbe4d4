/*
 * Around closure for IgnoredSubscriber.onCompleted. run ignores args, unpacks the subscriber and
 * join point from its captured state, calls the empty onCompletedAdvice and returns null.
 */
package com.galvevio.base.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IgnoredSubscriber$AjcClosure1 extends AroundClosure {
   public IgnoredSubscriber$AjcClosure1(Object[] state) {
     super(state);
   }

   public Object run(Object[] args) {
     Object[] state = this.state;
     IgnoredSubscriber.onCompletedAdvice((IgnoredSubscriber)state[0], (JoinPoint)state[1]);
     return null;
   }
}
