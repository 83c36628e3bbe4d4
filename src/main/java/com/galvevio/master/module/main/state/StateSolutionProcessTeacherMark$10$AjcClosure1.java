/*
 * Calls $10.handlePrepared when the around advice proceeds, unpacking the listener, the prepared
 * MediaPlayer and the join point from the state slots in the order onPrepared packs them.
 */
package com.galvevio.master.module.main.state;

import android.media.MediaPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessTeacherMark$10$AjcClosure1 extends AroundClosure { 
    public StateSolutionProcessTeacherMark$10$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessTeacherMark$10.handlePrepared((StateSolutionProcessTeacherMark$10) state[0], (MediaPlayer) state[1], (JoinPoint) state[2]);
        return null;
    }
}
