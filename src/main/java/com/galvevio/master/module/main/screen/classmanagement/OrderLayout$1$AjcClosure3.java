/*
 * Lets an around aspect run the error handler: run casts the stored subscriber, throwable and join
 * point and passes them to handleError.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderLayout$1$AjcClosure3 extends AroundClosure { public OrderLayout$1$AjcClosure3(Object[] args) { super(args); }

public Object run(Object[] args) { Object[] state = this.state;OrderLayout$1.handleError((OrderLayout$1) state[0],  (Throwable) state[1],  (JoinPoint) state[2]);return null; }
}
