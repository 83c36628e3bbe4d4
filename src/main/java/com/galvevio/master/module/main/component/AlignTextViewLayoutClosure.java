/*
 * Closure for onLayout: its state holds the view, changed flag, four boxed edges and join point,
 * and run unboxes them in that order for AlignTextView.layoutText.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AlignTextViewLayoutClosure extends AroundClosure {
    public AlignTextViewLayoutClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        AlignTextView.layoutText((AlignTextView) this.state[0], Conversions.booleanValue(this.state[1]), Conversions.intValue(this.state[2]), Conversions.intValue(this.state[3]), Conversions.intValue(this.state[4]), Conversions.intValue(this.state[5]), (JoinPoint) this.state[6]);
        return null;
    }
}
