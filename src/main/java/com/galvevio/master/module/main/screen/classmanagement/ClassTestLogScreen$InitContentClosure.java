/*
 * Lets around advice run the screen's content setup by calling initContentBody with the screen and
 * join point held in the stored array.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestLogScreen$InitContentClosure extends AroundClosure {
    public ClassTestLogScreen$InitContentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        // Index 0 must hold the ClassTestLogScreen and index 1 the join point, or the casts throw.
        ClassTestLogScreen state = (ClassTestLogScreen) this.state[0];
        ClassTestLogScreen.initContentBody(state, (JoinPoint) this.state[1]);
        return null;
    }
}
