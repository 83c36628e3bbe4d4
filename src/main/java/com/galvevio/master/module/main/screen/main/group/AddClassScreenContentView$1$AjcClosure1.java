/*
 * Around-advice closure for the text watcher's onTextChanged: run unpacks the stored argument
 * array and calls the empty static body AddClassScreenContentView$1.handleTextChanged.
 */
package com.galvevio.master.module.main.screen.main.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddClassScreenContentView$1$AjcClosure1 extends AroundClosure {
    public AddClassScreenContentView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 2 to 4 hold boxed ints that Conversions.intValue unboxes. The order must match the
        // array built in onTextChanged.
        Object[] state = this.state;
        AddClassScreenContentView$1.handleTextChanged((AddClassScreenContentView$1) state[0], (CharSequence) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
