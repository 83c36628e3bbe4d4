/*
 * Used by onMainActionBackButtonClick. run calls refreshDataBody, which sends the refresh message
 * through Screen.refreshData; args are ignored.
 */
package com.galvevio.base.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Screen$RefreshDataClosure extends AroundClosure {
    public Screen$RefreshDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Screen.refreshDataBody((Screen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
