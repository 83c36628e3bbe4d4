/*
 * An AspectJ around-closure for the popup's data converter: run reads the converter and its join
 * point from the captured state array and returns convertBody's list.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiLevelSelectPopupWindow$1$AjcClosure1 extends AroundClosure {
    public MultiLevelSelectPopupWindow$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MultiLevelSelectPopupWindow$1.convertBody((MultiLevelSelectPopupWindow$1) state[0], (JoinPoint) state[1]);
    }
}
