/*
 * AspectJ closure for ContentView's refresh. Its state holds the ContentView at index 0 and its
 * JoinPoint at index 1, and run ignores its arguments, calls sendRefreshMessage with that pair and
 * returns null.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenSmallTeacherDetail$ContentView$SendRefreshClosure extends AroundClosure {
    public ScreenSmallTeacherDetail$ContentView$SendRefreshClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        ScreenSmallTeacherDetail.ContentView.sendRefreshMessage((ScreenSmallTeacherDetail.ContentView) obj[0], (JoinPoint) obj[1]);
        return null;
    }
}
