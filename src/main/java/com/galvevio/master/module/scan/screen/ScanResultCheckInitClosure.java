/*
 * Lets the around advice build the check view's layout: run passes the captured view and join
 * point to ScanResultCheckScreenContentView.buildLayout and returns null.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanResultCheckInitClosure extends AroundClosure {
    public ScanResultCheckInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScanResultCheckScreenContentView.buildLayout((ScanResultCheckScreenContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
