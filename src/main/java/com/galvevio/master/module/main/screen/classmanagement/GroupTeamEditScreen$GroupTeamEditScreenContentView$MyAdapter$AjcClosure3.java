/*
 * Around-closure for onBindViewHolder: it casts the saved adapter and holder, unboxes the position
 * from state[2] with Conversions.intValue, and calls bindViewHolder. The position is the adapter
 * position, where 0 is the header row.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GroupTeamEditScreen$GroupTeamEditScreenContentView$MyAdapter$AjcClosure3 extends AroundClosure {
public GroupTeamEditScreen$GroupTeamEditScreenContentView$MyAdapter$AjcClosure3(Object[] args) {
	super(args);
}

@Override
public Object run(Object[] args) throws Throwable {
	Object[] state = this.state;
	GroupTeamEditScreen.GroupTeamEditScreenContentView.MyAdapter.bindViewHolder((GroupTeamEditScreen.GroupTeamEditScreenContentView.MyAdapter) state[0],
			(RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
	return null;
}
}
