/*
 * Lets the around advice resume MyAdapter's onBindViewHolder. The saved state holds the adapter,
 * the holder, the boxed adapter position and the join point.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$AjcClosure3 extends AroundClosure {
    public GroupTeamManageScreen$GroupTeamEditScreenContentView$MyAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The position is unboxed here. bindViewHolder subtracts one from it to skip the header
        // row.
        GroupTeamManageScreen.GroupTeamEditScreenContentView.MyAdapter.bindViewHolder((GroupTeamManageScreen.GroupTeamEditScreenContentView.MyAdapter) state[0],
                (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
