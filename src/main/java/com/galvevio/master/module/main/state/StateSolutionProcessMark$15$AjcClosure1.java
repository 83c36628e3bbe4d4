/*
 * Closure that SafeAspectJ runs for StateSolutionProcessMark$15.onCompletion. run ignores its args
 * parameter and reads the stored state as listener, MediaPlayer and JoinPoint, the same order
 * onCompletion packed them in, then calls onCompletionAdvice and returns null.
 */
package com.galvevio.master.module.main.state;

import android.media.MediaPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$15$AjcClosure1 extends AroundClosure {
    public StateSolutionProcessMark$15$AjcClosure1(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSolutionProcessMark$15.onCompletionAdvice(((StateSolutionProcessMark$15)state[0]), ((MediaPlayer)state[1]), ((JoinPoint)state[2]));
        return null;
    }
}
