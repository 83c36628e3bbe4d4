/*
 * Around-closure for initComponent. When SafeAspectJ's advice proceeds, it calls buildViews with
 * the view and join point held in its state.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddStudentBottomItemView$AjcClosure1 extends AroundClosure {

    public AddStudentBottomItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order follows the args array built in initComponent.
        AddStudentBottomItemView.buildViews((AddStudentBottomItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
