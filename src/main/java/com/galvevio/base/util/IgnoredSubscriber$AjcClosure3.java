/*
 * Around closure for IgnoredSubscriber.onError. run ignores args, unpacks subscriber, error and
 * join point in that state order, and calls onErrorAdvice, which forwards the error.
 */
package com.galvevio.base.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IgnoredSubscriber$AjcClosure3 extends AroundClosure {
   public IgnoredSubscriber$AjcClosure3(Object[] state) {
     super(state);
   }

   public Object run(Object[] args) {
     Object[] state = this.state;
     IgnoredSubscriber.onErrorAdvice((IgnoredSubscriber)state[0], (Throwable)state[1], (JoinPoint)state[2]);
     return null;
   }
}
