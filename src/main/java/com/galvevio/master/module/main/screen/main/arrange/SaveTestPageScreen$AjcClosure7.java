/*
 * Closure for the around advice on onReturnTop; run calls returnTopBody with the screen from slot
 * 0 and the join point from slot 1, then returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveTestPageScreen$AjcClosure7 extends AroundClosure {
    public SaveTestPageScreen$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SaveTestPageScreen.returnTopBody((SaveTestPageScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
