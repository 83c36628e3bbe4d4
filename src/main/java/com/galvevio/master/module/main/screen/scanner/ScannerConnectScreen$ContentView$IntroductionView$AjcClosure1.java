/*
 * AspectJ around closure for IntroductionView.initComponent: on proceed it calls buildViews with
 * the view and join point from its state, creating the child views that the constructor styles
 * next.
 */
package com.galvevio.master.module.main.screen.scanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerConnectScreen$ContentView$IntroductionView$AjcClosure1 extends AroundClosure {
    public ScannerConnectScreen$ContentView$IntroductionView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerConnectScreen.ContentView.IntroductionView.buildViews((ScannerConnectScreen.ContentView.IntroductionView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
