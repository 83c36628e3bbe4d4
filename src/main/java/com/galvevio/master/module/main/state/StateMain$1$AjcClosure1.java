/*
 * Run unpacks the stored state into StateMain$1.onErrorAdvice: the subscriber at index 0, the
 * throwable at 1 and the join point at 2. It ignores its own arguments and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$1$AjcClosure1 extends AroundClosure {
    public StateMain$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateMain$1.onErrorAdvice((StateMain$1) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
