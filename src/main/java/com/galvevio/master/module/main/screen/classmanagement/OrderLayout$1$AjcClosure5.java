/*
 * Lets an around aspect run the list handler: run casts the stored subscriber, sorted list and
 * join point, then calls handleNext and returns null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderLayout$1$AjcClosure5 extends AroundClosure { public OrderLayout$1$AjcClosure5(Object[] args) { super(args); }

public Object run(Object[] args) { Object[] state = this.state;OrderLayout$1.handleNext((OrderLayout$1) state[0],  (List) state[1],  (JoinPoint) state[2]);return null; }
}
