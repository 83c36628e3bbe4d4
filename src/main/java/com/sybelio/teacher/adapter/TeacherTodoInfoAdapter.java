/*
 * Lists teacher applications and turns each into action buttons, whose choice is reported to a
 * single TeacherTodoInfoListener. bindActionButtons sets which buttons are visible from
 * application_type and state. getView then attaches touch listeners to those same buttons, passing
 * an action string and the row position. Pending TRANSFER and LINK rows and every EXITCLAZZ row
 * use the exit-style layout; every other row gets accept and refuse. The listener is read without
 * a null check when a button is touched, so setTeacherTodoListener has to run before rows are
 * touched.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherTaskInfo;
import com.sybelio.teacher.bean.TeacherTaskInfo.TeacherScheduleItem;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherTodoInfoAdapter extends BaseAdapter {

	private Context context = null;
	private List<TeacherScheduleItem> items = new ArrayList<TeacherTaskInfo.TeacherScheduleItem>();
	private TeacherTodoInfoListener listener;

	public TeacherTodoInfoAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		if (items == null) {
			return 0;
		}

		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// No bounds check; a position outside the list throws from List.get.
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// With no data, the given convertView is returned unchanged, and it may be null.
		if (items == null || items.size() == 0) {
			return convertView;
		}

		View view = null;
		TeacherTodoInfoHolder teacherTodoInfoHolder = null;
		if (convertView == null) {
			teacherTodoInfoHolder = new TeacherTodoInfoHolder();
			view = LayoutInflater.from(context).inflate(R.layout.teacher_todo_item, null);
			teacherTodoInfoHolder.infoText = (TextView) view.findViewById(R.id.teacher_todo_info);
			teacherTodoInfoHolder.titleText = (TextView) view.findViewById(R.id.teacher_todo_title);

			teacherTodoInfoHolder.acceptButton = (TextView) view.findViewById(R.id.teacher_todo_accept_btn);
			teacherTodoInfoHolder.refuseButton = (TextView) view.findViewById(R.id.teacher_todo_refuse_btn);
			teacherTodoInfoHolder.exitButton = (TextView) view.findViewById(R.id.teacher_todo_exit_btn);
			teacherTodoInfoHolder.continueTeachButton = (TextView) view.findViewById(R.id.teacher_todo_continue_teach);
			teacherTodoInfoHolder.divideLine = view.findViewById(R.id.divide_line);
			teacherTodoInfoHolder.itemBackground = view.findViewById(R.id.teacher_todo_item_bg);
			view.setTag(teacherTodoInfoHolder);
		} else {
			view = convertView;
			teacherTodoInfoHolder = (TeacherTodoInfoHolder) view.getTag();
		}
		if (position >= 0 && position < items.size()) {
			final TeacherScheduleItem tempItem = items.get(position);
			teacherTodoInfoHolder.titleText.setText(tempItem.application_title);

			// Visibility is set before the touch listeners are attached, and both steps use the
			// same type and state tests. As a result, a listener is only ever attached to a button
			// made visible for this row.
			bindActionButtons(teacherTodoInfoHolder, tempItem);

			teacherTodoInfoHolder.infoText.setText(tempItem.application_content);
			// application_type must be non-null because equals is called on it, while state is
			// compared through Utils.isStringEquals.
			if (tempItem.application_type.equals("TRANSFER") && Utils.isStringEquals("PENDING", tempItem.state)) {
				teacherTodoInfoHolder.exitButton.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						// For this branch the type passed is the row's own application_type, which
						// here is "TRANSFER".
						listener.chooseSelectResult(tempItem.application_type, position);
						// Returning false leaves the event unconsumed, so the button's own touch
						// handling still runs. The callback fires for each touch event delivered
						// to the button, not once per tap.
						return false;
					}
				});
			} else if (tempItem.application_type.equals("LINK") && Utils.isStringEquals("PENDING", tempItem.state)) {
				teacherTodoInfoHolder.exitButton.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						listener.chooseSelectResult("LINK", position);
						return false;
					}
				});
			} else if (tempItem.application_type.equals("EXITCLAZZ")) {

				// EXITCLAZZ rows have no state check and get two actions: the continue-teaching
				// button and the exit button.
				teacherTodoInfoHolder.continueTeachButton.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						listener.chooseSelectResult("continue_teach", position);
						return false;
					}
				});

				teacherTodoInfoHolder.exitButton.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						listener.chooseSelectResult("trans_new_teacher", position);
						return false;
					}
				});

			} else {
				// Reached for any other type, and also for TRANSFER or LINK rows whose state is
				// not PENDING; these report approve or reject.
				teacherTodoInfoHolder.acceptButton.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						listener.chooseSelectResult("approve", position);
						return false;
					}
				});
				teacherTodoInfoHolder.refuseButton.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						listener.chooseSelectResult("reject", position);
						return false;
					}
				});
			}
		}

		return view;
	}

	public void setTeacherTodoInfo(List<TeacherScheduleItem> info) {
		items = info;
	}

	public void setTeacherTodoListener(TeacherTodoInfoListener l) {
		listener = l;
	}

	/**
	 * The type received is one of "TRANSFER", "LINK", "continue_teach", "trans_new_teacher",
	 * "approve" or "reject", together with the adapter position of the row.
	 */
	public interface TeacherTodoInfoListener {
		public void chooseSelectResult(String type, int position);
	}

	public class TeacherTodoInfoHolder {
		TextView titleText;
		TextView infoText;
		TextView acceptButton;
		TextView refuseButton;
		TextView exitButton;
		TextView continueTeachButton;
		View divideLine;
		View itemBackground;
	}

	/**
	 * Mirrors the branch tests in getView. Example: a LINK row whose state is not PENDING fails
	 * the first test, so it shows accept, refuse and the divider on the yellow background.
	 */
	private void bindActionButtons(TeacherTodoInfoHolder holder, final TeacherScheduleItem tempItem) {

		if ((tempItem.application_type.equals("TRANSFER") && Utils.isStringEquals("PENDING", tempItem.state)) || tempItem.application_type.equals("EXITCLAZZ")
				|| (tempItem.application_type.equals("LINK") && Utils.isStringEquals("PENDING", tempItem.state))) {
			holder.acceptButton.setVisibility(View.GONE);
			holder.refuseButton.setVisibility(View.GONE);
			holder.exitButton.setVisibility(View.VISIBLE);
			holder.divideLine.setVisibility(View.GONE);
			holder.itemBackground.setBackgroundResource(R.drawable.teacher_todo_item_bg_blue);
			// Inside this branch a TRANSFER or LINK row is always pending. Only the remaining
			// EXITCLAZZ case shows the second button.
			if (tempItem.application_type.equals("TRANSFER")) {
				holder.exitButton.setText("取消转让");
				holder.continueTeachButton.setVisibility(View.GONE);
			} else if (tempItem.application_type.equals("LINK")) {
				holder.exitButton.setText("取消邀请");
				holder.continueTeachButton.setVisibility(View.GONE);
			} else {
				holder.exitButton.setText("转给新老师");
				holder.continueTeachButton.setVisibility(View.VISIBLE);
			}
		} else {
			// Each branch sets every button, the divider and the background, so a recycled row
			// never keeps the previous row's layout.
			holder.acceptButton.setVisibility(View.VISIBLE);
			holder.refuseButton.setVisibility(View.VISIBLE);
			holder.divideLine.setVisibility(View.VISIBLE);
			holder.exitButton.setVisibility(View.GONE);
			holder.continueTeachButton.setVisibility(View.GONE);
			holder.itemBackground.setBackgroundResource(R.drawable.teacher_todo_item_bg_yellow);
		}

	}
}
