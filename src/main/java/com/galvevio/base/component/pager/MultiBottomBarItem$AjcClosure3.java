/*
 * Around-closure for setPosition: when the SafeAspectJ advice proceeds, it unboxes the stored int
 * and writes it into the item's position field through writePositionField.
 */
package com.galvevio.base.component.pager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiBottomBarItem$AjcClosure3 extends AroundClosure {

    public MultiBottomBarItem$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] paramVarArgs) {
        Object[] state = this.state;
        MultiBottomBarItem.writePositionField((MultiBottomBarItem) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
