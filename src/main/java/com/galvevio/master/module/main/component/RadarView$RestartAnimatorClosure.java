/*
 * Lets RadarView.startAnimation run its animator restart inside the around advice.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RadarView$RestartAnimatorClosure extends AroundClosure {

    public RadarView$RestartAnimatorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The slots hold only the view and the join point, because startAnimation takes no
        // arguments.
        Object[] state = this.state;
        RadarView.restartAnimator((RadarView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
