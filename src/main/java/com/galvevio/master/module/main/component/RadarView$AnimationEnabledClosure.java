/*
 * Carries the state captured by RadarView.setAnimationEnable and, when the around advice runs it,
 * stores the flag through RadarView.setAnimationEnabled.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RadarView$AnimationEnabledClosure extends AroundClosure {

    public RadarView$AnimationEnabledClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The slots hold the view, the boxed boolean and the join point, in that order, and
        // Conversions.booleanValue unboxes the flag.
        Object[] state = this.state;
        RadarView.setAnimationEnabled((RadarView) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
