/*
 * Closure that calls notifyGiveUp with the listener at state[0] and the join point at state[1]
 * when the around advice runs it.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotifyGiveUpClosure extends AroundClosure {
    public NotifyGiveUpClosure(Object[] state) {
        super(state);
    }

 
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ContentViewOperaListener.notifyGiveUp((ContentViewOperaListener) state[0], (JoinPoint) state[1]);
        return null;
    }
}
