/*
 * Run passes the stored subscriber, throwable and join point to StateMain$6.onErrorBody, and
 * returns null without reading its own arguments.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$6$AjcClosure3 extends AroundClosure {
    public StateMain$6$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateMain$6.onErrorBody((StateMain$6) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
