/*
 * Adapts the base network tool screen to this app. onCreate restyles the inherited header, tool
 * layout and logo and sets up a colored status bar, while the two overrides send the tool's
 * actions to this app's screens. goCheckNetWork opens the network check activity and
 * goCheckNetWorkSpeed opens the common web view on the given URL. The status bar helper built in
 * onCreate is released in onDestroy.
 */
package com.sybelio.teacher.personal.functionmanage.check_network;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.library.checknetwork.CheckNetWorkToolActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;

public class MiddleCheckNetWorkToolActivity extends CheckNetWorkToolActivity {

	/**
	 * Kept as a field so onDestroy can release the same helper that onCreate set up; the null
	 * check there covers an activity destroyed before it was built.
	 */
	private StatusBarUtil statusBarUtil;

	/**
	 * 将传入的DP值转化成PX
	 * 
	 * @param value
	 *            需要转化的dp value
	 * @return 转化后的px value
	 */
	private int dpToPx(final int value) {
		Resources r = getResources();
		// Scales by display density, so on a screen with density 3.0 a value of 60 dp gives 180
		// px; the cast drops any fraction.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, r.getDisplayMetrics());
	}

	@Override
	public void goCheckNetWork() {
		Intent startIntent = new Intent(MiddleCheckNetWorkToolActivity.this, MiddleCheckNetWorkActivity.class);
		startActivity(startIntent);
	}

	@Override
	public void goCheckNetWorkSpeed(String url) {
		Intent startIntent = new Intent(MiddleCheckNetWorkToolActivity.this, TeacherCommonWebViewActivity.class);
		// Passes the address under the load_url key, the same key the customer service screen puts
		// in its fragment arguments.
		startIntent.putExtra("load_url", url);
		startActivity(startIntent);
	}

	@Override
	public void onCheckedChanged(View buttonView, boolean isChecked) {
		// Adds nothing to the base behavior.
		super.onCheckedChanged(buttonView, isChecked);
	}

	/**
	 * [Activity生命周期相关] onCreate <br/>
	 * 设置状态栏并调整界面样式
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The restyling below works on inherited view fields such as backView, titleView and
		// logoView, so it comes after super.onCreate.
		super.onCreate(savedInstanceState);
		statusBarUtil = StatusBarUtil.with(this)
				.statusBarColorInt(getResources().getColor(R.color.status_bar_background))
				.fitsSystemWindows(true);
		statusBarUtil.init();

		((RelativeLayout) findViewById(R.id.network_check_common_header_title_layout)).setBackgroundColor(getResources().getColor(R.color.white));
		backView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.middle_class_back_selector, 0, 0, 0);
		// The size is given in dp rather than sp, so it does not follow the user's font scale
		// setting.
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

		((RelativeLayout) findViewById(R.id.network_check_network_tool_layout)).setBackgroundColor(getResources().getColor(R.color.bg_page_main_tone_color));
		// logoView may be null; only when it exists is the logo replaced and resized to 60 by 60
		// dp.
		if (logoView != null) {
			logoView.setImageResource(R.drawable.icon_launcher_teacher_192);
			ViewGroup.LayoutParams layoutParams = logoView.getLayoutParams();
			layoutParams.height = dpToPx(60);
			layoutParams.width = dpToPx(60);
			logoView.setLayoutParams(layoutParams);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (statusBarUtil != null) {
			statusBarUtil.destroy();
		}
	}
}
