/*
 * AspectJ closure for ContentView's initComponent. Its state holds the ContentView at index 0 and
 * its JoinPoint at index 1, and run passes that pair to setupComponents and returns null.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenSmallTeacherDetail$ContentView$SetupComponentsClosure extends AroundClosure {
    public ScreenSmallTeacherDetail$ContentView$SetupComponentsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        ScreenSmallTeacherDetail.ContentView.setupComponents((ScreenSmallTeacherDetail.ContentView) obj[0], (JoinPoint) obj[1]);
        return null;
    }
}
