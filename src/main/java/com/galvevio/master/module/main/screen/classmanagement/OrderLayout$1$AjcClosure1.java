/*
 * Lets an around aspect run the completion handler: run takes the subscriber and join point from
 * its stored state and calls handleCompleted.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderLayout$1$AjcClosure1 extends AroundClosure { public OrderLayout$1$AjcClosure1(Object[] args) { super(args); }

public Object run(Object[] args) { Object[] state = this.state;OrderLayout$1.handleCompleted((OrderLayout$1) state[0],  (JoinPoint) state[1]);return null; }
}
