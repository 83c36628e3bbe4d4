/*
 * Closure that lets SafeAspectJ's around advice run afterPopReset, taking the screen from state[0]
 * and the join point from state[1]; it ignores run's own arguments.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AfterPopResetClosure extends AroundClosure {
    public AfterPopResetClosure(Object[] state) {
        super(state);
    }

 
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanMatchStudentScreen.afterPopReset((ScannerScanMatchStudentScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
