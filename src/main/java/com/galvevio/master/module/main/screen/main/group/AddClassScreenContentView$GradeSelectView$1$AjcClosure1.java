/*
 * Around-advice closure for the first grade item's click: run unpacks the stored listener, view
 * and join point and calls the static selectItem of AddClassScreenContentView$GradeSelectView$1.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddClassScreenContentView$GradeSelectView$1$AjcClosure1 extends AroundClosure {
    public AddClassScreenContentView$GradeSelectView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array built in that listener's onClick.
        AddClassScreenContentView$GradeSelectView$1.selectItem((AddClassScreenContentView$GradeSelectView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
