/*
 * Shows an HTML-formatted explanation screen built from launch Intent extras, with a title, a
 * close button and an optional link that opens a URL in the common web view screen. onCreate
 * inflates the layout, then reads the extras, then binds the views. That order matters because
 * initView decides text and link visibility from the fields readIntentExtras fills. All clicks go
 * through one onClick, which either finishes the screen or launches the web view with the stored
 * URL.
 */
package com.sybelio.teacher.homework;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.utils.Utils;

public class TeacherIntroduceActivity extends MyBaseActivity implements View.OnClickListener {
	private TextView infoText;
	private ImageView closeButton;
	private TextView bonusPrincipleView;
	private TextView titleView;

	private String introduceInfo;
	private String title;
	private String loadUrl;
	private boolean showUrl;

	/**
	 * When the Intent is null or a key is absent, the fields keep their defaults (null strings,
	 * false), and initView treats those as empty.
	 */
	private void readIntentExtras() {
		Intent intent = getIntent();
		if (intent != null) {
			introduceInfo = intent.getStringExtra("vacation_introduce_info");
			title = intent.getStringExtra("key_title");
			loadUrl = intent.getStringExtra("load_url");
			showUrl = intent.getBooleanExtra("key_show_url", false);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teacher_vacation_introduce_layout);
		readIntentExtras();
		initView();
	}

	private void initView() {
		infoText = (TextView) findViewById(R.id.teacher_vacation_introduce_info);
		closeButton = (ImageView) findViewById(R.id.teacher_vacation_close_btn);
		closeButton.setOnClickListener(this);
		bonusPrincipleView = (TextView) findViewById(R.id.teacher_vacation_show_bonus_principle);
		bonusPrincipleView.setOnClickListener(this);
		// The link shows only when a URL is present and the caller asked for it; for example,
		// showUrl true with an empty URL still hides it.
		if (Utils.isStringEmpty(loadUrl) || !showUrl) {
			bonusPrincipleView.setVisibility(View.GONE);
		} else {
			bonusPrincipleView.setVisibility(View.VISIBLE);
		}
		titleView = (TextView) findViewById(R.id.teacher_vacation_introduce_title);
		// Empty or missing info leaves the layout's own text in place. Otherwise the markup is
		// rendered and the view is made scrollable, so long text can be read inside the fixed
		// view.
		if (!Utils.isStringEmpty(introduceInfo)) {
			infoText.setText(Html.fromHtml(introduceInfo));
			infoText.setMovementMethod(ScrollingMovementMethod.getInstance());
		}
		// A null or empty title falls back to a fixed default string.
		titleView.setText((Utils.isStringEmpty(title)) ? "说明" : title);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.teacher_vacation_close_btn:
			finish();
			break;
		case R.id.teacher_vacation_show_bonus_principle:
			// Forwards the same URL received under "load_url", with key_show_title set to 0.
			Intent intent = new Intent(TeacherIntroduceActivity.this, TeacherCommonWebViewActivity.class);
			intent.putExtra("load_url", loadUrl);
			intent.putExtra("key_show_title", 0);
			startActivity(intent);
			break;
		}
		// Click tracking runs after either branch, including after finish() has been requested.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

}
