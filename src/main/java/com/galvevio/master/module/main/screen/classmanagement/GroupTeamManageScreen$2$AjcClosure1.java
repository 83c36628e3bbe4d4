/*
 * Lets the around advice resume the exit dialog's don't-save click: run unpacks the listener, view
 * and join point saved in the state array and calls handleDiscardChanges.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupTeamManageScreen$2$AjcClosure1 extends AroundClosure {
    public GroupTeamManageScreen$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupTeamManageScreen$2.handleDiscardChanges((GroupTeamManageScreen$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
