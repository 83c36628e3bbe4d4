/*
 * A web view that binds itself to analytics, leaves long presses unconsumed, and turns on remote
 * content debugging only in debug or staging configurations. isOpenLoadLocalRes returns true to
 * switch on the base class's local resource loading.
 */
package com.sybelio.teacher.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.manager.QVMProtect;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.webkit.BaseWebView;

@SuppressLint("SetJavaScriptEnabled")
@QVMProtect
public class CommonWebView extends BaseWebView {

	public CommonWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		try {
			// A failure to bind analytics is printed and does not stop construction.
			SensorsDataAPIManager.bindingWebView(this);
		}catch (Exception ex){
			ex.printStackTrace();
		}
		setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// Returning false leaves the long press unconsumed.
				return false;
			}
		});
		// setWebContentsDebuggingEnabled exists only from KitKat onward, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			//只有在测试环境和开发环境下才开启，方便查看H5内容，正式环境不开启
			if (MiddleTeacherConfig.isDebugMode() ||MiddleTeacherConfig.isStagingEnv()) {
				WebView.setWebContentsDebuggingEnabled(true);
			}
		}
	}

	@Override
	public boolean isOpenLoadLocalRes() {
		return true;
	}
}
