/*
 * Around-advice closure for the top view click: run hands the stored listener, view and join point
 * to openTeacherAvatar.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemPersonView$TopView$1$AjcClosure1 extends AroundClosure {
    public MultiPagerItemPersonView$TopView$1$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // Slots 0 to 2 follow the order in which onClick packs them.
        MultiPagerItemPersonView$TopView$1.openTeacherAvatar((MultiPagerItemPersonView$TopView$1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
