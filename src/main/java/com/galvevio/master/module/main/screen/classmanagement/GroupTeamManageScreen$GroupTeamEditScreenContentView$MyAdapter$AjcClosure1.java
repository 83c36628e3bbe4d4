/*
 * Lets the around advice resume MyAdapter's onCreateViewHolder. The saved state holds the adapter,
 * the parent, the boxed view type and the join point.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$AjcClosure1 extends AroundClosure {
    public GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The view type is unboxed with Conversions.intValue. The holder from createViewHolder is
        // returned, and it is null for an unknown type.
        return GroupTeamManageScreen.GroupTeamEditScreenContentView.MyAdapter.createViewHolder((GroupTeamManageScreen.GroupTeamEditScreenContentView.MyAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
