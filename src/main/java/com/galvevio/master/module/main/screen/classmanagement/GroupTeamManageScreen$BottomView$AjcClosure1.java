/*
 * Lets the around advice resume BottomView's initComponent: run unpacks the footer view and join
 * point and calls initComponentBody to build its children.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupTeamManageScreen$BottomView$AjcClosure1 extends AroundClosure {
    public GroupTeamManageScreen$BottomView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupTeamManageScreen.BottomView.initComponentBody((GroupTeamManageScreen.BottomView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
