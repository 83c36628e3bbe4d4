/*
 * Declares one refresh callback taking a mode and an action, plus three mode constants.
 */
package com.sybelio.teacher.view;

public interface TeacherPullToRefreshListener {

	int MODE_ONE = 1;
	int MODE_TWO = 2;
	int MODE_THREE = 3;
	
	public void onRefresh(int mode,int action);
}
