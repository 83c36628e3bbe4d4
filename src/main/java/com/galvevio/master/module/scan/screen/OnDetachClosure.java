/*
 * Lets the around advice run the screen's pop cleanup: run calls onDetachBody on the captured
 * ScanResultScreen and returns null.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnDetachClosure extends AroundClosure {
    public OnDetachClosure(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((ScanResultScreen) state[0]).onDetachBody((JoinPoint) state[1]);
        return null;
    }
}
