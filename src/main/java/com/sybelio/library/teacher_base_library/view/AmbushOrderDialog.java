/*
 * Shows a low-priority popup built from the teacher_ambush_order_dialog layout, with an image
 * loaded from a URL, a message and one action button. The constructor only stores its arguments.
 * onCreate then inflates the layout, fills the views from those fields and registers the dialog
 * itself as click handler. onClick routes the button and close taps to the two optional callbacks.
 */
package com.sybelio.library.teacher_base_library.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class AmbushOrderDialog extends BaseDialog implements View.OnClickListener {

	private Context mContext;
	
	private String imgUrl;
	
	private String malertDialogMsg;

	private String btnContent;

	private DialogFactory.DialogOnClickListener onCloseListener;

	private DialogFactory.DialogOnClickListener onClickListener;

	/**
	 * Applied in onCreate through setCancelable, so it decides whether Back can dismiss the
	 * dialog, and such a dismissal runs neither callback.
	 */
	private boolean mIsCancelable;

	public AmbushOrderDialog(Context context, String imgUrl, String alertDialogMsg, String btnContent,
                             DialogFactory.DialogOnClickListener onCloseListener, DialogFactory.DialogOnClickListener onClickListener, boolean isCancelable) {
		super(context, R.style.TeacherPopupDialog, DialogPriority.LOW);
		mContext = context;
		mIsCancelable = isCancelable;
		this.imgUrl = imgUrl;
		malertDialogMsg = alertDialogMsg;
		this.btnContent = btnContent;
		this.onCloseListener = onCloseListener;
		this.onClickListener = onClickListener;

	}

	/**
	 * The dialog is dismissed before the callback runs, so it is already closing when the callback
	 * starts; a null listener just dismisses. Taps on any other view reach neither branch.
	 */
	@SensorsDataInstrumented
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.teacher_btn_text) {
			dismiss();
			if (onClickListener != null) {
				onClickListener.onClick();
			}

		} else if (viewId == R.id.teacher_close) {
			dismiss();
			if (onCloseListener != null) {
				onCloseListener.onClick();
			}
		}
		// Reported to the Sensors Data tracker on every click, whichever view was tapped.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.teacher_ambush_order_dialog);
		super.setCancelable(mIsCancelable);
		TextView mAlertMsgTextView = findViewById(R.id.teacher_alert_text);
		TextView mBtnTextView = findViewById(R.id.teacher_btn_text);
		SimpleDraweeView simpleDraweeView = findViewById(R.id.teacher_image_view);
		findViewById(R.id.teacher_btn_text).setOnClickListener(this);
		findViewById(R.id.teacher_close).setOnClickListener(this);
		mAlertMsgTextView.setText(malertDialogMsg);
		mBtnTextView.setText(btnContent);
		simpleDraweeView.setImageURI(imgUrl);
	}
}
