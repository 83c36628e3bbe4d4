/*
 * Shows a dialog listing NameAndId entries (name in bold black over its id) with one highlighted
 * row, and reports the chosen row's position to caller-supplied listeners. The constructor stores
 * the title, button texts and listeners and builds the adapter. onCreate then inflates the layout,
 * wires the buttons, and resets the selection to row 0. Row taps move the adapter's
 * selectedPosition. The positive and negative buttons dismiss the dialog and pass that position
 * on, while the close icon passes -1.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

import java.util.ArrayList;
import java.util.List;

public class ClazzCreateItemDialog extends BaseDialog {
	private Button mPositiveButton;
	private Button mNegativeButton;
	private TextView mAlertDialogTitleTextView;
	private Context mContext;
	private String mPositiveText;
	private String mNegativeText;
	private String mTitle;
	private boolean mIsCancelable;
	private DialogOnSelectItemClickListener mPositiveListener;
	private DialogOnSelectItemClickListener mNegativeListener;
	private DialogOnSelectItemClickListener mCloseListener;
	/**
	 * Replaced in the constructor by the caller's list, which the adapter also holds as the same
	 * object.
	 */
	private List<NameAndId> mNameAndIds = new ArrayList<NameAndId>();
	private ImageView mImgClose;
	private ListView mListView;
	private MyAdapter myAdapter;

	public ClazzCreateItemDialog(Context context, String title,
			List<NameAndId> nameAndIdList,

			DialogOnSelectItemClickListener positiveListener,
			DialogOnSelectItemClickListener negativeListener,
			DialogOnSelectItemClickListener closeListener, boolean isCancelAble,
			String positiveText, String negativeText) {
		super(context, DialogPriority.LOW);

		mTitle = title;
		mContext = context;
		mNameAndIds = nameAndIdList;

		// An empty caller text falls back to the shared string resources, so both buttons always
		// get a label.
		String mPText = null;
		String mNText = null;

		if (Utils.isStringEmpty(positiveText)) {
			mPText = context.getString(R.string.base_pos_button_text);
		} else {
			mPText = positiveText;
		}

		if (Utils.isStringEmpty(negativeText)) {
			mNText = context.getString(R.string.base_neg_button_text);
		} else {
			mNText = negativeText;
		}

		mPositiveText = mPText;
		mNegativeText = mNText;

		mPositiveListener = positiveListener;
		mNegativeListener = negativeListener;
		mCloseListener = closeListener;

		mIsCancelable = isCancelAble;
		// Built in the constructor rather than in onCreate, so the adapter already holds the list
		// before the ListView is attached.
		myAdapter = new MyAdapter();
		myAdapter.setList(nameAndIdList);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.teacher_item_dialog_normal);
		// Applies the cancelable flag given to the constructor, after the content view is set.
		super.setCancelable(mIsCancelable);

		mPositiveButton = (Button) findViewById(R.id.custom_alert_dialog_positive_button);
		mNegativeButton = (Button) findViewById(R.id.custom_alert_dialog_negative_button);
		mAlertDialogTitleTextView = (TextView) findViewById(R.id.alert_title_text);
		mListView = (ListView)findViewById(R.id.list_view);
		mImgClose = (ImageView) findViewById(R.id.create_class_close);

		if (!Utils.isStringEmpty(mTitle)) {
			mAlertDialogTitleTextView.setText(mTitle);
		} else {
			mAlertDialogTitleTextView.setVisibility(View.GONE);
		}

		mPositiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// The dialog is dismissed before the callback runs. The index is whatever row was
				// last tapped, or 0 if the user tapped none, because onCreate resets the
				// selection.
				dismiss();
				if (null != mPositiveListener) {
					int index = myAdapter.getSelectPostion();
					mPositiveListener.onClick(index);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Without a negative listener the button is hidden instead of shown as a no-op.
		if (null == mNegativeListener) {
			mNegativeButton.setVisibility(View.GONE);
		} else {
			mNegativeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					dismiss();
					if (null != mNegativeListener) {
						int index = myAdapter.getSelectPostion();
						mNegativeListener.onClick(index);
					}
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}

		if (null == mCloseListener) {
			mImgClose.setVisibility(View.GONE);
		} else {
			// -1 is never a row position, so a listener shared with the buttons can tell a close
			// apart from a selection.
			mImgClose.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					dismiss();
					if (mCloseListener != null) {
						mCloseListener.onClick(-1);
					}
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}

		mPositiveButton.setText(mPositiveText);
		mNegativeButton.setText(mNegativeText);

		// Runs on every onCreate, so reopening the dialog always starts with the first row
		// highlighted.
		myAdapter.setSelectPostion(0);
		mListView.setAdapter(myAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Moving the selection and redrawing gives the tapped row the highlight and clears
				// it from the previously selected row.
				myAdapter.setSelectPostion(position);
				myAdapter.notifyDataSetChanged();
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
			
		});
	}

	/**
	 * Adapter that renders each NameAndId as two lines of styled text and remembers a single
	 * selected position, which the button handlers read.
	 */
	private class MyAdapter extends BaseAdapter {

		private List<NameAndId> items;
		private int selectedPosition = 0;

		@Override
		public int getCount() {
			// A null list passed to the constructor makes this throw NullPointerException, so the
			// dialog needs a non-null list.
			return items.size();
		}

		public int getSelectPostion() {
			return selectedPosition;
		}

		@Override
		public NameAndId getItem(int position) {
			// Out-of-range positions yield null instead of an exception, and getView then returns
			// the row unstyled.
			if (position >= 0 && position < getCount())
				return items.get(position);
			return null;
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0, so callers must identify entries by position.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				// Recycled rows are reused and only new ones are inflated, so everything below
				// must reset any state a previous row left behind.
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.simple_text_view, null, false);
			}
			NameAndId item = getItem(position);
			if (item == null) {
				return convertView;
			}
			convertView.setTag(item);

			// Only a TextView row is styled; any other root view is returned as inflated.
			if (convertView instanceof TextView) {
				// Example: name "Math" with id 7 gives "Math\n7". Both spans cover chars 0 to 4,
				// so only the name is bold black and the id keeps the grey set below.
				String str = item.getName() + "\n" + item.getId();
				SpannableString ss = new SpannableString(str);
				ss.setSpan(new StyleSpan(Typeface.BOLD), 0, item.getName()
						.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				ss.setSpan(new ForegroundColorSpan(0xff000000), 0, item.getName().length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				((TextView) convertView).setText(ss);
				((TextView) convertView).setTextColor(0xff6b6b6c);
				// Both branches set a background because a recycled row may still carry the
				// highlight of the row it showed before.
				if(position == selectedPosition){
					convertView.setBackgroundColor(0xfff4faff);
				}else{
					convertView.setBackgroundColor(0xffffffff);
				}
			}

			return convertView;
		}

		public void setList(List<NameAndId> items) {
			this.items = items;
		}

		public void setSelectPostion(int postion) {
			// Calls notifyDataSetChanged so the highlight follows the new position immediately.
			selectedPosition = postion;
			notifyDataSetChanged();
		}

	}

	public interface DialogOnSelectItemClickListener {
		/**
		 * index is the selected row's position, or -1 when the close icon was used.
		 */
		void onClick(int index);
	}

}
