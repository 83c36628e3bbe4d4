/*
 * Lets around advice invoke ContentView.initLayoutBody: run ignores its args, casts state[0] to
 * the ContentView and state[1] to its JoinPoint, and returns null.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContentViewInitLayoutClosure extends AroundClosure {
    public ContentViewInitLayoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SelectSchoolScreen.ContentView.initLayoutBody((SelectSchoolScreen.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
