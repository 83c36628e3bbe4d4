/*
 * AspectJ closure for createMainActionBar. Run passes the stored screen and JoinPoint to
 * createMainActionBarBody and returns the MainActionBar it built.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenSmallTeacherDetail$CreateMainActionBarClosure extends AroundClosure {
    public ScreenSmallTeacherDetail$CreateMainActionBarClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        return ScreenSmallTeacherDetail.createMainActionBarBody((ScreenSmallTeacherDetail) obj[0], (JoinPoint) obj[1]);
    }
}
