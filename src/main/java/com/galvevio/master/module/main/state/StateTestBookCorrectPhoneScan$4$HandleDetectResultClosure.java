/*
 * Carries a detection subscriber, its TestBookParseResult and the join point; run ignores its
 * argument and calls handleDetectResult with the saved values, passing out any Throwable it
 * throws, and returns null.
 */
package com.galvevio.master.module.main.state;

import com.syrovo.jni.TestBookParseResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookCorrectPhoneScan$4$HandleDetectResultClosure extends AroundClosure {
    public StateTestBookCorrectPhoneScan$4$HandleDetectResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        Object[] state2 = this.state;
        StateTestBookCorrectPhoneScan$4.handleDetectResult((StateTestBookCorrectPhoneScan$4) state2[0], (TestBookParseResult) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
