/*
 * Static helpers that build a toast through YQZYToast and show it at once. The String overloads
 * funnel into the three-argument String method, and the int overloads call YQZYToast directly.
 * Every method is static synchronized, so all calls share the class lock.
 */
package com.sybelio.library.teacher_base_library.toast;

import android.widget.Toast;

import com.sybelio.view.toast.YQZYToast;

/**
 * TeacherToast
 * <p>
 * 悬浮消息
 */
public class TeacherToast {

	public static synchronized void getCustomToast(String content) {
		// Toast.LENGTH_SHORT is passed as the second argument, which the three-argument overload
		// names gravityParam.
		getCustomToast(content, Toast.LENGTH_SHORT, false);
	}

	public static synchronized void getCustomToast(int resId) {
		YQZYToast.getCustomToast(resId, Toast.LENGTH_SHORT, false).show();
	}

	public static synchronized void getCustomToast(String content, boolean forceAble) {
		getCustomToast(content, Toast.LENGTH_SHORT, forceAble);
	}
	
	public static synchronized void getCustomToast(int resId, boolean forceAble) {
		YQZYToast.getCustomToast(resId, Toast.LENGTH_SHORT, forceAble).show();
	}
	
	public static synchronized void getCustomToast(String content, int gravityParam, boolean forceAble) {
		YQZYToast.getCustomToast(content, gravityParam, forceAble).show();
	}
}
