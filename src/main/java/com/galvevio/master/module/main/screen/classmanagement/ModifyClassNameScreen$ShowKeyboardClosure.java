/*
 * Adapts the post-push step to AspectJ's around-closure form: run takes the screen and join point
 * from state and calls showKeyboard, returning null.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyClassNameScreen$ShowKeyboardClosure extends AroundClosure {
    public ModifyClassNameScreen$ShowKeyboardClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ModifyClassNameScreen.showKeyboard((ModifyClassNameScreen)state[0], (JoinPoint)state[1]);
        return null;
    }
}
