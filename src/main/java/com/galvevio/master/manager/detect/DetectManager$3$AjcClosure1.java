/*
 * Around closure whose run takes the subscriber and join point out of state and calls the empty
 * DetectManager$3.onCompletedAction, returning null.
 */
package com.galvevio.master.manager.detect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DetectManager$3$AjcClosure1 extends AroundClosure { public DetectManager$3$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; DetectManager$3.onCompletedAction((DetectManager$3) state[0], (JoinPoint) state[1]); return null; } }
