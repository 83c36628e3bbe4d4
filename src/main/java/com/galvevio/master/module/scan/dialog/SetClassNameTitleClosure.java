package com.galvevio.master.module.scan.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the real setContent body when SafeAspectJ's advice proceeds.
 */
public class SetClassNameTitleClosure extends AroundClosure {

    public SetClassNameTitleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The advice's args are ignored. Only the values captured in state are used.
        AddScanResultToClassDialog.setClassNameTitle((AddScanResultToClassDialog) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
