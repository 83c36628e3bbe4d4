/*
 * Shows a full-width dialog with a transparent background that warns about a practice time limit,
 * with an optional prefix line and a numeric limit. Callers fill a Builder with cancel flags, a
 * click listener, the prefix and the limit, and build() hands the Builder to the private
 * constructor, which copies each value once. onCreate then inflates the layout, applies the cancel
 * flags, binds the views and fills in the texts. The close icon and the confirm text both report
 * to the same listener, and the click handler never dismisses the dialog itself.
 */
package com.sybelio.library.teacher_base_library.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;

public class MiddleTeacherTimeout90Dialog
		extends BaseDialog
		implements View.OnClickListener {
	private static final String TAG = MiddleTeacherTimeout90Dialog.class.getSimpleName();
	private Context mContext;

	// 日志打印
	private YrLogger mLogger = new YrLogger(TAG);

	// 是否可取消
	private boolean isCancelable;
	private boolean isCanceledOnTouchOutside;

	private DialogOnClickListener listener;

	private ImageView mCloseImageView;
	private TextView mConfirmTextView;
	private TextView mPrefixTextView;
	private TextView mStrongRemind;

	private String mPrefixTextViewString;
	private int    mStrongRemindInt;

	/**
	 * Public prefix texts, one for a single practice and one for practice published per day, for
	 * callers to pass to setPrefixTextViewString.
	 */
	public static final String DIALOG_TIMEOUT_PREFIX_FOR_SINGLE = "单次练习不能超过";
	public static final String DIALOG_TIMEOUT_PREFIX_FOR_HOLIDAY = "每天发布的练习不能超过";

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		int viewId = view.getId();
		// Both buttons run the same code, so the listener cannot tell which was pressed. Closing
		// the dialog is up to the listener, and with no listener a click only records tracking.
		if (viewId == R.id.dialog_timeout_close_iv) {
			if (listener != null) {
				listener.click(this);
			}
		} else if (viewId == R.id.dialog_timeout_confirm_tv) {
			if (listener != null) {
				listener.click(this);
			}
		}
		// Runs after either branch, and also for any other view id that reaches this handler.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	public interface DialogOnClickListener {
		public void click(MiddleTeacherTimeout90Dialog dialog);
	}

	/**
	 * The constructor is private, so only Builder.build() can create the dialog. Values are copied
	 * here, so changing the Builder later does not affect a dialog that already exists.
	 */
	private MiddleTeacherTimeout90Dialog(Builder builder) {
		super(builder.context);
		mContext = builder.context;
		isCancelable = builder.cancelable;
		isCanceledOnTouchOutside = builder.canceledOnTouchOutside;

		listener = builder.listener;
		mPrefixTextViewString = builder.prefixTextViewString;
		mStrongRemindInt = builder.strongRemindInt;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置Window与两边的空隙
		Window window = getWindow();
		// Zero decor padding and a width equal to the screen width make the window span the whole
		// screen. The transparent background leaves the layout's own shape visible.
		if (null != window) {
			window.getDecorView().setPadding(0, 0, 0, 0);
			getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			WindowManager.LayoutParams layoutParams = window.getAttributes();
			layoutParams.width = DeviceInfo.getScreenWidth();
			window.setAttributes(layoutParams);
		}

		setContentView(R.layout.middle_teacher_timeout_dialog_layout_90);
		// These flags come from the Builder, and both default to false when the Builder setters
		// are not called.
		setCancelable(isCancelable);
		setCanceledOnTouchOutside(isCanceledOnTouchOutside);

		mCloseImageView = (ImageView) findViewById(R.id.dialog_timeout_close_iv);
		mConfirmTextView = (TextView) findViewById(R.id.dialog_timeout_confirm_tv);
		mPrefixTextView = (TextView) findViewById(R.id.dialog_timeout_prefix_tv);
		mStrongRemind = (TextView) findViewById(R.id.tv_strong_remind);

		mCloseImageView.setOnClickListener(this);
		mConfirmTextView.setOnClickListener(this);


		// A null or empty prefix keeps the text that the layout already defines.
		if (!Utils.isStringEmpty(mPrefixTextViewString)) {
			mPrefixTextView.setText(mPrefixTextViewString);
		}
		// A limit of 0 counts as unset and shows 90. For example, an unset Builder shows "90" and
		// setStrongRemindInt(60) shows "60". Other values, negatives included, are shown as given.
		mStrongRemind.setText(new StringBuilder().append(mStrongRemindInt == 0?90:mStrongRemindInt).append("").toString());
	}

	/**
	 * Fields start as false, false, null, null and 0, so a bare Builder gives a dialog that cannot
	 * be cancelled, has no listener, uses the layout's prefix and shows a limit of 90.
	 */
	public static final class Builder {
		private boolean cancelable;
		private boolean canceledOnTouchOutside;

		private Context context;

		private DialogOnClickListener listener;

		private String prefixTextViewString;

		private int    strongRemindInt;


		public Builder(Context context) {
			this.context = context;
		}

		public MiddleTeacherTimeout90Dialog build() {
			return new MiddleTeacherTimeout90Dialog(this);
		}

		public Builder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
			this.canceledOnTouchOutside = canceledOnTouchOutside;
			return this;
		}

		public Builder setDialogListener(DialogOnClickListener listener) {
			this.listener = listener;
			return this;
		}

		public Builder setPrefixTextViewString(String prefixTextViewString) {
			this.prefixTextViewString = prefixTextViewString;
			return this;
		}

		public Builder setStrongRemindInt(int strongRemindInt) {
			this.strongRemindInt = strongRemindInt;
			return this;
		}
	}
}
