package com.galvevio.master.module.main.controller;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Lets AspectJ advice proceed into MainController.onActivityResultBody by replaying the captured
 * controller, two int codes, the Intent and the join point.
 */
public class OnActivityResultClosure extends AroundClosure {
    public OnActivityResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] temp) {
        Object[] props = this.state;
        // The two int codes sit in the Object state in boxed form, so Conversions.intValue unboxes
        // them before the call.
        MainController.onActivityResultBody((MainController) props[0], Conversions.intValue(props[1]), Conversions.intValue(props[2]), (Intent) props[3], (JoinPoint) props[4]);
        return null;
    }
}
