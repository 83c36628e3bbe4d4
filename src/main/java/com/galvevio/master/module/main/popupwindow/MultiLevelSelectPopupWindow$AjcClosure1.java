/*
 * An AspectJ around-closure for the popup's initComponent: run takes the window and join point
 * from the state array, runs initComponentBody, and returns null for the void method.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiLevelSelectPopupWindow$AjcClosure1 extends AroundClosure {
    public MultiLevelSelectPopupWindow$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MultiLevelSelectPopupWindow.initComponentBody((MultiLevelSelectPopupWindow) state[0], (JoinPoint) state[1]);
        return null;
    }
}
