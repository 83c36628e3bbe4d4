/*
 * Run passes the stored subscriber and join point to StateMain$6.onCompletedBody. The two-slot
 * state fits a callback with no arguments.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$6$AjcClosure1 extends AroundClosure {
    public StateMain$6$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        StateMain$6.onCompletedBody((StateMain$6) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
