/*
 * Around closure that works out a condition's text color. It passes the row view, the condition
 * string and the JoinPoint to resolveConditionColor, then boxes the int with Conversions.intObject
 * so getConditionColor can unbox it again.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassDetailPagerView$ClassDetailAdapter$ClassDetailMasteryRowView$AjcClosure1 extends AroundClosure {
    public ClassDetailPagerView$ClassDetailAdapter$ClassDetailMasteryRowView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ClassDetailPagerView.ClassDetailAdapter.ClassDetailMasteryRowView.resolveConditionColor((ClassDetailPagerView.ClassDetailAdapter.ClassDetailMasteryRowView) state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
