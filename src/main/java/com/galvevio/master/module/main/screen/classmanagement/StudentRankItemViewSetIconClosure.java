/*
 * Carries the rank card, the boxed drawable resource id and the join point into the around advice.
 * run unboxes the id with Conversions.intValue and passes all three to
 * StudentRankItemView.setIcon2.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentRankItemViewSetIconClosure extends AroundClosure
{
    public StudentRankItemViewSetIconClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.getState();
        StudentRankItemView.setIcon2((StudentRankItemView) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
