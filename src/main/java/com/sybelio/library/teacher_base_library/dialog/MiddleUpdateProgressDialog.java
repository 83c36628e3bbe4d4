/*
 * Restyles the download module's update progress dialog. After the parent's onCreate, it gives the
 * cancel and OK buttons the library's selector backgrounds, sets the cancel text colour, and gives
 * the root view a rounded-corner background.
 */
package com.sybelio.library.teacher_base_library.dialog;

import android.content.Context;
import android.os.Bundle;

import com.sybelio.download.update.config.UpdateProgressDialog;
import com.sybelio.library.teacher_base_library.R;

public class MiddleUpdateProgressDialog extends UpdateProgressDialog {

	public MiddleUpdateProgressDialog(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCancelBtn.setBackgroundResource(R.drawable.teacher_dialog_left_btn_select);
		// An ARGB literal whose alpha byte is ff, so the colour is fully opaque.
		mCancelBtn.setTextColor(0xff58595E);
		mOkBtn.setBackgroundResource(R.drawable.teacher_dialog_right_btn_select);
		mRootView.setBackgroundResource(R.drawable.middle_round_corner_bg);


	}

}
