/*
 * Around-closure for createContent: run unpacks the screen and join point saved in state, calls
 * the static createContentBody and returns the content view it creates, passing on any throwable.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectExplainScreen$AjcClosure3 extends AroundClosure {

    public TestBookCorrectExplainScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return TestBookCorrectExplainScreen.createContentBody((TestBookCorrectExplainScreen) state[0], (JoinPoint) state[1]);
    }
}
