/*
 * Around-advice closure that reads StateShare, IContainer and JoinPoint from its state by index,
 * runs receiveShareContentParams, and returns null because that body returns nothing.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.model.IContainer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateShareReceiveParamsClosure extends AroundClosure {
    public StateShareReceiveParamsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateShare.receiveShareContentParams((StateShare) state[0], (IContainer) state[1], (JoinPoint) state[2]);
        return null;
    }
}
