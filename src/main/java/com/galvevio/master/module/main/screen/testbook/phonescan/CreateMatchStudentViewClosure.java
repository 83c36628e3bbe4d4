/*
 * Closure for ContentView.initComponent. run casts state index 0 to the ContentView and index 1 to
 * the join point, then creates and attaches the match view. It returns null because initComponent
 * is void.
 */
package com.galvevio.master.module.main.screen.testbook.phonescan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMatchStudentViewClosure extends AroundClosure {
    public CreateMatchStudentViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        PhoneScanMatchStudentScreen.ContentView contentView = (PhoneScanMatchStudentScreen.ContentView) state[0];
        JoinPoint point = (JoinPoint) state[1];
        PhoneScanMatchStudentScreen.ContentView.createMatchStudentViewAdvice(contentView, point);
        return null;
    }
}
