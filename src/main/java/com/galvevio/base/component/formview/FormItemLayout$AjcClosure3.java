/*
 * Holds the layout and join point captured by FormItemLayout.createIcon. Running it calls
 * buildIconView, which builds the icon view that createIcon returns.
 */
package com.galvevio.base.component.formview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FormItemLayout$AjcClosure3 extends AroundClosure {
    public FormItemLayout$AjcClosure3(Object[] state) { super(state); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        FormItemLayout layout = (FormItemLayout) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return FormItemLayout.buildIconView(layout, joinPoint);
    }
}
