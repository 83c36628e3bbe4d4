/*
 * Around closure whose run unpacks manager, phone number, detect result and join point from state,
 * calls DetectManager.invokeModifyPhoneNumber and boxes its boolean with
 * Conversions.booleanObject.
 */
package com.galvevio.master.manager.detect;

import com.syrovo.jni.DetectResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DetectManager$AjcClosure1 extends AroundClosure { public DetectManager$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; return Conversions.booleanObject(DetectManager.invokeModifyPhoneNumber((DetectManager) state[0], (String) state[1], (DetectResult) state[2], (JoinPoint) state[3])); } }
