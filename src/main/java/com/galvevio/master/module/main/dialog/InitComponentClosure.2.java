package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitComponentClosure extends AroundClosure {
    public InitComponentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state holds {dialog, joinPoint} in that order. The args parameter is ignored in
        // favour of the captured state.
        Object[] state = (Object[]) this.state;
        SimpleTipDialog.initComponentImpl((SimpleTipDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
