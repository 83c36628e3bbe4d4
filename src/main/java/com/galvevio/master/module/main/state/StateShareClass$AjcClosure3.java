/*
 * Lets the advice proceed into StateShareClass.showConfirmUnLockGroupDialogBody with the state
 * object and join point from slots 0 and 1, and returns null for the void body.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateShareClass$AjcClosure3 extends AroundClosure {
    public StateShareClass$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        StateShareClass.showConfirmUnLockGroupDialogBody((StateShareClass) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
