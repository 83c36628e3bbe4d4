/*
 * Around closure carrying AddSchoolScreen's onAfterPop body, which runs once the aspect proceeds.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddSchoolScreen$AjcClosure5 extends AroundClosure {
    public AddSchoolScreen$AjcClosure5(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) throws Throwable {
        AddSchoolScreen.onAfterPopBody((AddSchoolScreen) this.state[0], (JoinPoint) this.state[1]);
        // The body returns nothing, so run returns null to fill its Object result; the state order
        // matches onAfterPop's array.
        return null;
    }
}
