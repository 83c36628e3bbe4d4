/*
 * Lets the around advice build the intro view's layout: run passes the captured view and join
 * point to ScannerConnectIntroContentView.buildLayout, and declares Throwable because that method
 * does.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerConnectIntroInitClosure extends AroundClosure {
    public ScannerConnectIntroInitClosure(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ScannerConnectIntroContentView.buildLayout((ScannerConnectIntroContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
