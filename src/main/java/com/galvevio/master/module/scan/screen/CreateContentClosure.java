/*
 * Lets the around advice build the screen content: run casts the captured screen and join point
 * and returns whatever ScanResultScreen.createContentBody builds.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateContentClosure extends AroundClosure {
    public CreateContentClosure(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return ScanResultScreen.createContentBody((ScanResultScreen) state[0], (JoinPoint) state[1]);
    }
}
