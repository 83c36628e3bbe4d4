/*
 * AspectJ around closure for TopView.initComponent: on proceed it calls buildViews with the top
 * view and join point from its state, creating the hint text that the constructor then styles and
 * fills.
 */
package com.galvevio.master.module.main.screen.scanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerConnectScreen$ContentView$ScannerSelectView$TopView$AjcClosure1 extends AroundClosure {
    public ScannerConnectScreen$ContentView$ScannerSelectView$TopView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerConnectScreen.ContentView.ScannerSelectView.TopView.buildViews((ScannerConnectScreen.ContentView.ScannerSelectView.TopView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
