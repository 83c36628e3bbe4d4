/*
 * Closure that SafeAspectJ runs for StateSolutionProcessMark$17.onPrepared. It unpacks the
 * listener, the MediaPlayer and the JoinPoint from state indices 0, 1 and 2, calls
 * onPreparedAdvice and returns null.
 */
package com.galvevio.master.module.main.state;

import android.media.MediaPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$17$AjcClosure1 extends AroundClosure {
    public StateSolutionProcessMark$17$AjcClosure1(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessMark$17.onPreparedAdvice(((StateSolutionProcessMark$17)state[0]), ((MediaPlayer)state[1]), ((JoinPoint)state[2]));
        return null;
    }
}
