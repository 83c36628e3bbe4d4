/*
 * Around-closure for onCreateViewHolder. The view type sits boxed in state[2], so it is unboxed
 * with Conversions.intValue. The holder from createViewHolder is returned as the value that the
 * adapter's override casts back to a ViewHolder.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GroupTeamEditScreen$GroupTeamEditScreenContentView$MyAdapter$AjcClosure1 extends AroundClosure {
public GroupTeamEditScreen$GroupTeamEditScreenContentView$MyAdapter$AjcClosure1(Object[] args) {
	super(args);
}

@Override
public Object run(Object[] args) throws Throwable {
	Object[] state = this.state;
	return GroupTeamEditScreen.GroupTeamEditScreenContentView.MyAdapter.createViewHolder((GroupTeamEditScreen.GroupTeamEditScreenContentView.MyAdapter) state[0],
			(ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
}
}
