/*
 * AspectJ around closure that, when the advice proceeds, calls buildMainActionBar with the screen
 * and join point held in its state and returns the resulting action bar.
 */
package com.galvevio.master.module.main.screen.scanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerConnectScreen$AjcClosure1 extends AroundClosure {
    public ScannerConnectScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ScannerConnectScreen.buildMainActionBar((ScannerConnectScreen) state[0], (JoinPoint) state[1]);
    }
}
