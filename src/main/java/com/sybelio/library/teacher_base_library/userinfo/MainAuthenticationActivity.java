package com.sybelio.library.teacher_base_library.userinfo;

import android.widget.TextView;

import com.sybelio.activity.DefaultAuthenticationActivity;
import com.sybelio.library.teacher_base_library.R;

/**
 * Authentication dialog that swaps in this library's layout. It keeps the inherited alert
 * behaviour and binds the inherited title, message and button fields to views from that layout.
 */
public class MainAuthenticationActivity extends DefaultAuthenticationActivity {

	@Override
	protected void setAlertContent(String btnDefaultTitle, String message) {
		// Adds nothing to the inherited behaviour; it only forwards both arguments to the
		// superclass.
		super.setAlertContent(btnDefaultTitle, message);
	}

	@Override
	protected void initView() {
        // The layout must be set before the findViewById calls, or they find nothing and the four
        // inherited fields stay null.
        setContentView(R.layout.middle_main_normal_alert_dialog);
		titleText = (TextView) findViewById(R.id.main_alert_title_text);
		messageText = (TextView) findViewById(R.id.main_custom_alert_dialog_msg_text);
		negativeButton = (TextView) findViewById(R.id.main_custom_alert_dialog_negative_button);
		positiveButton = (TextView) findViewById(R.id.main_custom_alert_dialog_positive_button);
	}

}
