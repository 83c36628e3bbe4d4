/*
 * Lets the around advice build a title bar: run casts the saved state back to the CommonTitleView
 * and its join point and calls the static initComponent, which adds the text and the divider.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatchStudentScreenContentView$CommonTitleView$AjcClosure1 extends AroundClosure {
    public MatchStudentScreenContentView$CommonTitleView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatchStudentScreenContentView.CommonTitleView.initComponent((MatchStudentScreenContentView.CommonTitleView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
