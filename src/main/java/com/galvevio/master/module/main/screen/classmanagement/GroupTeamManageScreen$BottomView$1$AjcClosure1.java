/*
 * Lets the around advice resume the footer's click. run unpacks the listener, view and join point
 * and calls showDeleteDialog. It declares Throwable because that method may throw it.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupTeamManageScreen$BottomView$1$AjcClosure1 extends AroundClosure {
    public GroupTeamManageScreen$BottomView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        GroupTeamManageScreen$BottomView$1.showDeleteDialog((GroupTeamManageScreen$BottomView$1) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
