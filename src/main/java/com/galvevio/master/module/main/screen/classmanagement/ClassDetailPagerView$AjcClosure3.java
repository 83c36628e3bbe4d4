/*
 * AspectJ around closure that carries a mastery selection into
 * ClassDetailPagerView.updateMasteries when SafeAspectJ goes ahead with onMasterySelected.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//切换掌握率详情状态
public class ClassDetailPagerView$AjcClosure3 extends AroundClosure {
    public ClassDetailPagerView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order (view, boxed position, mastery, JoinPoint) matches the array built in
        // onMasterySelected, and Conversions.intValue unboxes the position.
        ClassDetailPagerView.updateMasteries((ClassDetailPagerView) state[0], Conversions.intValue(state[1]), (GetGroupConditionResultBean.Mastery) state[2], (JoinPoint) state[3]);
        return null;
    }
}
