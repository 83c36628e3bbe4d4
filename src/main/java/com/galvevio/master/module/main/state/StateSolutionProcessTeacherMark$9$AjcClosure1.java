/*
 * Calls $9.handleCompletion when the around advice proceeds, unpacking listener, MediaPlayer and
 * join point in the order onCompletion packs them.
 */
package com.galvevio.master.module.main.state;

import android.media.MediaPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessTeacherMark$9$AjcClosure1 extends AroundClosure { 
    public StateSolutionProcessTeacherMark$9$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessTeacherMark$9.handleCompletion((StateSolutionProcessTeacherMark$9) state[0], (MediaPlayer) state[1], (JoinPoint) state[2]);
        return null;
    }
}
