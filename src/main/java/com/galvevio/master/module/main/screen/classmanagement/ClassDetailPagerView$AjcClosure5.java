/*
 * Around closure that lets SafeAspectJ run sendShowcaseNeedShowMessage for
 * onMasteryShowcaseNeedShow, reading the view and then the JoinPoint from the state array.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//发送掌握率引导需要展示的消息
public class ClassDetailPagerView$AjcClosure5 extends AroundClosure {
    public ClassDetailPagerView$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassDetailPagerView.sendShowcaseNeedShowMessage((ClassDetailPagerView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
