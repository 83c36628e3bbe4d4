/*
 * Lets the around advice resume createContent: run unpacks the screen and join point and returns
 * the content view from buildContentView.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupTeamManageScreen$AjcClosure5 extends AroundClosure {
    public GroupTeamManageScreen$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return GroupTeamManageScreen.buildContentView((GroupTeamManageScreen) state[0], (JoinPoint) state[1]);
    }
}
