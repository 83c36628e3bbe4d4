/*
 * Closure for an ordinary row's setup: run hands the ItemView and join point held in state to the
 * static initComponentBody, which creates both text views, and returns null.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewInitClosure1 extends AroundClosure {
    public ItemViewInitClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        EditInfoScreenContentView.ItemView.initComponentBody((EditInfoScreenContentView.ItemView) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
