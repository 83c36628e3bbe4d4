/*
 * AspectJ around closure for the introduction help-text click. On proceed it unpacks the listener,
 * the clicked View and the join point from its state, in that order, and calls handleHelpClick,
 * returning null.
 */
package com.galvevio.master.module.main.screen.scanner;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerConnectScreen$ContentView$IntroductionView$1$AjcClosure1 extends AroundClosure {
    public ScannerConnectScreen$ContentView$IntroductionView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerConnectScreen$ContentView$IntroductionView$1.handleHelpClick((ScannerConnectScreen$ContentView$IntroductionView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
