package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Lets AspectJ advice proceed into MainController.onRequestPermissionsResultBody with the captured
 * controller, request code, permission names, grant results and join point.
 */
public class OnRequestPermissionsResultClosure extends AroundClosure {
    public OnRequestPermissionsResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] temp) {
        Object[] props = this.state;
        // The request code is stored boxed in the state array, so Conversions.intValue unboxes it,
        // while both arrays are passed by a plain cast.
        MainController.onRequestPermissionsResultBody((MainController) props[0], Conversions.intValue(props[1]), (String[]) props[2], (int[]) props[3], (JoinPoint) props[4]);
        return null;
    }
}
