/*
 * Wraps a pending all-right click as an AspectJ around closure; run casts state[0] to the listener
 * and state[1] to the join point, then calls callAllRightClick.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessMarkBottomOperaView$2$CallAllRightClickClosure extends AroundClosure
{
    public SolutionProcessMarkBottomOperaView$2$CallAllRightClickClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SolutionProcessMarkBottomOperaView$2.callAllRightClick((SolutionProcessMarkBottomOperaView$2)state[0], (JoinPoint)state[1]);
        return null;
    }
}
