/*
 * Closure for the around advice on createContent; run hands state slots 0 and 1 to
 * createContentBody and returns the content ViewGroup, which the caller casts back.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveTestPageScreen$AjcClosure3 extends AroundClosure {
    public SaveTestPageScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return SaveTestPageScreen.createContentBody((SaveTestPageScreen) state[0], (JoinPoint) state[1]);
    }
}
