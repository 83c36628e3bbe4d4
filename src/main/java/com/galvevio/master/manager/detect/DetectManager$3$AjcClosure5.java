/*
 * Around closure whose run unpacks subscriber, detect result and join point from state, in that
 * order, and calls DetectManager$3.dispatchResult, returning null.
 */
package com.galvevio.master.manager.detect;

import com.syrovo.jni.DetectResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DetectManager$3$AjcClosure5 extends AroundClosure { public DetectManager$3$AjcClosure5(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; DetectManager$3.dispatchResult((DetectManager$3) state[0], (DetectResult) state[1], (JoinPoint) state[2]); return null; } }
