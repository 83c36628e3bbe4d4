/*
 * Around-closure for getScannerConnectorStatusDialog. Its run returns the factory's cached dialog,
 * which createScannerConnectorStatusDialog creates with its cancel listener on first use.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainDialogFactory$AjcClosure13 extends AroundClosure {
    public MainDialogFactory$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MainDialogFactory.createScannerConnectorStatusDialog((MainDialogFactory) state[0], (JoinPoint) state[1]);
    }
}
