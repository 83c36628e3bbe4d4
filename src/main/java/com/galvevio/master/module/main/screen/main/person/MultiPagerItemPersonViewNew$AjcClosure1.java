/*
 * Around-advice closure that runs addMineLayout for the stored view and join point, then returns
 * null.
 */
package com.galvevio.master.module.main.screen.main.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPersonViewNew$AjcClosure1 extends AroundClosure {
    public MultiPagerItemPersonViewNew$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // The slot order matches the array that initComponent builds.
        MultiPagerItemPersonViewNew.addMineLayout((MultiPagerItemPersonViewNew) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
