/*
 * Closure for a head row's setup: run passes the HeadItemView and join point from state to the
 * static initComponentBody, which adds the row's children, and returns null.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeadItemViewInitClosure1 extends AroundClosure {
    public HeadItemViewInitClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        EditInfoScreenContentView.HeadItemView.initComponentBody((EditInfoScreenContentView.HeadItemView) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
