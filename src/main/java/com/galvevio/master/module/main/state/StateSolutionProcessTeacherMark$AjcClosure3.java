/*
 * Runs deleteMarkAudioBody when the around advice proceeds; slot 1 holds the boxed mark id, which
 * Conversions.intValue unboxes before the call.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StateSolutionProcessTeacherMark$AjcClosure3 extends AroundClosure { 
    public StateSolutionProcessTeacherMark$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessTeacherMark.deleteMarkAudioBody((StateSolutionProcessTeacherMark) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
