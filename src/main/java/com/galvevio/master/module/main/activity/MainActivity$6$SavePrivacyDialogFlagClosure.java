/*
 * Passes the listener and join point stored by MainActivity$6.onClick, in that order, to
 * savePrivacyDialogFlag; run declares Throwable because that method may throw any throwable.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$6$SavePrivacyDialogFlagClosure extends AroundClosure {
    public MainActivity$6$SavePrivacyDialogFlagClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        MainActivity$6.savePrivacyDialogFlag((MainActivity$6) state[0], (JoinPoint) state[1]);
        return null;
    }
}
