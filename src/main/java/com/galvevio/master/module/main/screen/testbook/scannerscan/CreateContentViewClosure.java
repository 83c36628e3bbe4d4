/*
 * Closure the around advice runs to build the screen's content view through createContentView; it
 * returns that view, and any throwable from the construction passes out of run.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateContentViewClosure extends AroundClosure {
    public CreateContentViewClosure(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return ScannerScanMatchStudentScreen.createContentView((ScannerScanMatchStudentScreen) state[0], (JoinPoint) state[1]);
    }
}
