/*
 * Closure for the around advice on onBeforePop; run calls onBeforePopBody with the stored screen
 * and join point and returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveTestPageScreen$AjcClosure9 extends AroundClosure {
    public SaveTestPageScreen$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaveTestPageScreen.onBeforePopBody((SaveTestPageScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
