/*
 * AspectJ closure for createContent. Run passes the stored screen and JoinPoint to
 * createContentBody and returns its ViewGroup, letting any Throwable from the body pass through.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenSmallTeacherDetail$CreateContentClosure extends AroundClosure {
    public ScreenSmallTeacherDetail$CreateContentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] obj = this.state;
        return ScreenSmallTeacherDetail.createContentBody((ScreenSmallTeacherDetail) obj[0], (JoinPoint) obj[1]);
    }
}
