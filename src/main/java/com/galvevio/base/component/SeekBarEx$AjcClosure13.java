/*
 * Runs SeekBarEx's orientation-aware size-change handling when the around advice proceeds. State
 * holds the view, four boxed ints in the order new width, new height, old width, old height, and
 * then the join point.
 */
package com.galvevio.base.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SeekBarEx$AjcClosure13 extends AroundClosure {
    public SeekBarEx$AjcClosure13(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        com.galvevio.base.component.SeekBarEx.sizeChangedWithOrientation(((com.galvevio.base.component.SeekBarEx)state[0]),Conversions.intValue(state[1]),
                Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
