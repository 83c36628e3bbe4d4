/*
 * Around-closure for createMainActionBar: run unpacks the screen and join point saved in state and
 * calls the static createMainActionBarBody, returning the action bar it builds.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectExplainScreen$AjcClosure1 extends AroundClosure {

    public TestBookCorrectExplainScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return TestBookCorrectExplainScreen.createMainActionBarBody((TestBookCorrectExplainScreen) state[0], (JoinPoint) state[1]);
    }
}
