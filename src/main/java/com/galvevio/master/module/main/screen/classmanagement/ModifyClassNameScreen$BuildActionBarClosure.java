/*
 * Adapts the action-bar builder to AspectJ's around-closure form: run takes the screen and join
 * point from state and returns what ModifyClassNameScreen.buildActionBar builds.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyClassNameScreen$BuildActionBarClosure extends AroundClosure {
    public ModifyClassNameScreen$BuildActionBarClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return ModifyClassNameScreen.buildActionBar((ModifyClassNameScreen)state[0], (JoinPoint)state[1]);
    }
}
