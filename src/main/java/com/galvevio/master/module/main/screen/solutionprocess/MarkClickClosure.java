/*
 * Bridges the SafeAspectJ around advice back to MarkClickListener.onClickBody.
 * MarkClickListener.onClick stores the listener, the clicked View and the JoinPoint in exactly
 * that order, and run casts state[0..2] back to those types.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the body of {@link MarkClickListener#onClick}.
 */
public class MarkClickClosure extends AroundClosure {
    public MarkClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MarkClickListener.onClickBody((MarkClickListener)state[0],
                (View) state[1],
                (JoinPoint)state[2]);
        return null;
    }
}
