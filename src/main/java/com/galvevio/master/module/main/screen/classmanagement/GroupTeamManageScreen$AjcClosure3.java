/*
 * Lets the around advice resume onMainActionButtonClick. The saved state holds the screen, the
 * boxed action id, the view and the join point.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GroupTeamManageScreen$AjcClosure3 extends AroundClosure {
    public GroupTeamManageScreen$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the id that onMainActionButtonClick boxed with intObject.
        GroupTeamManageScreen.handleMainActionButtonClick((GroupTeamManageScreen) state[0], Conversions.intValue(state[1]),
                (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
