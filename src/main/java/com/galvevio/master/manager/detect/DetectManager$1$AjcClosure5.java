/*
 * Around closure whose run unpacks subscriber, throwable and join point from state, in that order,
 * and calls DetectManager$1.invokeErrorAction.
 */
package com.galvevio.master.manager.detect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DetectManager$1$AjcClosure5 extends AroundClosure { public DetectManager$1$AjcClosure5(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; DetectManager$1.invokeErrorAction((DetectManager$1) state[0], (Throwable) state[1], (JoinPoint) state[2]); return null; } }
