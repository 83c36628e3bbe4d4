/*
 * Lets the SafeAspectJ around-advice run the body of showVersionState. The state array holds the
 * instance, the boxed flag and the join point, in that order.
 */
package com.galvevio.master.module.main.screen.main.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiPagerItemPerson$AjcClosure1 extends AroundClosure {
    public MultiPagerItemPerson$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // run ignores its argument and reads the stored state, unboxing the flag with
        // Conversions.booleanValue.
        MultiPagerItemPerson.handleVersionState((MultiPagerItemPerson) objArr2[0], Conversions.booleanValue(objArr2[1]), (JoinPoint) objArr2[2]);
        return null;
    }
}
