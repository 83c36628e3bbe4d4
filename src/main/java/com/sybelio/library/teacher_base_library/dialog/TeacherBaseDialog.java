/*
 * Builds a two-button alert dialog from a title, a message, button labels and click listeners, and
 * binds them to views in its layout when onCreate runs. Each constructor stores its arguments and
 * replaces blank button labels with string resources. The styling setters only store values in
 * fields, so they must be called before the dialog is first shown for onCreate to apply them.
 * onCreate picks one of two message layouts by whether the title is empty, then attaches click
 * handlers that dismiss the dialog, call the listeners and report each click to analytics.
 */
package com.sybelio.library.teacher_base_library.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class TeacherBaseDialog extends BaseDialog {
	private final Context context;
	private final String mTitle;
	/**
	 * Set only by the CharSequence-message constructor. onCreate shows it only when a title is
	 * present and mAlertDialogMsg is empty.
	 */
	private CharSequence mAlertDialogMsgCs;
	/**
	 * Takes precedence over mAlertDialogMsgCs, and is the only message shown when the title is
	 * empty.
	 */
	private String mAlertDialogMsg;
	private final DialogFactory.DialogOnClickListener mPositiveListener;
	private final DialogFactory.DialogOnClickListener mNegativeListener;
	private final boolean mIsCancelable;
	private LinearLayout mLlTopTextParent;
	private TextView mTvSingleMsg;
	private TextView mPositiveButton;
	private TextView mNegativeButton;
	private String mPositiveText;
	private final String mNegativeText;

	// 为true时点击确认按钮不关闭弹窗
	private boolean mIsClickShowing;

	private Drawable mPositiveButtonDrawable = null;
	private Drawable mNegativeButtonDrawable = null;
	/**
	 * These sizes are applied in dip. A value of 0 keeps the size set by the layout.
	 */
	private int mPosBtnFontSize = 0;
	private int mNegBtnFontSize = 0;
	private int mTitleFontSize = 0;
	private int mMsgFontSize = 0;
	private int mSingleMsgFontSize = 0;
	private TextView mAlertDialogMsgTextView;
	private TextView mAlertDialogTitleTextView;

	/**
	 * A value of 0 selects teacher_base_dialog_img_above_layout. Only the deprecated constructor
	 * sets this field.
	 */
	private int mLayoutResId;
	/**
	 * Only the deprecated constructor assigns this field. The value 9999 turns the title into a
	 * lock-warning message.
	 */
	private int mTheme;
	/**
	 * When true, onCreate shows the head image. setHeadImageResource sets it.
	 */
	private boolean isHideHeadImage = false;
	private int headImageResId;
	private AutoDownloadImgView mAtIvHeadImage;

	// 右上角X退出图标
	private ImageView mIvCloseBtn;
	private boolean isShowCloseBtn = false;

	// 弹窗文字和数字部分区分颜色
	private int integral;

	public TeacherBaseDialog(Context context, String title, String message, final DialogFactory.DialogOnClickListener positiveListener,
			final DialogFactory.DialogOnClickListener negativeListener, final boolean cancelable, String positiveText, String negativeText) {
		this(context, title, message, positiveListener, negativeListener, cancelable, positiveText, negativeText,
				DialogPriority.LOW);
	}

	/**
	 * Java picks this overload only for a non-String CharSequence, such as a Spannable. The
	 * message then goes to mAlertDialogMsgCs instead of mAlertDialogMsg.
	 */
	public TeacherBaseDialog(Context context, String title, CharSequence message, final DialogFactory.DialogOnClickListener positiveListener,
			final DialogFactory.DialogOnClickListener negativeListener, final boolean cancelable, String positiveText, String negativeText) {
		this(context, title, message, positiveListener, negativeListener, cancelable, positiveText, negativeText,
				DialogPriority.LOW);
	}

	public TeacherBaseDialog(Context context, String title, CharSequence message, final DialogFactory.DialogOnClickListener positiveListener,
			final DialogFactory.DialogOnClickListener negativeListener, final boolean cancelable, String positiveText, String negativeText,
			DialogPriority priority) {
		super(context, priority);
		this.context = context;
		mTitle = title;
		mAlertDialogMsgCs = message;
		// A null or empty label falls back to the resource default. This is repeated in every
		// constructor, so a newly built dialog never gets a blank button label.
		if (Utils.isStringEmpty(positiveText)) {
			positiveText = context.getString(R.string.base_pos_button_text);
		}
		if (Utils.isStringEmpty(negativeText)) {
			negativeText = context.getString(R.string.base_neg_button_text);
		}
		this.mPositiveText = positiveText;
		mNegativeText = negativeText;
		mPositiveListener = positiveListener;
		mNegativeListener = negativeListener;
		mIsCancelable = cancelable;
	}


	public TeacherBaseDialog(Context context, String title, String message, final DialogFactory.DialogOnClickListener positiveListener,
			final DialogFactory.DialogOnClickListener negativeListener, final boolean cancelable, String positiveText, String negativeText,
			DialogPriority priority) {
		super(context, priority);
		this.context = context;
		mTitle = title;
		mAlertDialogMsg = message;
		if (Utils.isStringEmpty(positiveText)) {
			positiveText = context.getString(R.string.base_pos_button_text);
		}
		if (Utils.isStringEmpty(negativeText)) {
			negativeText = context.getString(R.string.base_neg_button_text);
		}
		this.mPositiveText = positiveText;
		mNegativeText = negativeText;
		mPositiveListener = positiveListener;
		mNegativeListener = negativeListener;
		mIsCancelable = cancelable;
	}


	public TeacherBaseDialog(Context context, String title, String message, final DialogFactory.DialogOnClickListener positiveListener,
							 final DialogFactory.DialogOnClickListener negativeListener, final boolean cancelable, String positiveText, String negativeText,
							 DialogPriority priority, int theme) {
		// The theme goes to the base dialog but is not stored in mTheme. The 9999 title branch in
		// onCreate therefore cannot be reached through this constructor.
		super(context, theme, priority);
		this.context = context;
		mTitle = title;
		mAlertDialogMsg = message;
		if (Utils.isStringEmpty(positiveText)) {
			positiveText = context.getString(R.string.base_pos_button_text);
		}
		if (Utils.isStringEmpty(negativeText)) {
			negativeText = context.getString(R.string.base_neg_button_text);
		}
		this.mPositiveText = positiveText;
		mNegativeText = negativeText;
		mPositiveListener = positiveListener;
		mNegativeListener = negativeListener;
		mIsCancelable = cancelable;
	}


	/**
	 * A custom layoutResId must reuse the same view ids. Any id it lacks makes findViewById return
	 * null, and most steps in onCreate then skip that view.
	 */
	@Deprecated
	public TeacherBaseDialog(Context context, String title, String message, final DialogFactory.DialogOnClickListener positiveListener,
			final DialogFactory.DialogOnClickListener negativeListener, final boolean cancelable, String positiveText, String negativeText,
			DialogPriority dialogPriority, int theme, int layoutResId) {
		super(context, theme, dialogPriority);
		this.context = context;
		mTitle = title;
		mAlertDialogMsg = message;
		if (Utils.isStringEmpty(positiveText)) {
			positiveText = context.getString(R.string.base_pos_button_text);
		}
		if (Utils.isStringEmpty(negativeText)) {
			negativeText = context.getString(R.string.base_neg_button_text);
		}
		this.mPositiveText = positiveText;
		mNegativeText = negativeText;
		mTheme = theme;
		mPositiveListener = positiveListener;
		mNegativeListener = negativeListener;
		mIsCancelable = cancelable;
		mLayoutResId = layoutResId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (mLayoutResId != 0) {
			super.setContentView(mLayoutResId);
		} else {
			super.setContentView(R.layout.teacher_base_dialog_img_above_layout);
		}
		setCancelable(mIsCancelable);

		// When the title and message are empty and both listeners are null, the layout is shown
		// but nothing is bound. Only mAlertDialogMsg is checked here, so a dialog given only a
		// CharSequence message also stops here.
		if (Utils.isStringEmpty(mTitle) && Utils.isStringEmpty(mAlertDialogMsg) && mPositiveListener == null && mNegativeListener == null) {
			return;
		}
		mPositiveButton = (TextView) findViewById(R.id.middle_normal_custom_alert_dialog_positive_button);
		mAtIvHeadImage = (AutoDownloadImgView) findViewById(R.id.middle_head_image);
		// The image appears only when setHeadImageResource was called before the dialog was shown.
		if (isHideHeadImage) {
			mAtIvHeadImage.setVisibility(View.VISIBLE);
			mAtIvHeadImage.setImageResource(headImageResId);
		}

		mIvCloseBtn = (ImageView) findViewById(R.id.teacher_close);
		mNegativeButton = (TextView) findViewById(R.id.middle_normal_custom_alert_dialog_negative_button);
		mAlertDialogMsgTextView = (TextView) findViewById(R.id.middle_normal_custom_alert_dialog_msg_text);
		if (mAlertDialogMsgTextView != null) {
			// Scrolling lets a long message move inside the text view instead of being clipped.
			mAlertDialogMsgTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
		}
		mAlertDialogTitleTextView = (TextView) findViewById(R.id.middle_normal_alert_title_text);

		mLlTopTextParent = (LinearLayout) findViewById(R.id.middle_normal_tm);
		mTvSingleMsg = (TextView) findViewById(R.id.middle_normal_no_title_tv);

		// These overrides apply only if the setters ran before onCreate. A null view or a zero
		// size leaves the layout's own value.
		if (mPositiveButtonDrawable != null && mPositiveButton != null) {
			mPositiveButton.setBackgroundDrawable(mPositiveButtonDrawable);
		}
		if (mNegativeButtonDrawable != null && mNegativeButton != null) {
			mNegativeButton.setBackgroundDrawable(mNegativeButtonDrawable);
		}
		if (mPosBtnFontSize != 0 && mPositiveButton != null) {
			mPositiveButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mPosBtnFontSize);
		}
		if (mNegBtnFontSize != 0 && mNegativeButton != null) {
			mNegativeButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mNegBtnFontSize);
		}
		if (mTitleFontSize != 0 && mAlertDialogTitleTextView != null) {
			mAlertDialogTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mTitleFontSize);
		}
		if (mMsgFontSize != 0 && mAlertDialogMsgTextView != null) {
			mAlertDialogMsgTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mMsgFontSize);
		}
		if (mSingleMsgFontSize != 0 && mTvSingleMsg != null) {
			mTvSingleMsg.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mSingleMsgFontSize);
		}
		if (mPositiveButton != null) {
			mPositiveButton.setText(mPositiveText);
		}
		if (mNegativeButton != null) {
			mNegativeButton.setText(mNegativeText);
		}
		// 右上角X退出图标
		if (isShowCloseBtn && mIvCloseBtn != null) {
			mIvCloseBtn.setVisibility(View.VISIBLE);
			// Event 5046 is sent synchronously, so its handlers run before dismiss is called.
			mIvCloseBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					// 发送点击关闭弹窗
					EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5046));
					TeacherBaseDialog.this.dismiss();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}

		// An empty title hides the header block and shows the message in the single text view. If
		// the layout lacks either view, onCreate returns here, before the button click handlers
		// below are attached.
		if (Utils.isStringEmpty(mTitle)) {
			if (mLlTopTextParent == null || mTvSingleMsg == null) {
				return;
			}
			mLlTopTextParent.setVisibility(View.GONE);
			mTvSingleMsg.setVisibility(View.VISIBLE);
			mTvSingleMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
			if (!Utils.isStringEmpty(mAlertDialogMsg)) {
				// The integral's decimal digits are highlighted from offset 7. For example, 150
				// has 3 digits, so characters 7 to 9 (end 10, exclusive) become 18dip, bold and
				// main-tone coloured. The message must be at least 7 plus the digit count long, or
				// setSpan throws.
				if (integral > 0) {
					Spannable WordtoSpan = new SpannableString(mAlertDialogMsg);
					final int prefixLength = 7;
					WordtoSpan.setSpan(new AbsoluteSizeSpan(Utils.dip2px(18)), prefixLength, prefixLength + String.valueOf(integral).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), prefixLength, prefixLength + String.valueOf(integral).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					WordtoSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.main_tone_color)), prefixLength, prefixLength + String.valueOf(integral).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					mTvSingleMsg.setText(WordtoSpan);
				} else {
					mTvSingleMsg.setText(mAlertDialogMsg);
				}
				// The line count is known only after layout, so the check waits for the first
				// global layout. It removes itself at once so it runs a single time. Wrapped text
				// becomes left-aligned, while one line keeps the layout's gravity.
				mTvSingleMsg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						mTvSingleMsg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
						int count = mTvSingleMsg.getLineCount();
						if (count > 1) {
							mTvSingleMsg.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
						}
					}
				});
			}
		} else {
			if (mLlTopTextParent != null && mTvSingleMsg != null) {
				mLlTopTextParent.setVisibility(View.VISIBLE);
				mTvSingleMsg.setVisibility(View.GONE);
			}
			if (mAlertDialogTitleTextView != null) {
				// The title is placed as a minute count inside a fixed lock message and shown in
				// red through Html.fromHtml. For example, a title of "5" reads as 5分钟.
				if (mTheme == 9999) {
					String htmlAlert = "您的账号已被锁定，请<font color=\"#ff0000\">" + mTitle + "分钟</font>后重试，若忘记密码请重新找回";
					mAlertDialogTitleTextView.setText(Html.fromHtml(htmlAlert));
				} else {
					mAlertDialogTitleTextView.setText(mTitle);
				}
			}
			if (mAlertDialogMsgTextView != null) {
				if (Utils.isStringEmpty(mAlertDialogMsg)) {
					// An empty String message falls back to the CharSequence message. If both are
					// absent, the message view is hidden.
					if (mAlertDialogMsgCs != null) {
						mAlertDialogMsgTextView.setText(mAlertDialogMsgCs);
					} else {
						mAlertDialogMsgTextView.setVisibility(View.GONE);
					}

				} else {
					mAlertDialogMsgTextView.setText(mAlertDialogMsg);
					mAlertDialogMsgTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

						@Override
						public void onGlobalLayout() {
							mAlertDialogMsgTextView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
							int count = mAlertDialogMsgTextView.getLineCount();
							if (count > 1) {
								mAlertDialogMsgTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
							}
						}
					});
				}

			}
		}

		if (mPositiveButton != null) {
			mPositiveButton.setOnClickListener(new View.OnClickListener() {

				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					// The dialog closes first unless setIsClickShowing(true) was called, and then
					// the listener runs.
					if (!mIsClickShowing) {
						TeacherBaseDialog.this.dismiss();
					}
					if (mPositiveListener != null)
						mPositiveListener.onClick();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}

		// Without a negative listener, the negative button is hidden and the positive button's
		// left margin becomes 0, so it stands alone. The cast assumes the button sits in a
		// LinearLayout.
		if (mNegativeListener == null && mPositiveButton != null) {
			mNegativeButton.setVisibility(View.GONE);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mPositiveButton.getLayoutParams();
			params.leftMargin = Utils.dip2px(0);
			mPositiveButton.setLayoutParams(params);
		} else {
			if (mNegativeButton != null) {
				mNegativeButton.setOnClickListener(new View.OnClickListener() {

					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						// The negative button always dismisses the dialog before calling its
						// listener.
						TeacherBaseDialog.this.dismiss();
						if (mNegativeListener != null) {
							mNegativeListener.onClick();
						}
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
			}

		}
	}

	/**
	 * These setters only store values that onCreate reads once. Calling them after the dialog has
	 * been created has no visible effect.
	 */
	public void setmPositiveButtonDrawable(Drawable mPositiveButtonDrawable) {
		this.mPositiveButtonDrawable = mPositiveButtonDrawable;
	}

	public void setmNegativeButtonDrawable(Drawable mNegativeButtonDrawable) {
		this.mNegativeButtonDrawable = mNegativeButtonDrawable;
	}

	public void setmPosBtnFontSize(int mPosBtnFontSize) {
		this.mPosBtnFontSize = mPosBtnFontSize;
	}

	public void setmNegBtnFontSize(int mNegBtnFontSize) {
		this.mNegBtnFontSize = mNegBtnFontSize;
	}

	public void setmTitleFontSize(int mTitleFontSize) {
		this.mTitleFontSize = mTitleFontSize;
	}

	public void setmMsgFontSize(int mMsgFontSize) {
		this.mMsgFontSize = mMsgFontSize;
	}

	public void setmSingleMsgFontSize(int mSingleMsgFontSize) {
		this.mSingleMsgFontSize = mSingleMsgFontSize;
	}

	/**
	 * This does nothing until onCreate has looked up mTvSingleMsg.
	 */
	public void setmTvSingleMsgGravity(int gravity) {
		if (mTvSingleMsg != null) {
			mTvSingleMsg.setGravity(gravity);
		}
	}

	public void setmTvSingleMsgVisibility(int visibility) {
		if (mTvSingleMsg != null) {
			mTvSingleMsg.setVisibility(visibility);
		}
	}

	public void setmAlertDialogMsg(String mAlertDialogMsg) {
		this.mAlertDialogMsg = mAlertDialogMsg;
	}

	/**
	 * Stores the resource id and sets the flag that makes onCreate show the head image.
	 */
	public void setHeadImageResource(int res) {
		isHideHeadImage = true;
		headImageResId = res;
	}

	/**
	 * Unlike the constructors, this applies no default for an empty label. It must be called
	 * before onCreate to take effect.
	 */
	public void setPositiveText(String positiveText) {
		this.mPositiveText = positiveText;
	}

	/**
	 * Passing true keeps the dialog open after a positive click.
	 */
	public void setIsClickShowing(boolean isAutoDismiss) {
		this.mIsClickShowing = isAutoDismiss;
	}

	/**
	 * There is no setter to hide the close icon again.
	 */
	public void setShowCloseBtn() {
		isShowCloseBtn = true;
	}

	/**
	 * mPositiveButton is assigned in onCreate, so call this only after the dialog has been shown.
	 */
	public void setPosBtnEnable(boolean enable) {
		mPositiveButton.setEnabled(enable);
	}

	/**
	 * onCreate uses this only when the title is empty and the String message is non-empty. A value
	 * of 0 or less shows the message plainly.
	 */
	public void setIntegral(int integral) {
		this.integral = integral;
	}
}
