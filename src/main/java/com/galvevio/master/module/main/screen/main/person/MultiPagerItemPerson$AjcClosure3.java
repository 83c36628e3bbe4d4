/*
 * Lets the SafeAspectJ around-advice run the body of onSelected. run ignores its argument and
 * passes the stored instance and join point to reportMinePage.
 */
package com.galvevio.master.module.main.screen.main.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPerson$AjcClosure3 extends AroundClosure {
    public MultiPagerItemPerson$AjcClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        MultiPagerItemPerson.reportMinePage((MultiPagerItemPerson) objArr2[0], (JoinPoint) objArr2[1]);
        return null;
    }
}
