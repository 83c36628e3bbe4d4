/*
 * Closure that unboxes the flag at state index 1 with Conversions.booleanValue and calls
 * setRightIconVisibilityBody with the row, that flag and the join point, in the order
 * setRightIconVisibility stored them.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemViewVisibilityClosure3 extends AroundClosure {
    public ItemViewVisibilityClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        EditInfoScreenContentView.ItemView.setRightIconVisibilityBody((EditInfoScreenContentView.ItemView) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
