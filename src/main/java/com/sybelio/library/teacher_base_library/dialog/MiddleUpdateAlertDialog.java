/*
 * Shows an app-update prompt with an image "update now" button, an optional text "later" button
 * and a scrollable message. The constructors store the texts, the listeners and the cancelable
 * flag, and empty button names fall back to string resources. The setters can change these values
 * before the dialog is shown. onCreate inflates the layout, applies any custom drawables and font
 * sizes, and records an exposure event. That event is labelled as a forced or a prompted upgrade
 * depending on whether a negative listener exists. Each button click dismisses the dialog, records
 * analytics, and then calls its listener.
 */
package com.sybelio.library.teacher_base_library.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class MiddleUpdateAlertDialog extends BaseDialog {
	private String mAlertDialogMsg;

	private Drawable mNegativeButtonDrawable = null;

	private String mNegativeText;

	private DialogInterface.OnClickListener mNegativeListener;

	private Drawable mPositiveButtonDrawable = null;

	private String mPositiveText;

	private DialogInterface.OnClickListener mPositiveListener;

	private String mTitle;

	private boolean mIsCancelable;

	private ImageView mPositiveButton;

	private TextView mNegativeButton;

	private TextView mAlertDialogMsgTextView;

	private View mSeperatorView;

	private int mPosBtnFontSize = 0;
	private int mNegBtnFontSize = 0;
	private int mTitleFontSize = 0;
	private int mMsgFontSize = 0;
	private boolean mGravityBySelf = false;
	private boolean mIsClickShowing = false;

	/**
	 * Uses the default button names and LOW priority.
	 */
	public MiddleUpdateAlertDialog(Context context, String title, String msg,
								   DialogInterface.OnClickListener listenerPos,
								   DialogInterface.OnClickListener listenerNeg, boolean showButton) {
		this(context, title, msg, listenerPos, listenerNeg, showButton, null,
				null, DialogPriority.LOW);
	}

	public MiddleUpdateAlertDialog(Context context, String title, String msg,
								   DialogInterface.OnClickListener listenerPos,
								   DialogInterface.OnClickListener listenerNeg, boolean showButton,
								   String positiveName, String negativeName, DialogPriority priority) {
		super(context, R.style.TeacherPopupDialog, priority);
		this.mTitle = title;
		this.mAlertDialogMsg = msg;
		// A null or empty name is replaced by the library's default button text.
		if (Utils.isStringEmpty(positiveName)) {
			positiveName = context.getString(R.string.base_pos_button_text);
		}
		if (Utils.isStringEmpty(negativeName)) {
			negativeName = context.getString(R.string.base_neg_button_text);
		}
		this.mPositiveText = positiveName;
		this.mNegativeText = negativeName;
		this.mPositiveListener = listenerPos;
		this.mNegativeListener = listenerNeg;
		// showButton controls whether the dialog can be cancelled, not whether any button is
		// shown.
		this.mIsCancelable = showButton;
	}

	public String getAlertDialogMsg() {
		return mAlertDialogMsg;
	}

	public TextView getAlertMessageTextView() {
		return mAlertDialogMsgTextView;
	}

	public DialogInterface.OnClickListener getNegativeListener() {
		return mNegativeListener;
	}

	public String getNegativeText() {
		return mNegativeText;
	}

	public DialogInterface.OnClickListener getPositiveListener() {
		return mPositiveListener;
	}

	public String getPositiveText() {
		return mPositiveText;
	}

	public String getTitle() {
		return mTitle;
	}

	/**
	 * Drawables are applied only in onCreate, so this must be called before the dialog is first
	 * shown.
	 */
	public void initDrawable(Drawable positiveButton, Drawable negativeButton) {
		mPositiveButtonDrawable = positiveButton;
		mNegativeButtonDrawable = negativeButton;
	}

	/**
	 * When true, a positive click leaves the dialog open.
	 */
	public boolean isClickShowing() {
		return mIsClickShowing;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		YrLogger.i("dialog factory", "on create custom alert dialog");
		super.onCreate(savedInstanceState);

		// Declared final so that both click listeners can capture it. It is fixed once per
		// onCreate.
		final String upgradeType;

		super.setContentView(R.layout.middle_dialog_with_image_layout);
		super.setCancelable(mIsCancelable);

		mPositiveButton = (ImageView) findViewById(R.id.iv_update_dialog_update_now);
		mNegativeButton = (TextView) findViewById(R.id.tv_update_dialog_temporarily_update);
		if (mPositiveButtonDrawable != null) {
			mPositiveButton.setBackgroundDrawable(mPositiveButtonDrawable);
		}
		if (mNegativeButtonDrawable != null) {
			mNegativeButton.setBackgroundDrawable(mNegativeButtonDrawable);
		}

		mAlertDialogMsgTextView = (TextView) findViewById(R.id.tv_update_dialog_msg);
		// 这个设置是在更新时有滑动操作
		mAlertDialogMsgTextView.setMovementMethod(ScrollingMovementMethod
				.getInstance());
		// An empty message keeps the layout's own text. setMessage can still change the text
		// later.
		if (!Utils.isStringEmpty(mAlertDialogMsg)) {
			mAlertDialogMsgTextView.setText(mAlertDialogMsg);
		}

		// A missing negative listener marks the update as forced ("强制升级"). Otherwise it is a
		// prompted update ("提示升级"). The same check later hides the "later" button.
		if (mNegativeListener == null) {
			upgradeType = "强制升级";
		}else {
			upgradeType = "提示升级";
		}

		SensorsDataAPIManager.onlineTeacherVersionUpdatepopExpo(upgradeType);

		mPositiveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// The dialog is dismissed before the listener runs unless setIsClickShowing(true)
				// was called.
				if (!mIsClickShowing) {
					dismiss();
				}
				SensorsDataAPIManager.onlineTeacherVersionUpdateimmediateUpte(upgradeType);
				if (mPositiveListener != null) {
					mPositiveListener.onClick(MiddleUpdateAlertDialog.this,
							DialogInterface.BUTTON_POSITIVE);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		if (mNegativeListener == null) {
			mNegativeButton.setVisibility(View.GONE);
		} else {
			// A listener is attached only when the button is visible. Setting the negative
			// listener after onCreate does not show the button.
			mNegativeButton.setOnClickListener(new View.OnClickListener() {

				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					if (!mIsClickShowing) {
						dismiss();
					}
					// Because of this unconditional call, the "later" button always dismisses the
					// dialog, whatever mIsClickShowing is.
					dismiss();
					SensorsDataAPIManager.onlineTeacherVersionUpdatelater(upgradeType);
					if (mNegativeListener != null) {
						mNegativeListener.onClick(
								MiddleUpdateAlertDialog.this,
								DialogInterface.BUTTON_NEGATIVE);
					}
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}

		// The text is set even when the button is hidden.
		mNegativeButton.setText(mNegativeText);

		// A size of 0 means the layout's own size is kept. Sizes are read only here, so the
		// setters must be called before onCreate.
		if (mNegBtnFontSize != 0 && mNegativeButton != null) {
			mNegativeButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
					mNegBtnFontSize);
		}

		if (mMsgFontSize != 0 && mAlertDialogMsgTextView != null) {
			mAlertDialogMsgTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
					mMsgFontSize);
		}
	}

	public void setGravityBySelf(boolean gravityBySelf) {
		mGravityBySelf = gravityBySelf;
	}

	public void setIsClickShowing(boolean isClickShowing) {
		mIsClickShowing = isClickShowing;
	}

	/**
	 * Works both before and after onCreate: the field covers the first build, and the view is
	 * updated directly once it exists.
	 */
	public void setMessage(String message) {
		mAlertDialogMsg = message;
		if (mAlertDialogMsgTextView != null) {
			mAlertDialogMsgTextView.setText(message);
		}
	}

	public void setMsgFontSize(int msgFontSize) {
		mMsgFontSize = msgFontSize;
	}

	public void setNegBtnFontSize(int negBtnFontSize) {
		mNegBtnFontSize = negBtnFontSize;
	}

	/**
	 * This must be set before onCreate. That call decides whether the "later" button appears and
	 * which upgrade label the analytics use.
	 */
	public void setNegativeListener(DialogInterface.OnClickListener listener) {
		mNegativeListener = listener;
	}

	public void setNegativeText(String mNegativeText) {
		this.mNegativeText = mNegativeText;
	}

	public void setPosBtnFontSize(int posBtnFontSize) {
		mPosBtnFontSize = posBtnFontSize;
	}

	public void setPositiveListener(DialogInterface.OnClickListener listener) {
		mPositiveListener = listener;
	}

	public void setPositiveText(String positiveText) {
		mPositiveText = positiveText;
	}

	public void setTitleFontSize(int titleFontSize) {
		mTitleFontSize = titleFontSize;
	}

}
