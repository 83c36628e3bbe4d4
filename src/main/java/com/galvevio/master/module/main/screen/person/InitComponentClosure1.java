/*
 * Closure for the content view's setup: run passes state's view and join point to
 * initComponentBody, declares Throwable because that body does, and returns null afterwards.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitComponentClosure1 extends AroundClosure {
    public InitComponentClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) throws Throwable {
        EditInfoScreenContentView.initComponentBody((EditInfoScreenContentView) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
