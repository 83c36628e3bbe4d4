/*
 * Shows a dialog with a title, a list of items toggled by tapping each item's image, and two
 * buttons. The caller's TeacherCheckBoxInfo list is shared with the adapter and changed in place
 * when an item is tapped. Each tap also refreshes the positive button's enabled state and
 * background. On a positive click the current checked flags are copied in list order and passed to
 * the CheckBoxListener before the positive listener runs. Views are looked up in onCreate, so the
 * full constructor's fields must be set before the dialog is created.
 */
package com.sybelio.teacher.view.TeacherCheckBoxDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

import java.util.ArrayList;

/**
 * 带复选框列表的选择对话框
 */
public class TeacherCheckBoxAlertDialog extends BaseDialog {

	private Context mContext;
	private DialogFactory.DialogOnClickListener mPositiveListener;
	private DialogFactory.DialogOnClickListener mNegativeListener;
	/**
	 * Shared with the caller and the adapter; each item's checked flag is flipped on this same
	 * list, so the caller's objects see every change.
	 */
	private ArrayList<TeacherCheckBoxInfo> mInfos;
	private String mTitleText;

	private Button mNegativeButton;
	private Button mPositiveButton;
	private ListView mListView;
	private CheckBoxAdapter mAdapter;
	private CheckBoxListener mCheckBoxListener;

	private TextView mTitle;

	public interface CheckBoxListener {

		/**
		 * Receives one flag per item, in list order; for example, three items with only the second
		 * checked gives [false, true, false].
		 */
		public void checkBoxIndex(ArrayList<Boolean> checkedStates);
	}

	/**
	 * Holder kept in each row's tag so a recycled row skips the findViewById lookups.
	 */
	public class CheckBoxView {
		public ImageView checkBoxImage;
		public TextView checkBoxText;
	}

	private void initView() {
		mListView = (ListView) findViewById(R.id.teacher_checkbox_info_list);
		mNegativeButton = (Button) findViewById(R.id.teacher_checkbox_dialog_negative_button);
		mNegativeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (mNegativeListener != null) {
					mNegativeListener.onClick();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		mPositiveButton = (Button) findViewById(R.id.teacher_checkbox_dialog_positive_button);
		mPositiveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {

				// Nothing is reported unless a positive listener is set; the flag list is
				// delivered before the positive listener runs.
				if (mPositiveListener != null) {
					if (mCheckBoxListener != null && mInfos != null) {

						ArrayList<Boolean> booleans = new ArrayList<Boolean>();
						for (TeacherCheckBoxInfo teacherCheckBoxInfo : mInfos) {

							booleans.add(teacherCheckBoxInfo.checked);
						}
						mCheckBoxListener.checkBoxIndex(booleans);
					}
					mPositiveListener.onClick();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// Starts enabled even when no item is checked; only updateCheckBtnState, run on a tap, can
		// disable it.
		mPositiveButton.setEnabled(true);
		mTitle = (TextView) findViewById(R.id.teacher_checkbox_title);

		// A null or empty title keeps whatever text the layout gives.
		if (!Utils.isStringEmpty(mTitleText)) {

			mTitle.setText(mTitleText);
		}
		mListView = (ListView) findViewById(R.id.teacher_checkbox_info_list);
		mAdapter = new CheckBoxAdapter();
		mListView.setAdapter(mAdapter);

	}

	/**
	 * Enables the positive button when at least one item is checked, otherwise greys and disables
	 * it; with a null list nothing changes.
	 */
	private void updateCheckBtnState() {
		if (mInfos != null) {
			boolean hasSelected = false;
			for (TeacherCheckBoxInfo teacherCheckBoxInfo : mInfos) {
				if (teacherCheckBoxInfo.checked) {
					hasSelected = true;
					break;
				}
			}
			if (hasSelected) {
				mPositiveButton.setEnabled(true);
				mPositiveButton.setBackgroundResource(R.drawable.teacher_common_solid_btn);
			} else {
				mPositiveButton.setBackgroundResource(R.drawable.teacher_common_solid_btn_disable);
				mPositiveButton.setEnabled(false);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView, whose lookups search this content.
		super.setContentView(R.layout.teacher_dialog_checkbox_layout);
		initView();
	}

	/**
	 * These three constructors leave the listeners, list and title unset, so the list shows no
	 * rows and the buttons only report the click to tracking.
	 */
	public TeacherCheckBoxAlertDialog(Context context) {
		super(context);
	}

	public TeacherCheckBoxAlertDialog(Context context, DialogPriority priority) {
		super(context, priority);
	}

	public TeacherCheckBoxAlertDialog(Context context, int themeResId, DialogPriority priority) {
		super(context, themeResId, priority);
	}

	public TeacherCheckBoxAlertDialog(Context context, DialogFactory.DialogOnClickListener positiveListener, DialogFactory.DialogOnClickListener negativeListener,
			DialogPriority priority, ArrayList<TeacherCheckBoxInfo> infos, String titleString, CheckBoxListener checkBoxListener) {
		super(context, priority);
		mContext = context;
		mPositiveListener = positiveListener;
		mNegativeListener = negativeListener;
		mInfos = infos;
		mTitleText = titleString;
		mCheckBoxListener = checkBoxListener;

	}

	private class CheckBoxAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mInfos == null ? 0 : mInfos.size();
		}

		@Override
		public Object getItem(int position) {
			// Out-of-range positions or a missing list give null instead of throwing.
			if (position < 0 || mInfos == null || position >= mInfos.size()) {
				return null;
			}
			return mInfos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (position < 0 || mInfos == null || position >= mInfos.size()) {
				return null;
			}

			CheckBoxView holder = null;

			// Inflates a new row and caches its views, or reuses the holder of a recycled row.
			if (convertView == null) {
				holder = new CheckBoxView();
				convertView = LayoutInflater.from(mContext).inflate(R.layout.teacher_layout_checkbox_item, null);
				holder.checkBoxImage = (ImageView) convertView.findViewById(R.id.checkbox_img);
				holder.checkBoxText = (TextView) convertView.findViewById(R.id.checkbox_text);
				convertView.setTag(holder);
			} else {
				holder = (CheckBoxView) convertView.getTag();
			}

			// A null item leaves the row's views as they were.
			final TeacherCheckBoxInfo info = mInfos.get(position);

			if (info != null) {
				holder.checkBoxText.setText(info.text);
				holder.checkBoxImage.setImageResource(info.checked ? R.drawable.teacher_homework_blue_selected_bg
						: R.drawable.teacher_homework_white_defaultbg);
				// A new listener is set on every bind, so the captured info matches the row's
				// current position after recycling.
				holder.checkBoxImage.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						int checkBoxRes;
						// Picks the image for the state being switched to, then flips the flag, so
						// image and flag stay in step.
						if (info.checked) {
							checkBoxRes = R.drawable.teacher_homework_white_defaultbg;
						} else {
							checkBoxRes = R.drawable.teacher_homework_blue_selected_bg;
						}
						((ImageView) v).setImageResource(checkBoxRes);
						info.checked = !info.checked;
						// Runs on each tap so the button follows whether any item is still
						// checked.
						updateCheckBtnState();
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
			}

			return convertView;

		}

	}

}
