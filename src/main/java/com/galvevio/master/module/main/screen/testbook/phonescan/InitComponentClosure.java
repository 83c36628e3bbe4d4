/*
 * Closure for the action bar's initComponent. run reads the bar from state index 0 and the join
 * point from index 1, runs the replacement advice, and returns null for the void method.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitComponentClosure extends AroundClosure {
    public InitComponentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookCorrectPhoneScanMainActionBar actionBar = (TestBookCorrectPhoneScanMainActionBar) state[0];
        JoinPoint point = (JoinPoint) state[1];
        TestBookCorrectPhoneScanMainActionBar.initComponentAdvice(actionBar, point);
        return null;
    }
}
