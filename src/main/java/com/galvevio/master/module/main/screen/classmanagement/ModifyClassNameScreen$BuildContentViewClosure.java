/*
 * Adapts the content-view builder to AspectJ's around-closure form: run takes the screen and join
 * point from state and returns buildContentView's view, passing on its Throwable.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyClassNameScreen$BuildContentViewClosure extends AroundClosure {
    public ModifyClassNameScreen$BuildContentViewClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return ModifyClassNameScreen.buildContentView((ModifyClassNameScreen)state[0], (JoinPoint)state[1]);
    }
}
