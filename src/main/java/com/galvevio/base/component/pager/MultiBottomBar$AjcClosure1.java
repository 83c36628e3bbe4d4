/*
 * Around-closure for selectTabAtPosition: when the SafeAspectJ advice proceeds, it unboxes the
 * stored position and calls applySelectedPosition, which stores the index and refreshes the
 * highlights.
 */
package com.galvevio.base.component.pager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiBottomBar$AjcClosure1 extends AroundClosure {

    public MultiBottomBar$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] paramVarArgs) {
        Object[] state = this.state;
        MultiBottomBar.applySelectedPosition((MultiBottomBar) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
