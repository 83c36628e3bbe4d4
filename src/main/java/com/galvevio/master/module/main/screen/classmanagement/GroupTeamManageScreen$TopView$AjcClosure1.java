/*
 * Lets the around advice resume TopView's initComponent: run unpacks the header view and join
 * point and calls initComponentBody to build the header's children.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupTeamManageScreen$TopView$AjcClosure1 extends AroundClosure {
    public GroupTeamManageScreen$TopView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupTeamManageScreen.TopView.initComponentBody((GroupTeamManageScreen.TopView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
