/*
 * Around-closure that, when the SafeAspectJ advice proceeds, takes the saved view and join point
 * back out of its state array and installs the round avatar hierarchy.
 */
package com.galvevio.base.component.fresco;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProfileDraweeView$AjcClosure1 extends AroundClosure {

    public ProfileDraweeView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] paramVarArgs) {
        Object[] state = this.state;
        ProfileDraweeView.applyRoundedHierarchy((ProfileDraweeView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
