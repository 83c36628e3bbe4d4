/*
 * Lets the user type a custom server address and switch the app to it. The positive button stores
 * non-empty text in shared preferences, selects host index 5 in MiddleTeacherConfig, copies the
 * resulting server type into the app-wide config and logs the user out. Empty input only shows a
 * toast. The negative button closes the screen without saving anything.
 */
package com.sybelio.teacher.personal.functionmanage;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.activity.BaseActivity;
import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.teacher.R;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

public class TeacherSetAddressActivity extends BaseActivity {

	private TextView titleView;
	private EditText inputView;
	private Button negButton;
	private Button posButton;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teacher_set_address_layout);
		titleView = (TextView) findViewById(R.id.teacher_input_text_title);
		inputView = (EditText) findViewById(R.id.teacher_input_text);
		inputView.setFocusable(true);
		inputView.setFocusableInTouchMode(true);
		// Focus is requested straight away so the input field is active when the screen opens.
		inputView.requestFocus();

		negButton = (Button) findViewById(R.id.teacher_input_text_neg);
		negButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
			    finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		posButton = (Button) findViewById(R.id.teacher_input_text_pos);
		posButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Both a null editable and text that Utils.isStringEmpty reports as empty take the
				// toast branch, so nothing is stored.
				if (inputView.getEditableText() != null && !Utils.isStringEmpty(inputView.getEditableText().toString())) {
					// The text is saved before the host switch, in the "shared_preferences_set"
					// file under "middle_network_address", exactly as typed and without trimming.
					SharedPreferencesManager.putString("shared_preferences_set", "middle_network_address", inputView.getEditableText().toString());
					MiddleTeacherConfig.setServerHost(5);
					// serverType is read after setServerHost(5) so the copied value reflects that
					// index.
					BaseAppInfoConfig.setAppServerType(MiddleTeacherConfig.serverType);
					// Logout follows every successful save; this screen does not finish itself
					// here.
					UserInfoManager.logout(TeacherSetAddressActivity.this);
				}else {
					TeacherToast.getCustomToast("输入内容不能为空");
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		titleView.setText("设置地址");
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
