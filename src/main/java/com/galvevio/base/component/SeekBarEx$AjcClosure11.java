/*
 * Runs SeekBarEx's orientation-aware measuring when the around advice proceeds. It unboxes the
 * width and height measure specs stored at construction, ignores the arguments passed to run, and
 * returns null.
 */
package com.galvevio.base.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SeekBarEx$AjcClosure11 extends AroundClosure {
    public SeekBarEx$AjcClosure11(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        com.galvevio.base.component.SeekBarEx.measureWithOrientation(((com.galvevio.base.component.SeekBarEx)state[0]),Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
