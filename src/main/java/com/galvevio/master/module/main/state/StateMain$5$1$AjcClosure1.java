/*
 * Run passes the stored observer, error string and join point to StateMain$5$1.onErrorAdvice, and
 * returns null. Its own arguments are unread.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$5$1$AjcClosure1 extends AroundClosure {
    public StateMain$5$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateMain$5$1.onErrorAdvice((StateMain$5$1) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
