/*
 * Lets the around advice resume createMainActionBar: run unpacks the screen and join point and
 * returns the action bar built by buildActionBar.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupTeamManageScreen$AjcClosure1 extends AroundClosure {
    public GroupTeamManageScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GroupTeamManageScreen.buildActionBar((GroupTeamManageScreen) state[0], (JoinPoint) state[1]);
    }
}
