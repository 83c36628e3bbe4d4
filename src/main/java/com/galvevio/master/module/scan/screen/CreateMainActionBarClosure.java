/*
 * Lets the around advice build the action bar: run returns the MainActionBar made by
 * ScanResultScreen.buildMainActionBarBody from the captured screen.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMainActionBarClosure extends AroundClosure {
    public CreateMainActionBarClosure(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ScanResultScreen.buildMainActionBarBody((ScanResultScreen) state[0], (JoinPoint) state[1]);
    }
}
