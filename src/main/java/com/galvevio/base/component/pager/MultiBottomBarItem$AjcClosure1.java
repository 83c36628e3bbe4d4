/*
 * Around-closure for getPosition: when the SafeAspectJ advice proceeds, it reads the field through
 * readPositionField and boxes it, because run returns an Object.
 */
package com.galvevio.base.component.pager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiBottomBarItem$AjcClosure1 extends AroundClosure {

    public MultiBottomBarItem$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] paramVarArgs) {
        Object[] state = this.state;
        return Conversions.intObject(MultiBottomBarItem.readPositionField((MultiBottomBarItem) state[0], (JoinPoint) state[1]));
    }
}
