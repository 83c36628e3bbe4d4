/*
 * Reads the listener and join point stored by MainActivity$12.onClick, in that order, and forwards
 * them to gotoPermissionSettings, always returning null.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$12$GotoPermissionSettingsClosure extends AroundClosure {
    public MainActivity$12$GotoPermissionSettingsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity$12.gotoPermissionSettings((MainActivity$12) state[0], (JoinPoint) state[1]);
        return null;
    }
}
