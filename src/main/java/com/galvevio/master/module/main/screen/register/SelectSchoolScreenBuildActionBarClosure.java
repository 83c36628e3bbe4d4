/*
 * Unlike the void closures, run returns whatever SelectSchoolScreen.buildActionBar produces, so
 * that value reaches whoever proceeds; state holds the screen and its join point.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectSchoolScreenBuildActionBarClosure extends AroundClosure {
    public SelectSchoolScreenBuildActionBarClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SelectSchoolScreen.buildActionBar((SelectSchoolScreen) state[0], (JoinPoint) state[1]);
    }
}
