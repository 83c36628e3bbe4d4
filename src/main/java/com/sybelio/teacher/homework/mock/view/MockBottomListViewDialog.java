/*
 * Shows a bottom-anchored dialog that lists names, one inflated TextView per name, with a close
 * icon and an optional title. The title and the list can be given before or after the dialog is
 * created. setTitle and setNameList store the values and also update the views when they already
 * exist, while onCreate applies whatever was stored. Tapping a row dismisses the dialog and then
 * reports the row's view, name and index to the registered OnItemClickLinsenter.
 */
package com.sybelio.teacher.homework.mock.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

import java.util.ArrayList;
import java.util.List;

public class MockBottomListViewDialog extends BaseDialog implements View.OnClickListener {
	private Context mContext;

	private List<String> list = new ArrayList<>();
	private TextView mTitleView;
	private ImageView mCloseView;
	private LinearLayout mGroupView;
	
	/**
	 * Index of the row drawn as selected. It is read only while rows are built, so setSelectPos
	 * must be called before setNameList or before the dialog is first shown.
	 */
	private int mSelectPost = 0;
	
	private OnItemClickLinsenter mLinsenter;

	private String mTitle;

	public MockBottomListViewDialog(Context context) {
		this(context, R.style.teacher_BottomDialog, DialogPriority.MEDIUM);
	}

	public MockBottomListViewDialog(Context context, int themeResId, DialogPriority mPriority) {
		super(context, themeResId, mPriority);
		mContext = context;
		
		// Pins the window to the bottom edge at full screen width, with a small y offset and a
		// fixed height of 240 dp converted to pixels.
		Window window = this.getWindow();
		window.setGravity(android.view.Gravity.BOTTOM);

		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
		wl.y = -20;
		wl.width = context.getResources().getDisplayMetrics().widthPixels;
		wl.height = Utils.dip2px(240);
		wl.alpha = 9.0f;
		window.setAttributes(wl);
	}

	@Override
	public void show() {
		super.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.teacher_bottom_listview_dialog_layout);
		
		
		mTitleView = (TextView) findViewById(R.id.teacher_set_bottom_name);
		mCloseView = (ImageView) findViewById(R.id.teacher_set_bottom_back);
		
		mGroupView = (LinearLayout) findViewById(R.id.mock_bottom_group);
		
		mCloseView.setOnClickListener(this);
		// The title may have been stored before the views existed, and only a non-empty stored
		// title replaces the layout's text.
		if (!Utils.isStringEmpty(mTitle)) {
			mTitleView.setText(mTitle);
		}
		addChildView();
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		dismiss();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public void setOnItemClickLinsenter(OnItemClickLinsenter linsenter) {
		this.mLinsenter = linsenter;
	}

	public interface OnItemClickLinsenter {
		void onItemClick(View view ,String name, int pos);
	}
	
	public void setTitle (String title) {
		mTitle = title;
		if (mTitleView != null) {
			mTitleView.setText(title);
		}
	}
	
	public void setNameList(List<String> list) {
		this.list = list;
		// Rebuilds the rows at once if the dialog has already been created; otherwise onCreate
		// builds them later.
		addChildView();
	}

	public void setSelectPos(int position) {
		this.mSelectPost = position;
	}

	private void addChildView() {
		// The group view is null until onCreate runs, so earlier calls only store data. Clearing
		// it first keeps repeated calls from adding duplicate rows.
		if (mGroupView != null) {
			mGroupView.removeAllViews();
			for (int i = 0; i < list.size(); i++) {
				final String name = list.get(i);
				// Copied into finals so each row's click handler keeps its own name and index; for
				// example, the third row always reports pos 2.
				final int pos = i;
				View view = LayoutInflater.from(mContext).inflate(R.layout.mock_single_textview_layout, null, false);
				final TextView textView = (TextView) view;
				textView.setText(name);
				
				textView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						// Dismisses the dialog first, then notifies the listener only if one is
						// registered.
						dismiss();
						if (mLinsenter != null) {
							mLinsenter.onItemClick(textView, name, pos);
						}
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
				
				if (i == mSelectPost) {
					textView.setSelected(true);
				}
				mGroupView.addView(view);
			}
		}
	}
}
