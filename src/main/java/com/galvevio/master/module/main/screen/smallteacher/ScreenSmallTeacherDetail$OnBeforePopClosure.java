/*
 * AspectJ closure for onBeforePop. Run passes the stored screen and JoinPoint to onBeforePopBody
 * and returns null, since the body is void.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenSmallTeacherDetail$OnBeforePopClosure extends AroundClosure {
    public ScreenSmallTeacherDetail$OnBeforePopClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        ScreenSmallTeacherDetail.onBeforePopBody((ScreenSmallTeacherDetail) obj[0], (JoinPoint) obj[1]);
        return null;
    }
}
