/*
 * Lets the around advice resume getConfirmDialogDeleteTeam: run unpacks the screen and join point
 * and returns the dialog from createDeleteDialog.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupTeamManageScreen$AjcClosure13 extends AroundClosure {
    public GroupTeamManageScreen$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GroupTeamManageScreen.createDeleteDialog((GroupTeamManageScreen) state[0], (JoinPoint) state[1]);
    }
}
