/*
 * Around closure whose run takes the listener and join point out of state and calls
 * DetectManager$2$1.notifySubscriber, returning null.
 */
package com.galvevio.master.manager.detect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DetectManager$2$1$AjcClosure1 extends AroundClosure { public DetectManager$2$1$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; DetectManager$2$1.notifySubscriber((DetectManager$2$1) state[0], (JoinPoint) state[1]); return null; } }
