package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetContentClosure extends AroundClosure {
    public SetContentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state holds {dialog, content, joinPoint}. A null content is passed through to
        // setText unchanged.
        Object[] state = (Object[]) this.state;
        SimpleTipDialog.setContentImpl((SimpleTipDialog) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
