/*
 * AspectJ around closure for ContentView.getIntroductionView: on proceed it returns the cached or
 * newly made IntroductionView from createIntroductionView, using the view and join point in its
 * state.
 */
package com.galvevio.master.module.main.screen.scanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerConnectScreen$ContentView$AjcClosure3 extends AroundClosure {
    public ScannerConnectScreen$ContentView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return ScannerConnectScreen.ContentView.createIntroductionView((ScannerConnectScreen.ContentView) state[0], (JoinPoint) state[1]);
    }
}
