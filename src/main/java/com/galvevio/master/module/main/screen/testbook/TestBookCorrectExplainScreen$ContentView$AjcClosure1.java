/*
 * Around-closure for ContentView.initComponent: run recovers the view and join point from state,
 * in the order initComponent packed them, calls initComponentBody to build the introduction view,
 * and returns null.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectExplainScreen$ContentView$AjcClosure1 extends AroundClosure {

    public TestBookCorrectExplainScreen$ContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        TestBookCorrectExplainScreen.ContentView.initComponentBody((TestBookCorrectExplainScreen.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
