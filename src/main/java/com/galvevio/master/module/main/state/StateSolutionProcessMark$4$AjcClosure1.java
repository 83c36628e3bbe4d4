/*
 * Runs the completion body for around advice: run ignores its own argument and unpacks the
 * listener, player and join point saved at construction, in that order, before calling
 * onCompletionBody.
 */
package com.galvevio.master.module.main.state;

import android.media.MediaPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$4$AjcClosure1 extends AroundClosure {
    public StateSolutionProcessMark$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessMark$4.onCompletionBody((StateSolutionProcessMark$4) state[0], (MediaPlayer) state[1], (JoinPoint) state[2]);
        return null;
    }
}
