/*
 * Wraps a pending partial-score click as an AspectJ around closure; run unboxes the score from
 * state[1] with Conversions.intValue, so a boxed 7 becomes int 7. It passes the score with the
 * listener and the join point to callPartRightClick.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SolutionProcessMarkBottomOperaView$2$CallPartRightClickClosure extends AroundClosure
{
    public SolutionProcessMarkBottomOperaView$2$CallPartRightClickClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SolutionProcessMarkBottomOperaView$2.callPartRightClick((SolutionProcessMarkBottomOperaView$2)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
