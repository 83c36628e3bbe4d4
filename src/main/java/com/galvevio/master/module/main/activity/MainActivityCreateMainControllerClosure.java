/*
 * AroundClosure that, when an around advice proceeds, takes a MainActivity from state[0] and its
 * JoinPoint from state[1] and returns MainActivity.createMainController for them.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityCreateMainControllerClosure extends AroundClosure{
    public MainActivityCreateMainControllerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        MainActivity thisObj = (MainActivity)state[0];
        JoinPoint thisJoinPoint = (JoinPoint)state[1];
        return MainActivity.createMainController(thisObj, thisJoinPoint);
    }
}
