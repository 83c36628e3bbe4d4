/*
 * Closure that SafeAspectJ runs for StateSolutionProcessMark$18.onPrepared. Its run declares
 * throws Throwable because onPreparedAdvice does. It unpacks the listener, the MediaPlayer and the
 * JoinPoint from state indices 0 to 2 and returns null.
 */
package com.galvevio.master.module.main.state;

import android.media.MediaPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$18$AjcClosure1 extends AroundClosure {
    public StateSolutionProcessMark$18$AjcClosure1(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StateSolutionProcessMark$18.onPreparedAdvice(((StateSolutionProcessMark$18)state[0]), ((MediaPlayer)state[1]), ((JoinPoint)state[2]));
        return null;
    }
}
