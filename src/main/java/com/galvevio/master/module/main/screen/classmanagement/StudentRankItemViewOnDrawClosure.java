/*
 * Carries the rank card, the canvas and the join point into the around advice. run ignores its own
 * args and passes the stored three to StudentRankItemView.onDrawAdvice, which draws through the
 * superclass.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentRankItemViewOnDrawClosure extends AroundClosure
{
    public StudentRankItemViewOnDrawClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.getState();
        StudentRankItemView.onDrawAdvice((StudentRankItemView) state[0], (Canvas) state[1], (JoinPoint) state[2]);
        return null;
    }
}
