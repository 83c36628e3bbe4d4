/*
 * Lets AspectJ advice proceed into MainController.modifyPhoneVCodeBody. The state array holds the
 * controller, the String argument and the join point, and run passes them on in that order.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyPhoneVCodeClosure extends AroundClosure {
    public ModifyPhoneVCodeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] temp) throws Throwable {
        Object[] props = this.state;
        MainController.modifyPhoneVCodeBody((MainController) props[0], (String) props[1], (JoinPoint) props[2]);
        return null;
    }
}
