/*
 * A two-button confirmation dialog built on BaseDialog, with a title and an optional top icon. The
 * eight-argument constructor stores the texts, listeners and icon. onCreate then sets the layout
 * and calls initView, which binds those stored values to the views, so they must be passed at
 * construction. The shorter constructors leave those fields null or 0, which gives empty button
 * texts, the layout's own title and no icon. Each button click calls its listener when one is set
 * and records the click; the dialog does not dismiss itself here.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class TeacherSetHomeworkSuccessDialog extends BaseDialog {

	private Button mPositiveButton;
	private Button mNegativeButton;
	private Context mContext;
	private DialogFactory.DialogOnClickListener mNegativeListener;
	private DialogFactory.DialogOnClickListener mPositiveListener;
	private String mTitleText;
	private String mNegText;
	private String mPosText;
	private TextView mTitle;
	private int mTopIcon;

	public TeacherSetHomeworkSuccessDialog(Context context, int theme, DialogPriority priority) {
		super(context, theme, priority);
	}

	public TeacherSetHomeworkSuccessDialog(Context context, DialogPriority priority) {
		super(context, priority);

	}

	public TeacherSetHomeworkSuccessDialog(Context context) {

		super(context);
	}

	/**
	 * The positive listener comes before the negative one, but the texts come as positive,
	 * negative, title and then the icon resource id.
	 */
	public TeacherSetHomeworkSuccessDialog(Context context, DialogFactory.DialogOnClickListener positivelistener, DialogFactory.DialogOnClickListener negativeListener,
			DialogPriority priority, String posttext, String negtext,String titletext, int tipsicon) {
		super(context, priority);
		mContext = context;
		mPositiveListener = positivelistener;
		mNegativeListener = negativeListener;
		mPosText = posttext;
		mNegText = negtext;
		mTitleText = titletext;
		mTopIcon = tipsicon;
	}

	private void initView() {
		mNegativeButton = (Button) findViewById(R.id.teacher_set_homework_success_dialog_negative_button);
		// The click only forwards to the listener; closing the dialog is left to that listener.
		mNegativeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				if (mNegativeListener != null) {
					mNegativeListener.onClick();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		// A null text shows as empty.
		mNegativeButton.setText(mNegText);

		mPositiveButton = (Button) findViewById(R.id.teacher_set_homework_success_dialog_positive_button);
		mPositiveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {

				if (mPositiveListener != null) {
					mPositiveListener.onClick();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		mPositiveButton.setEnabled(true);
		mPositiveButton.setText(mPosText);
		
		mTitle = (TextView)findViewById(R.id.teacher_set_homework_success_title);
		// An empty or null title keeps whatever text the layout defines.
		if(!Utils.isStringEmpty(mTitleText)){
			mTitle.setText(mTitleText);
		}
		
		// Both 0 and -1 mean no icon; any other value is loaded as a drawable resource id.
		if (mTopIcon!=-1&& mTopIcon != 0) {
			Drawable drawable = mContext.getResources().getDrawable(
					mTopIcon);
			// setCompoundDrawables draws nothing unless bounds are set, so the bounds take the
			// drawable's minimum size before it is placed above the title.
			drawable.setBounds(0, 0,
					drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			mTitle.setCompoundDrawables(null, drawable,
					null, null);

		}

	}
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before initView, because every findViewById there depends
		// on it.
		super.setContentView(R.layout.teacher_dialog_set_homework_success_layout);
		initView();
	}
	

}
