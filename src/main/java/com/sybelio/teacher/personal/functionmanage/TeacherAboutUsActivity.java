/*
 * Shows the app's about screen: a header with back navigation, the installed version name, a
 * support phone number that can be dialed through a confirmation dialog, and four rows that open
 * web pages through the router's "yq_web" route. onCreate loads the phone number from resources,
 * binds the views and then fills in the version. Clicks are routed in onClick by view id, and
 * every click is also reported to the analytics helper. The call dialog is created lazily on the
 * first tap and kept in a field for reuse.
 */
package com.sybelio.teacher.personal.functionmanage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.config.CommonConstantData;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;

public class TeacherAboutUsActivity extends MyBaseActivity implements View.OnClickListener,TeacherCommonHeaderView.OnClickBackListener{
	private TeacherCommonHeaderView headerView;
	private TextView versionNameView;
	private TeacherBaseDialog callDialog;
	private String serviceNumber;

	/**
	 * Builds the dialog once and reuses it; a second tap while it is showing does nothing.
	 */
	private void showCallDialog() {
		if (callDialog == null) {
			callDialog = new TeacherBaseDialog(this, serviceNumber,null, new DialogFactory.DialogOnClickListener() {
				@Override
				@SuppressLint("MissingPermission")
				public void onClick() {
					try {
						// ACTION_DIAL only opens the dialer with the number filled in and places
						// no call; any failure to start it is printed and swallowed.
						Intent intent = new Intent(
								Intent.ACTION_DIAL,
								Uri.parse("tel:" + serviceNumber));
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, new DialogFactory.DialogOnClickListener() {

				// The second listener handles the other button and deliberately does nothing
				// beyond letting the dialog close.
				@Override
				public void onClick() {
				}
			}, true,null,null);
		}
		if (!callDialog.isShowing()) {
			callDialog.show();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teacher_activity_about_us);
		// Runs before initView so serviceNumber is set before any tap on the call row can reach
		// showCallDialog.
		loadServiceNumber();
		initView();
		getVersion();
	}

	private void loadServiceNumber(){
		serviceNumber = getResources().getString(R.string.junior_teacher_service_number);

	}

	private void initView() {
		headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_product_info_title);
		headerView.setCenterText(getString(R.string.teacher_set_about_us));
		headerView.setOnClickBackListener(this);
		versionNameView = (TextView) findViewById(R.id.user_version_name);
		findViewById(R.id.tv_call_no).setOnClickListener(this);
		findViewById(R.id.rl_user_service_protocol).setOnClickListener(this);
		findViewById(R.id.rl_user_privacy_protection_policy).setOnClickListener(this);
		findViewById(R.id.rl_third_sdk_list).setOnClickListener(this);
		findViewById(R.id.rl_cert_publicized).setOnClickListener(this);
		getVersion();
	}

	public void getVersion() {

		try {
			PackageManager manager = this.getPackageManager();
			PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
			// versionName comes from the installed package, so a name of 1.2.0 is shown as v1.2.0.
			String version = info.versionName;

			// versionNameView must already be bound by initView; otherwise the
			// NullPointerException is caught below and the label stays unchanged.
			versionNameView.setText("v" + version);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.tv_call_no) {
			showCallDialog();
		} else if (id == R.id.rl_user_service_protocol) {
			// Each web row passes a page address, a title and an appendParams flag taken from
			// visitor mode to the same route; only the address and title differ between rows.
			YQRouter.getIntance().build("yq_web")
					.withString("load_url", MiddleTeacherConfig.wwwHost + CommonConstantData.userAgreementUrlOne)
					.withString("key_title", "示例学园用户服务协议")
					.withBoolean("appendParams", ToolUtil.getVisitorMode()).navigation(this);
		} else if (id == R.id.rl_user_privacy_protection_policy) {
			YQRouter.getIntance().build("yq_web")
					.withString("load_url", MiddleTeacherConfig.wwwHost + CommonConstantData.userAgreementUrlTwo)
					.withString("key_title", "示例学园用户隐私保护政策")
					.withBoolean("appendParams", ToolUtil.getVisitorMode()).navigation(this);
		} else if (id == R.id.rl_third_sdk_list) {
			// This row and the next use fixed full addresses instead of wwwHost plus a path, so
			// they do not follow a host switch.
			YQRouter.getIntance().build("yq_web")
					.withString("load_url", "https://www.app.example/view/mobile/parent/information/promotview?id=5fd4812fcdb8d416e2cc52a5")
					.withString("key_title", "第三方SDK列表")
					.withBoolean("appendParams", ToolUtil.getVisitorMode()).navigation(this);
		} else if (id == R.id.rl_cert_publicized) {
			YQRouter.getIntance().build("yq_web")
					.withString("load_url", "https://www.app.example/view/mobile/parent/information/promotview?id=609cb51949dcd5285ab7b95d")
					.withString("key_title", "资质证照公示")
					.withBoolean("appendParams", ToolUtil.getVisitorMode()).navigation(this);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	@Override
	public void onClickBackListener(int viewId) {
		// Only header id 0 closes the screen; other ids reported by the header are ignored.
		if (viewId == 0) {
			finish();
		}
	}
}
