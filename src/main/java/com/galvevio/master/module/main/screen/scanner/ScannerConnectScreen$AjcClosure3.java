/*
 * AspectJ around closure for createContentContainer: on proceed it unpacks the screen and join
 * point from its state and returns the ViewGroup that createContentView builds.
 */
package com.galvevio.master.module.main.screen.scanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerConnectScreen$AjcClosure3 extends AroundClosure {
    public ScannerConnectScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return ScannerConnectScreen.createContentView((ScannerConnectScreen) state[0], (JoinPoint) state[1]);
    }
}
