/*
 * Runs the orientation-setting body of SeekBarEx when the around advice proceeds. It reads the
 * SeekBarEx, the boxed orientation and the join point from the state captured at construction, and
 * always returns null.
 */
package com.galvevio.base.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SeekBarEx$AjcClosure1 extends AroundClosure {
    public SeekBarEx$AjcClosure1(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        com.galvevio.base.component.SeekBarEx.applyOrientation(((com.galvevio.base.component.SeekBarEx)state[0]),Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
