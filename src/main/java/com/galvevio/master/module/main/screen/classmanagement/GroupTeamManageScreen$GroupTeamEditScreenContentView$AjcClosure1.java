/*
 * Lets the around advice resume the content view's initComponent. run takes the view and join
 * point from the saved state and calls initComponentBody, which may throw.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupTeamManageScreen$GroupTeamEditScreenContentView$AjcClosure1 extends AroundClosure {
    public GroupTeamManageScreen$GroupTeamEditScreenContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        GroupTeamManageScreen.GroupTeamEditScreenContentView.initComponentBody((GroupTeamManageScreen.GroupTeamEditScreenContentView) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
