/*
 * AspectJ around closure for ContentView.initComponent: on proceed it calls buildLayout with the
 * ContentView and join point from its state, and returns null since the method is void.
 */
package com.galvevio.master.module.main.screen.scanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerConnectScreen$ContentView$AjcClosure1 extends AroundClosure {
    public ScannerConnectScreen$ContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerConnectScreen.ContentView.buildLayout((ScannerConnectScreen.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
