package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets AspectJ advice proceed into MainController.routeByLoginState. The state array holds the
 * controller at index 0 and the join point at index 1.
 */
public class RouteByLoginStateClosure extends AroundClosure {
    public RouteByLoginStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] temp) throws Throwable {
        Object[] props = this.state;
        MainController.routeByLoginState((MainController) props[0], (JoinPoint) props[1]);
        return null;
    }
}
