/*
 * Provides an inflated form view for homework publishing settings: start time, deadline,
 * answer-reveal time, grade requirement and an optional custom title. Child views are bound in
 * onFinishInflate, so the view only works when inflated from a layout containing those ids.
 * Setters seed default times, and clicks open DateTimePickDialogUtil pickers. The picker callbacks
 * write the chosen strings into the startTime, getEndTime and showAnswerTime fields and refresh
 * the labels. Getters read those same fields back, either as millis through DateUtil.convertTolong
 * or as strings with ":59" appended. Accepting a start time can also move the deadline, by
 * intervalDays, when that is nonzero.
 */
package com.sybelio.teacher.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Time;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.NameAndId;
import com.sybelio.teacher.utils.DateTimePickDialogUtil;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PublishHomeworkSelectView extends LinearLayout implements View.OnClickListener {
	private static final int MAX_CONTENT_LENGTH = 30;
	private TextView endLineTimeView;
	private TextView startTimeView;
	private EditText contentEdit;
	private RelativeLayout startTimeLayout;
	private View contentLayout;
	private TextView showAnswerTimeView;
	private TextView gradeRequestView;
	private RelativeLayout timeRequestLayout;
	private View endLineTimeDivider;
	private View showAnswerTimeLayout;
	private View showAnswerTimeDivider;
	private OnClickListener gradeOptionListener;
	private CustomAdapter adapter;
	private TeacherListDialog teacherListDialog;
	private static final String publishAfterSubmitLabel = "学生提交后公布";

	/**
	 * Deadline string shared by the default setter, the picker callbacks and the getters; it stays
	 * empty until a default is set or a value is picked.
	 */
	private String getEndTime = "";
	/**
	 * Millis of the picked answer-reveal time; it stays 0 until showAnswerTimeCallback runs.
	 */
	private long publishTime;
	/**
	 * When true, taps on the start time are ignored and no picker opens.
	 */
	private boolean startBtnClickable;
	private String showAnswerTime = "";
	/**
	 * Set only by startTimeCallback after a start time is accepted, and never reset afterwards.
	 */
	private boolean timeSelected;

	public PublishHomeworkSelectView(Context context) {
		super(context);
	}

	public PublishHomeworkSelectView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Every id looked up here that is dereferenced must exist in the inflated layout, or the
		// following setOnClickListener calls throw NullPointerException.
		endLineTimeView = (TextView) findViewById(R.id.primary_homework_time_endLine);
		endLineTimeView.setOnClickListener(this);
		startTimeView = (TextView) findViewById(R.id.homework_start_time);
		startTimeView.setOnClickListener(this);
		contentEdit = (EditText) findViewById(R.id.primary_other_content_edit);
		contentLayout = findViewById(R.id.teacher_content_layout);
		showAnswerTimeView = (TextView) findViewById(R.id.teacher_set_show_answer_time);
		showAnswerTimeView.setOnClickListener(this);
		gradeRequestView = (TextView) findViewById(R.id.primary_homework_grade_request_options);
		timeRequestLayout = (RelativeLayout) findViewById(R.id.primary_homework_time_request_layout);
		endLineTimeDivider = findViewById(R.id.teacher_endline_time_divider);
		gradeRequestView.setOnClickListener(this);
		showAnswerTimeLayout = findViewById(R.id.teacher_show_answer_time_layout);
		showAnswerTimeDivider = findViewById(R.id.teacher_show_answer_time_divider);
		startTimeLayout = (RelativeLayout)findViewById(R.id.homework_start_time_layout);
		contentEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				// The toast is requested on every edit while the text is at or above 30
				// characters; this watcher does not itself trim the text.
				if (contentEdit.getText().toString().length() >= MAX_CONTENT_LENGTH) {
					TeacherToast.getCustomToast("最多输入30个字!");
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}
		});
		List<NameAndId> list = new ArrayList<NameAndId>();
		NameAndId item1 = new NameAndId(publishAfterSubmitLabel, "0", "");
		list.add(item1);
		NameAndId item = new NameAndId("自定义", "1", "");
		list.add(item);
		adapter = new CustomAdapter(list);
	}
 

	/**
	 * 设置默认的截止时间
	 * @param defaultFinishTime
	 */
	public void setDefaultFinishTime(long defaultFinishTime) {
		Time currentTime = new Time();
		currentTime.set(defaultFinishTime);
		// The pattern fixes the time part at 23:59, so the deadline is the end of the given day
		// whatever time defaultFinishTime carries.
		getEndTime = DateUtil.longTimetoString(defaultFinishTime, "yyyy-MM-dd 23:59");
		endLineTimeView.setText(getEndTime);
	}

	/**
	 * 设置默认的开始时间
	 * @param defaultStartTime
	 */
	public void setDefaultStartTime(long defaultStartTime) {
		// Zero means publish immediately: the stored start is the current moment, but the label
		// shows the immediate-publish text instead of a time.
		if (defaultStartTime == 0) {
			long defaultTime = System.currentTimeMillis();
			startTime = DateUtil.longTimetoString(defaultTime, DateUtil.g);
			startTimeView.setText("立即发布");
		} else {
			Time currentTime = new Time();
			currentTime.set(defaultStartTime);
			startTime = DateUtil.longTimetoString(defaultStartTime, DateUtil.g);
			startTimeView.setText(null == startTime ? "" : startTime);
		}
	}

	/**
	 * 设置年级要求
	 * @param gradeRequest
	 */
	public void setmGradeRequest(String gradeRequest) {
		gradeRequestView.setText(gradeRequest);
	}

	/**
	 * 设置年级要求点击
	 */
	public void showTeacherGradeDialog(OnClickListener clickListener) {
		gradeOptionListener = clickListener;
	}

	/**
	 * 设置作业提交时间显示的View可见性
	 */
	public void setVisibility() {
		timeRequestLayout.setVisibility(View.VISIBLE);
		endLineTimeDivider.setVisibility(View.VISIBLE);
	}

	/**
	 * 积分设置栏目是否显示
	 * @param visible
	 */
	public void setIntegralViewVisible(int visible) {
		View integralView = findViewById(R.id.teacher_homework_integral_set);
		if (integralView != null) {
			integralView.setVisibility(visible);
		}
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		if (v.getId() == R.id.primary_homework_time_endLine) {
			// The cast requires the hosting context to be an Activity; the picker opens preset to
			// the current getEndTime string.
			new DateTimePickDialogUtil((Activity) getContext(), getEndTime, true).dateTimePicKDialog(endTimeCallback);
		} else if (v.getId() == R.id.homework_start_time) {
			if (!startBtnClickable) {
				new DateTimePickDialogUtil((Activity) getContext(), startTime, true).dateTimePicKDialog(startTimeCallback);
			}
		} else if (v.getId() == R.id.teacher_set_show_answer_time) {
			pickShowAnswerTime();
		} else if (v.getId() == R.id.primary_homework_grade_request_options) {
			// showTeacherGradeDialog must have been called before this tap, otherwise
			// gradeOptionListener is null here.
			gradeOptionListener.onClick(gradeRequestView);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public long getTimeStart() {
		// Parses the startTime string with DateUtil.g, so it reflects either the default set by
		// setDefaultStartTime or the last accepted pick.
		return DateUtil.convertTolong(startTime, DateUtil.g);

	}

	/***
	 * 判断用户是否点了时间
	 * @return
	 */
	public boolean isSelectTime() {
		return timeSelected;
	}

	public long getTimePublish() {
		String timePublish = showAnswerTimeView.getText().toString();
		// Returns -1 only while the label still shows the publish-after-submit text; once a time
		// is picked the label changes and publishTime is returned.
		if (Utils.isStringEquals(timePublish, publishAfterSubmitLabel)) {
			return -1;
		} else {
			return publishTime;
		}
	}

    /**
     * 作业发布后，展示答案时间
     *
     * @return 返回String类型
     */
    public String getShowAnwerTime() {
        // Appends seconds to the stored "yyyy-M-d HH:mm" string, so a pick at 08:05 is returned as
        // "... 08:05:59".
        return showAnswerTime + ":59";
    }

	public long getTimeEnd() {
		return DateUtil.convertTolong(getEndTime, DateUtil.g);
	}


	public String getContent() {
		return contentEdit.getText().toString();
	}

	public String getEndTime() {
		// An end time of "yyyy-MM-dd 23:59" is returned as "yyyy-MM-dd 23:59:59"; if no end time
		// was ever set this yields just ":59".
		return getEndTime + ":59";
	}

	public String getStartTime() {
		// This formats the stored startTime, which holds the default or the picked value.
		return formatDateTime(getTimeStart()) + ":59";
	}

	public String getGradeRequest() {
		return "" + gradeRequestView.getText();
	}

	public void setStartBtnIsCanClick(boolean isCanClick) {

		startBtnClickable = isCanClick;
		// Only enabling replaces the label; passing false leaves the label as it was and just
		// re-enables the picker.
		if (startBtnClickable) {
			if (startTimeView != null) {
				startTimeView.setText("立即发布");
			}
		}
	}

	private class CustomAdapter extends BaseAdapter {
		private List<NameAndId> items = new ArrayList<NameAndId>();

		public CustomAdapter(List<NameAndId> items) {
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public NameAndId getItem(int position) {
			if (position >= 0 && position < getCount()) {
				return items.get(position);
			}
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.simple_text_view, null, false);
			}
			NameAndId item = getItem(position);
			if (item != null && convertView instanceof TextView) {
				((TextView) convertView).setText(item.getName());
			}
			return convertView;
		}
	}

	/***
	 * 自定义标题栏是否显示
	 */
	public void setDefineHomeworkTitleVisible(int visible) {
		if (contentLayout != null) {
			contentLayout.setVisibility(visible);
		}
	}

	/***
	 * 已有homework展示答案时间是否显示
	 */
	public void setShowAnswerTimeVisible(int visible) {
		if (showAnswerTimeLayout != null) {
			showAnswerTimeLayout.setVisibility(visible);
			// The divider is toggled together with its layout, and only when the layout was found.
			showAnswerTimeDivider.setVisibility(visible);
		}
	}

	/***
	 * 隐藏开始时间、展示答案时间和自定义标题栏
	 */
	public void setDictationMvpViewType() {
		// No null checks are made here, so this must run after inflation has bound these three
		// views.
		startTimeLayout.setVisibility(GONE);
		showAnswerTimeLayout.setVisibility(GONE);
		contentLayout.setVisibility(GONE);
	}

	private String formatRelativeTime(long goalTime) {
		Time nowTime = new Time();
		nowTime.set(System.currentTimeMillis());
		//today
		int nowYear = nowTime.year;
		int nowYearDay = nowTime.yearDay;
		//selected year-month-day date
		nowTime.set(goalTime);
		int goalYear = nowTime.year;
		int goalYearDay = nowTime.yearDay;
		int goalMonth = nowTime.month;
		int goalDay = nowTime.monthDay;
		int goalWeekDay = nowTime.weekDay;
		int goalHour = nowTime.hour;
		int goalMinute = nowTime.minute;
		
		getEndTime = "" + nowTime.year + "-" + (nowTime.month + 1) + "-" + nowTime.monthDay + " " + padTwoDigits(goalHour) + ":"
				+ padTwoDigits(goalMinute);

		if (nowYear == goalYear && nowYearDay == goalYearDay) { //in the same day
			return "今天(" + DateUtil.k[goalWeekDay] + ") " + padTwoDigits(goalHour) + ":" + padTwoDigits(goalMinute);
		} else {
			if (nowYear == goalYear && (goalYearDay - nowYearDay) == 1) {
				return "明天(" + DateUtil.k[goalWeekDay] + ") " + padTwoDigits(goalHour) + ":" + padTwoDigits(goalMinute);
			} else if (nowYear == goalYear) {
				return goalMonth + 1 + "月" + goalDay + "日(" + DateUtil.k[goalWeekDay] + ") " + padTwoDigits(goalHour) + ":"
						+ padTwoDigits(goalMinute);
			} else {
				return goalYear + "年" + (goalMonth + 1) + "月" + goalDay + "日(" + DateUtil.k[goalWeekDay] + ") " + padTwoDigits(goalHour) + ":"
						+ padTwoDigits(goalMinute);
			}
		}
	}

	/**
	 * 格式化为 yyyy-M-d HH:mm
	 */
	private String formatDateTime(long time) {
		// android.text.format.Time numbers months from 0, hence the +1; the month and the day are
		// not zero-padded, and only the hour and the minute are.
		Time dateTime = new Time();
		dateTime.set(time);
		return dateTime.year + "-" + (dateTime.month + 1) + "-" + dateTime.monthDay + " " + padTwoDigits(dateTime.hour) + ":"
				+ padTwoDigits(dateTime.minute);
	}

	private String padTwoDigits(int value) {
		// 7 becomes "07" and 12 stays "12".
		if (value >= 10) {
			return "" + value;
		} else {
			return "0" + value;
		}
	}

	private void pickShowAnswerTime() {
		// The picker is preset to the last normalized answer time, or to an empty string before
		// any pick.
		new DateTimePickDialogUtil((Activity) getContext(), showAnswerTime, true).dateTimePicKDialog(showAnswerTimeCallback);
	}

	private DateTimePickDialogUtil.OnDateTimePickCallBackListener showAnswerTimeCallback = new DateTimePickDialogUtil.OnDateTimePickCallBackListener() {

		@Override
		public void onCallBack(String value) {
			publishTime = DateUtil.convertTolong(value, DateUtil.g);
			// This raw value is overwritten at once by formatShowAnswerTime, which stores the
			// normalized "yyyy-M-d HH:mm" form that getShowAnwerTime returns.
			showAnswerTime = value;
			showAnswerTimeView.setText(formatShowAnswerTime(publishTime));
		}

	};

	private String formatShowAnswerTime(long goalTime) {
		Time selectTime = new Time();
		selectTime.set(goalTime);
		// A pick in month index 4 at 9:05 stores "yyyy-5-d 09:05", while the label returned below
		// uses year, month and day units with an entry from DateUtil.k indexed by weekDay.
		showAnswerTime = "" + selectTime.year + "-" + (selectTime.month + 1) + "-" + selectTime.monthDay + " " + padTwoDigits(selectTime.hour)
				+ ":" + padTwoDigits(selectTime.minute);
		return "" + selectTime.year + "年" + (selectTime.month + 1) + "月" + selectTime.monthDay + "日(" + DateUtil.k[selectTime.weekDay]
				+ ") " + padTwoDigits(selectTime.hour) + ":" + padTwoDigits(selectTime.minute);

	}

	private DateTimePickDialogUtil.OnDateTimePickCallBackListener endTimeCallback = new DateTimePickDialogUtil.OnDateTimePickCallBackListener() {
		@Override
		public void onCallBack(String value) {
			// The picked string is stored unchanged, with no check against the start time.
			getEndTime = value;
			endLineTimeView.setText(getEndTime);
			// The statistics report is wrapped so that a JSON or reporting exception cannot undo
			// the deadline change already applied above.
			try {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("arrangement", "success");
				TeacherStatisticsManager.onEvent("arrangement", "successful_change_time", jsonObject.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	};

	/**
	 * Start time string shared by setDefaultStartTime, the start picker, getTimeStart and
	 * getStartTime.
	 */
	private String startTime = "";

	private DateTimePickDialogUtil.OnDateTimePickCallBackListener startTimeCallback = new DateTimePickDialogUtil.OnDateTimePickCallBackListener() {
		@Override
		public void onCallBack(String value) {
			try {
				long goalstart = DateUtil.convertTolong(value, DateUtil.g);
				// Now is formatted and re-parsed with DateUtil.g so that both sides of the
				// comparison pass through the same conversion.
				long today = DateUtil.convertTolong(DateUtil.longTimetoString(System.currentTimeMillis(), DateUtil.g), DateUtil.g);
				// A later start is accepted, with a notice that the practice is sent out only at
				// that time; a start equal to now is accepted silently.
				if (goalstart > today) {
					TeacherToast.getCustomToast("预留练习到开始时间才自动下发");
				}
				if (goalstart < today) {
					// An earlier start is rejected: the return leaves startTime, timeSelected and
					// the label unchanged.
					TeacherToast.getCustomToast("开始时间不能早于当前时间");
					return;
				}
			} catch (Exception e) {
				// If parsing throws, the checks are skipped and the value is still accepted below.
				e.printStackTrace();
			}
			startTime = value;
			timeSelected = true;
			startTimeView.setText(startTime);
			// With a nonzero interval the deadline is recomputed from the new start plus
			// DateUtil.dayToTimeStamp(intervalDays), then snapped to 23:59 of that day, replacing
			// any deadline picked earlier.
			if (intervalDays != 0) {
				long endTime = DateUtil.dayToTimeStamp(intervalDays);
				long end = getTimeStart() + endTime;
				getEndTime = DateUtil.longTimetoString(end, "yyyy-MM-dd 23:59");
				endLineTimeView.setText(getEndTime);
			}
		}
	};
	/**
	 * Read only when a start time is accepted, so setIntervalDay has no effect on a start time
	 * already chosen.
	 */
	private int intervalDays = 0;

	/***
	 * 设置截止时间相对开始时间的间隔天数
	 * @param intervalDay
	 */
	public void setIntervalDay(int intervalDay) {
		intervalDays = intervalDay;
	}
}
