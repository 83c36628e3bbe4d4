/*
 * Builds and drives a screen section for a holiday assignment that is waiting to start. It shows
 * title, paper count and a countdown, and lets the user pick start and end times before
 * publishing. The constructor inflates the layout and then wires listeners and styling. onClick
 * and initComponent run their bodies through SafeAspectJ around advice and closures. The time
 * fields startTime, endTime and timeTarget are package-private and shared with the two listener
 * classes. showLabelPopup sets timeTarget before the label popup appears, and the listeners read
 * it to decide which time to update. Publishing sends both times to the observer inside a Cargo.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.TextUtil;
import com.galvevio.master.module.main.popupwindow.SelectPopupWindow;
import com.galvevio.master.module.main.popupwindow.ThreeBottomSelectPopupWindow;
import com.galvevio.master.utils.TimeUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VocationJobWaitingStartContentView implements View.OnClickListener, SszViewContract {

	/**
	 * timeTarget values. They tell the listeners whether a choice applies to the start time or the
	 * end time.
	 */
	public static final int TYPE_START = 1;
	public static final int TYPE_END = 2;

	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	private static JoinPoint.StaticPart ajc$tjp_1 = null;

	private ViewGroup rootView;
	private Context context;
	private IObserver observer;

	private TextView paperTitleText;
	private TextView pushRightNowText;
	private TextView waitingDaysText;

	private TextView paperCountText;
	private TextView checkPaperText;

	private ViewGroup startTimeRoot;
	/**
	 * Package-private so the select and confirm listeners can set its text directly.
	 */
	TextView startTimeText;
	private ViewGroup endTimeRoot;
	TextView endTimeText;

	private String[] startTimeLabels = new String[]{"1天", "2天", "一周", "自选时间", "立即发布",};
	private String[] endTimeLabels = new String[]{"1天", "2天", "一周", "自选时间",};

	/**
	 * Start and end are held as epoch millis in decimal strings, or null when no explicit value is
	 * set. serverStartTime holds the start from the last update, so an unchanged start can be left
	 * out when publishing.
	 */
	String startTime;
	private String serverStartTime;
	String endTime;
	private SelectPopupWindow labelPopup;

	/**
	 * Set only by showLabelPopup. It stays in effect after the popup closes, so the picker opened
	 * from index 3 writes to the same target.
	 */
	int timeTarget;

	static {
		initJoinPoints();
	}

	public VocationJobWaitingStartContentView(Context context, IObserver observer) {
		this.context = context;
		this.observer = observer;

		// The order matters. initListener and initTheme dereference views that initComponent
		// creates. itemSelectListener is a field initializer, so it is already assigned before
		// this body runs.
		initComponent();
		initListener();
		initTheme();
	}

	/**
	 * Creates the static join points used by the woven methods.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("VocationJobWaitingStartContentView.java", VocationJobWaitingStartContentView.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.summerwork.VocationJobWaitingStartContentView", "android.view.View", "v", "", "void"), 79);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.summerwork.VocationJobWaitingStartContentView", "", "", "", "void"), 102);
	}

	public ViewGroup getRootView() {
		return rootView;
	}

	@Override
	public void initComponent() {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			// The layout is inflated inside initViews. Views stay null until the advice lets the
			// closure run.
			aspect.aroundJoinPoint(new VocationJobWaitingStartContentView$AjcClosure3(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Inflates with a null parent, so the root has no container. Callers place it using
	 * getRootView. The label popup is created here as well, because initListener needs it.
	 */
	static final void initViews(VocationJobWaitingStartContentView view, JoinPoint point) {
		view.rootView = (ViewGroup) LayoutInflater.from(view.context).inflate(R.layout.vocation_job_waiting_start, null);
		view.paperTitleText = (TextView) view.rootView.findViewById(R.id.paper_title);
		view.pushRightNowText = (TextView) view.rootView.findViewById(R.id.push_vocation_job_rightnow);
		view.waitingDaysText = (TextView) view.rootView.findViewById(R.id.vocation_job_waiting_days);
		view.paperCountText = (TextView) view.rootView.findViewById(R.id.arrange_holiday_paper_count);
		view.checkPaperText = (TextView) view.rootView.findViewById(R.id.check_vocation_paper);

		view.startTimeText = (TextView) view.rootView.findViewById(R.id.arrange_holiday_work_start_time_text);
		view.startTimeRoot = (ViewGroup) view.rootView.findViewById(R.id.arrange_holiday_work_start_time_root);
		view.endTimeText = (TextView) view.rootView.findViewById(R.id.arrange_holiday_work_end_time_text);
		view.endTimeRoot = (ViewGroup) view.rootView.findViewById(R.id.arrange_holiday_work_end_time_root);
		view.labelPopup = new SelectPopupWindow(view.context);
	}

	@Override
	public void initListener() {
		pushRightNowText.setOnClickListener(this);
		checkPaperText.setOnClickListener(this);
		startTimeRoot.setOnClickListener(this);
		endTimeRoot.setOnClickListener(this);

		// Relies on itemSelectListener having been assigned by the field initializer before the
		// constructor body.
		labelPopup.setOnItemSelectListener(itemSelectListener);
	}

	@Override
	public void initTheme() {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
		drawable.setCornerRadius(ResourcesManager.instance().dipToPx(4));
		pushRightNowText.setBackgroundDrawable(drawable);
	}

	@Override
	public void initLanguage() {

	}

	@SensorsDataInstrumented
	@Override
	public void onClick(View v) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, v, point};
			aspect.aroundJoinPoint(new VocationJobWaitingStartContentView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
			// Click tracking runs only after the advice returns normally. If the advice throws,
			// control goes to the catch and no click is tracked.
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Dispatches on the clicked view's id. Only the four views registered in initListener reach
	 * this method.
	 */
	static final void handleClick(VocationJobWaitingStartContentView view, View v, JoinPoint point) {
		int id = v.getId();
		if (id == R.id.push_vocation_job_rightnow) {
			Cargo cargo = Cargo.obtain();
			// A start time equal to the value loaded by update, or an empty one, is sent as null.
			// For example, an untouched start of "1700000000000" matching serverStartTime sends
			// null.
			cargo.put(249, view.nullIfSame(view.startTime, view.serverStartTime)); // 开始时间
			cargo.put(250, view.endTime); // 结束时间

			view.observer.handleMessage(2401, cargo, null);
			// The cargo is released right after handleMessage returns.
			cargo.release();
		} else if (id == R.id.check_vocation_paper) {
			view.observer.handleMessage(2400, null, null);
		} else if (id == R.id.arrange_holiday_work_end_time_root) {
			view.showLabelPopup(TYPE_END);
		} else if (id == R.id.arrange_holiday_work_start_time_root) {
			view.showLabelPopup(TYPE_START);
		}
	}

	/**
	 * Clears the chosen times. The start shows the immediate-start label, and the end defaults to
	 * one day from now, stored as millis.
	 */
	public void reset() {
		startTime = null;
		endTime = null;
		startTimeText.setText("立即开始");
		if (endTimeText != null) {
			// Now plus 86,400,000 ms, so the end label and the stored endTime use the same value.
			long endTimed = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
			endTimeText.setText(TextUtil.getReadableTimeString(endTimed));
			endTime = String.valueOf(endTimed);
		}
	}

	/**
	 * Fills the section from UTC start and end strings. It converts them to millis strings so
	 * later publish and picker logic work on numbers.
	 */
	public void update(int paperCount, String startTime, String endTime, String title) {
		paperTitleText.setText(getDisplayTitle(title));
		paperCountText.setText(String.format("共%d张试卷", paperCount));

		waitingDaysText.setText(buildCountdownText(startTime));

		Long startTimed = null;
		// serverStartTime changes only when a start is given. With an empty start it keeps its
		// previous value.
		if (!TextUtils.isEmpty(startTime)) {
			startTimed = TimeUtil.getTimeMilliSecondFromUTC(startTime);
			serverStartTime = String.valueOf(startTimed);
		}
		Long endTimed = null;
		// this.endTime always ends up non-null here. It is the parsed end, or now plus one day
		// when the end is empty, matching what reset does.
		if (!TextUtils.isEmpty(endTime)) {
			endTimed = TimeUtil.getTimeMilliSecondFromUTC(endTime);
			this.endTime = String.valueOf(endTimed);
		} else {
			endTimed = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
			this.endTime = String.valueOf(endTimed);
		}
		String startText;
		// startTimed stays null only for an empty start string, which shows the immediate-start
		// label. Note that this.startTime itself is not changed by update.
		if (startTimed == null) {
			startText = "立即开始";
		} else {
			startText = TextUtil.getReadableTimeString(startTimed);
		}
		String endString = TextUtil.getReadableTimeString(endTimed);
		this.startTimeText.setText(startText);
		this.endTimeText.setText(endString);

	}

	private String getDisplayTitle(String serverTitle) {
		return TextUtils.isEmpty(serverTitle) ? "假期练习" : serverTitle;
	}

	/**
	 * Returns null for an empty start or one equal to the server value, and otherwise returns the
	 * start. "" gives null, "A" with server "A" gives null, "B" with server "A" gives "B".
	 */
	private String nullIfSame(String startTime, String serverStartTime) {
		return TextUtils.isEmpty(startTime) ? null : (startTime.equals(serverStartTime) ? null : startTime);
	}

	/**
	 * Records the target before showing the popup, because the select listener reads timeTarget
	 * when an item is picked.
	 */
	private void showLabelPopup(int type) {
		this.timeTarget = type;
		List<SelectPopupWindow.LabelModel> selectLabelModels = new ArrayList<>();
		// Each model gets its array index, which is the position the select listener switches on.
		// The start list has five entries and the end list four, so index 4 belongs to the start
		// only.
		if (type == TYPE_START) {
			for (int i = 0; i < startTimeLabels.length; i++) {
				selectLabelModels.add(new SelectPopupWindow.LabelModel(i, startTimeLabels[i]));
			}
		} else {
			for (int i = 0; i < endTimeLabels.length; i++) {
				selectLabelModels.add(new SelectPopupWindow.LabelModel(i, endTimeLabels[i]));
			}
		}
		labelPopup.setSelectLabels(selectLabelModels);
		labelPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Each content view owns one listener, passed to labelPopup in initListener.
	 */
	private SelectPopupWindow.OnItemSelectListener itemSelectListener = new VocationJobWaitingStartContentView$1(this);

	/**
	 * Shows the largest non-zero unit of remaining time, followed by the auto-publish suffix. The
	 * number is in large blue text and the unit and suffix in smaller dark text.
	 */
	private SpannableString buildCountdownText(String timeString) {
		long time = TimeUtil.getTimeMilliSecondFromUTC(timeString);
		StringBuilder stringBuilder = new StringBuilder();
		int leftTime = 0;
		try {
			// Milliseconds left are turned into whole seconds and cut to int.
			leftTime = (int) ((time - System.currentTimeMillis()) / 1000);
		} catch (Exception e) {
		}
		int day = 0, hour = 0, minute = 0, sec = 0;
		// Smaller units are computed only when larger ones are zero. For 90000 s, day=1 and hour
		// stays 0. For 5400 s, day=0 and hour=1. When no time is left, all stay 0 and the text
		// reads "0" seconds.
		if (leftTime > 0) {
			day = leftTime / (24 * 60 * 60);
			if (day == 0) {
				hour = leftTime / (60 * 60);
				if (hour == 0) {
					minute = leftTime / 60;
					if (minute == 0) {
						sec = leftTime;
					}
				}
			}
		}
		if (day != 0) {
			stringBuilder.append(day);
			stringBuilder.append(" 天");
		} else if (hour != 0) {
			stringBuilder.append(hour);
			stringBuilder.append(" 小时");
		} else if (minute != 0) {
			stringBuilder.append(minute);
			stringBuilder.append(" 分钟");
		} else {
			stringBuilder.append(sec);
			stringBuilder.append(" 秒");
		}
		// The styled number span ends before the unit. Day and second units are one character and
		// hour and minute units are two, so the cut is 1 or 2. For "5 小时" (length 4) the cut gives
		// endIndex 2, and for "30 分钟" (length 5) it gives 3.
		int endIndex = stringBuilder.length();
		if (hour == 0 && minute == 0) { // 天、秒为单字单位
			endIndex -= 1;
		} else {
			endIndex -= 2;
		}
		stringBuilder.append("后自动发布");
		SpannableString spannableString = new SpannableString(stringBuilder.toString());
		// The first pair of spans covers the number and the space. The second pair covers the unit
		// and the suffix appended after endIndex was fixed.
		spannableString.setSpan(new ForegroundColorSpan(0xFF3A9AFF), 0, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().dipToPx(25)), 0, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new ForegroundColorSpan(0xFF333333), endIndex, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().dipToPx(14)), endIndex, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	/**
	 * Opens the free date-time picker for the current timeTarget. It starts from the stored millis
	 * for that target, or from now when there is none.
	 */
	void showTimePicker() {
		ThreeBottomSelectPopupWindow timePicker = new ThreeBottomSelectPopupWindow(context);
		timePicker.setOnConfirmListener(new VocationJobWaitingStartContentView$2(this));
		long current = 0;
		if (timeTarget == TYPE_START) {
			// Null or empty maps to "0" before parsing, and a zero value is replaced by the
			// current time below. The stored string must be a decimal long, as the listeners write
			// it.
			current = Long.valueOf(TextUtils.isEmpty(startTime) ? "0" : startTime);
		} else if (timeTarget == TYPE_END) {
			current = Long.valueOf(TextUtils.isEmpty(endTime) ? "0" : endTime);
		}
		if (current == 0) {
			current = System.currentTimeMillis();
		}
		timePicker.setTime(current);
		timePicker.show(rootView);
	}

	/**
	 * Unchecked rethrow used by the woven methods. It never returns, and its RuntimeException type
	 * exists only to allow "throw sneakyThrow(t)".
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
