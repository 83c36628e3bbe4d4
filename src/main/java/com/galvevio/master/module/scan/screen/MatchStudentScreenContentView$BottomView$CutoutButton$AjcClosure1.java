/*
 * Bridges SafeAspectJ's around advice and the outline button's styling body: when the advice
 * proceeds, run casts the saved state back to the button and its join point and calls the static
 * initComponent.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatchStudentScreenContentView$BottomView$CutoutButton$AjcClosure1 extends AroundClosure {
    public MatchStudentScreenContentView$BottomView$CutoutButton$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatchStudentScreenContentView.BottomView.CutoutButton.initComponent((MatchStudentScreenContentView.BottomView.CutoutButton)state[0], (JoinPoint)state[1]);
        return null;
    }
}
