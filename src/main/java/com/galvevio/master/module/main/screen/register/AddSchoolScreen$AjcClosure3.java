/*
 * Around closure that lets the aspect proceed into AddSchoolScreen's content-container builder and
 * pass back the new view.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddSchoolScreen$AjcClosure3 extends AroundClosure {
    public AddSchoolScreen$AjcClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        // Index 0 holds the screen and index 1 its join point, as packed by
        // createContentContainer.
        return AddSchoolScreen.createContentBody((AddSchoolScreen) this.state[0], (JoinPoint) this.state[1]);
    }
}
