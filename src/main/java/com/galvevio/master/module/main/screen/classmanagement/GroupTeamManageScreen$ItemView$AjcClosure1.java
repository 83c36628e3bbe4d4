/*
 * Lets the around advice resume ItemView's initComponent: run unpacks the row view and join point
 * and calls initComponentBody to build the title and delete icon.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupTeamManageScreen$ItemView$AjcClosure1 extends AroundClosure {
    public GroupTeamManageScreen$ItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupTeamManageScreen.ItemView.initComponentBody((GroupTeamManageScreen.ItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
