/*
 * Around closure whose run unpacks the saved subscriber and join point and calls
 * DetectManager$1.startDetecting, returning null.
 */
package com.galvevio.master.manager.detect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DetectManager$1$AjcClosure1 extends AroundClosure { public DetectManager$1$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; DetectManager$1.startDetecting((DetectManager$1) state[0], (JoinPoint) state[1]); return null; } }
