/*
 * Banner that shows or hides a server error message. Tapping its icon or text opens an optional
 * link with an ACTION_VIEW intent, and its close icon hides it. setLayoutShow supplies the
 * context, message and link, and it must be called before taps can open anything, since context
 * starts null.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

public class CommonServerErrorView extends LinearLayout implements
		View.OnClickListener {

	/**
	 * The context comes from setLayoutShow, not the view's own, and stays null until that call.
	 */
	private Context context;
	private LinearLayout errorContainer;
	private ImageView closeIcon;
	private TextView infoView;
	private String infoText = "";
	private String linkUrl = "";

	public CommonServerErrorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.commom_server_error_close_icon) {
			errorContainer.setVisibility(GONE);

		} else if (id == R.id.commom_server_error_icon
				|| id == R.id.common_servier_error_info) {
			// With an empty link, tapping the icon or text does nothing.
			if (!Utils.isStringEmpty(linkUrl)) {
				try {
					Uri uri = Uri.parse(linkUrl);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					if (null != context)
						context.startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		errorContainer = (LinearLayout) findViewById(R.id.common_server_error_view);
		infoView = (TextView) findViewById(R.id.common_servier_error_info);
		infoView.setOnClickListener(this);
		closeIcon = (ImageView) findViewById(R.id.commom_server_error_close_icon);
		closeIcon.setOnClickListener(this);
		findViewById(R.id.commom_server_error_icon).setOnClickListener(this);
	}

	public void setLayoutShow(Context context, boolean show, String text,
			String linkUrl) {
		this.context = context;
		this.infoText = text;
		this.linkUrl = linkUrl;
		if (show) {
			errorContainer.setVisibility(VISIBLE);
			// An empty message leaves the text already in the view unchanged.
			if (!Utils.isStringEmpty(infoText)) {
				infoView.setText(infoText);
			}

		} else {
			// Hides the same container as the close icon; a later call with show true brings it
			// back.
			errorContainer.setVisibility(GONE);
		}
	}

}
