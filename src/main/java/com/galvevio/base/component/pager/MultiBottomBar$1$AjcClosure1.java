/*
 * Around-closure for a tab item click: when the SafeAspectJ advice proceeds, it unboxes the stored
 * position and calls invokeTabClick with the listener and the join point.
 */
package com.galvevio.base.component.pager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiBottomBar$1$AjcClosure1 extends AroundClosure {

    public MultiBottomBar$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] paramVarArgs) throws Throwable {
        Object[] state = this.state;
        MultiBottomBar$1.invokeTabClick((MultiBottomBar$1) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
