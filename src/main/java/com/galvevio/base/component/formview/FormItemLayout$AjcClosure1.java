/*
 * Holds what FormItemLayout.icon captured: the layout, the boxed resource id and the join point.
 * When SafeAspectJ's around advice runs this closure, it unboxes the id and calls applyIcon, which
 * does icon's actual work.
 */
package com.galvevio.base.component.formview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FormItemLayout$AjcClosure1 extends AroundClosure {
    public FormItemLayout$AjcClosure1(Object[] state) { super(state); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        FormItemLayout layout = (FormItemLayout) state[0];
        int intValue = Conversions.intValue(state[1]);
        JoinPoint joinPoint = (JoinPoint) state[2];
        return FormItemLayout.applyIcon(layout, intValue, joinPoint);
    }
}
