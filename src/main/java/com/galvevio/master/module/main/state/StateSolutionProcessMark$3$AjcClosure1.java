/*
 * Closure that SafeAspectJ runs for StateSolutionProcessMark$3. It reads the listener, the
 * MediaPlayer and the JoinPoint from state indices 0 to 2, calls startPlayback with them and
 * returns null.
 */
package com.galvevio.master.module.main.state;

import android.media.MediaPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$3$AjcClosure1 extends AroundClosure {
    public StateSolutionProcessMark$3$AjcClosure1(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessMark$3.startPlayback(((StateSolutionProcessMark$3)state[0]), ((MediaPlayer)state[1]), ((JoinPoint)state[2]));
        return null;
    }
}
