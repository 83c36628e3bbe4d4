/*
 * AspectJ around closure for BottomView.initComponent: on proceed it calls buildViews with the
 * bottom view and join point from its state, creating the button and help text that the
 * constructor styles next.
 */
package com.galvevio.master.module.main.screen.scanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$AjcClosure1 extends AroundClosure {
    public ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerConnectScreen.ContentView.ScannerSelectView.BottomView.buildViews((ScannerConnectScreen.ContentView.ScannerSelectView.BottomView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
