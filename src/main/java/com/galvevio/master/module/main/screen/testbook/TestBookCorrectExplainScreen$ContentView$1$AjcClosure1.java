/*
 * Around-closure for the button click listener: run casts state back to the listener, clicked view
 * and join point, in the order onClick packed them, calls onClickBody, and returns null because
 * the body returns nothing.
 */
package com.galvevio.master.module.main.screen.testbook;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectExplainScreen$ContentView$1$AjcClosure1 extends AroundClosure {

    public TestBookCorrectExplainScreen$ContentView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        TestBookCorrectExplainScreen$ContentView$1.onClickBody((TestBookCorrectExplainScreen$ContentView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
