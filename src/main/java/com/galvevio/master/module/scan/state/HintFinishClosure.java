/*
 * Around-advice closure that reads timer and join point from its state array and runs
 * HintCountdownTimer.onHintFinish, ending the hint period.
 */
package com.galvevio.master.module.scan.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HintFinishClosure extends AroundClosure {

    public HintFinishClosure(Object args[]) {
        super(args);
    }

    public Object run(Object args[]) {
        Object state[] = this.state;
        HintCountdownTimer.onHintFinish((HintCountdownTimer) state[0], (JoinPoint) state[1]);
        return null;
    }
}
