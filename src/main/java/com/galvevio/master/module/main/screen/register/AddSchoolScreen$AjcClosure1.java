/*
 * Wraps AddSchoolScreen's action-bar builder in an AspectJ around closure, so the aspect runs it
 * by proceeding the join point.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddSchoolScreen$AjcClosure1 extends AroundClosure {
    public AddSchoolScreen$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        // Index 0 holds the screen and index 1 its join point, the same order createMainActionBar
        // packs into the array.
        return AddSchoolScreen.createMainActionBarBody((AddSchoolScreen) this.state[0], (JoinPoint) this.state[1]);
    }
}
