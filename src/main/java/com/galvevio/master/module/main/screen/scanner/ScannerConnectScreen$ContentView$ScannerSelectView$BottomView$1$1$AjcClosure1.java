/*
 * AspectJ around closure for the password listener's onInput: on proceed it passes the listener,
 * the entered String and the join point from its state to handleInput, and returns null.
 */
package com.galvevio.master.module.main.screen.scanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1$1$AjcClosure1 extends AroundClosure {
    public ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1$1.handleInput((ScannerConnectScreen$ContentView$ScannerSelectView$BottomView$1$1) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
