/*
 * Around closure whose run unpacks subscriber, throwable and join point from state, in that order,
 * and calls DetectManager$3.handleError.
 */
package com.galvevio.master.manager.detect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DetectManager$3$AjcClosure3 extends AroundClosure { public DetectManager$3$AjcClosure3(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; DetectManager$3.handleError((DetectManager$3) state[0], (Throwable) state[1], (JoinPoint) state[2]); return null; } }
