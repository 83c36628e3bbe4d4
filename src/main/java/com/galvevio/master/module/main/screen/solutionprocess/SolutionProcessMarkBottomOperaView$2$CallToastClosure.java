/*
 * Wraps a pending toast callback as an AspectJ around closure; run casts state[1] to the String
 * message and forwards it with the listener and join point to callToast.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessMarkBottomOperaView$2$CallToastClosure extends AroundClosure
{
    public SolutionProcessMarkBottomOperaView$2$CallToastClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SolutionProcessMarkBottomOperaView$2.callToast((SolutionProcessMarkBottomOperaView$2)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
