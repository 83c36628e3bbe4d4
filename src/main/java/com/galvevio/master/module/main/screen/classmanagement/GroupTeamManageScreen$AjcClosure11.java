/*
 * Lets the around advice resume enableSaveButton: run takes the screen and join point from the
 * saved state and calls enableSaveButtonBody.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupTeamManageScreen$AjcClosure11 extends AroundClosure {
    public GroupTeamManageScreen$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupTeamManageScreen.enableSaveButtonBody((GroupTeamManageScreen) state[0], (JoinPoint) state[1]);
        return null;
    }
}
