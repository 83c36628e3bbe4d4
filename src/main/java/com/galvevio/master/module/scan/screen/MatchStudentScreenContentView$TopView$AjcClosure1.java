/*
 * Lets SafeAspectJ's around advice build the top row: run unpacks the TopView and its join point
 * from the saved state and calls the static initComponent, which adds the image, the matched block
 * and the header.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatchStudentScreenContentView$TopView$AjcClosure1 extends AroundClosure {
    public MatchStudentScreenContentView$TopView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        MatchStudentScreenContentView.TopView.initComponent((MatchStudentScreenContentView.TopView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
