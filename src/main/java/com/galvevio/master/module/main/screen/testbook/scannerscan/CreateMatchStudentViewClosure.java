/*
 * Closure the around advice runs to create and attach the content view's CommonMatchStudentView
 * through createMatchStudentView. Its state holds the view and then the join point, and run
 * returns null.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMatchStudentViewClosure extends AroundClosure {
    public CreateMatchStudentViewClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) throws Throwable{
        Object[] state = this.state;
        ScannerScanMatchStudentScreen.ContentView.createMatchStudentView((ScannerScanMatchStudentScreen.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
