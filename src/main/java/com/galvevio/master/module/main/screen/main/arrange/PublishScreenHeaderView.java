/*
 * Shows a header with the paper's title, question count, three time rows (start, end and
 * answer-publish), class-selection rows, a start-now button and a detail entry. It forwards clicks
 * on these to an ItemClickListener through the listener classes PublishScreenHeaderView$1 to $6.
 * The time setters store epoch milliseconds and show a formatted date or a fallback label. The
 * getters return the stored values, and sszReset zeroes them. initComponent, setQuestionNum and
 * the three getters run their bodies through SafeAspectJ's around advice. Each builds a JoinPoint
 * from a StaticPart prepared at class load, packs the receiver and arguments into an array, and a
 * matching closure class unpacks them and calls the static body method.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PublishScreenHeaderView extends LinearLayout implements SszResetContract
{
	// Join points of the methods that run through SafeAspectJ
	private static JoinPoint.StaticPart initComponentPart = null;
	/**
	 * Each part stays null until the static initializer has run initJoinPoints, and every
	 * Factory.makeJP call below reads one of them.
	 */
	private static JoinPoint.StaticPart setQuestionNumPart = null;
	private static JoinPoint.StaticPart getLongStartTimePart = null;
	private static JoinPoint.StaticPart getLongEndTimePart = null;
	private static JoinPoint.StaticPart getLongPublishAnswerTimePart = null;

	/**
	 * Kept only for inflateViews, which skips all inflation when it is null.
	 */
	private Context context;
	private LayoutInflater layoutInflater;
	private LinearLayout timePickerContainer;
	private RelativeLayout startTimeLayout;
	private RelativeLayout endTimeLayout;
	private RelativeLayout publishAnswerTimeLayout;
	private TextView startTimeView;
	private TextView endTimeView;
	private TextView publishAnswerTimeView;

	private TextView paperNameView;
	private TextView topicNumView;
	private RelativeLayout startNowLayout;
	private RelativeLayout selectClassTitleLayout;
	private TextView selectClassTitleView;
	private RelativeLayout addClassLayout;
	private Button startNowButton;
	private View divideBottomView;
	private TextView detailEntryView;
	private TextView hasTimeView;

	/**
	 * Epoch milliseconds exactly as passed to the setters; any value of 0 or below counts as unset
	 * and is shown as a fallback label, and sszReset puts all three back to 0.
	 */
	private long startTime;
	private long endTime;
	private long publishAnswerTime;
	private String endTimeLabel;
	private String publishAnswerTimeLabel;
	/**
	 * Package-private so the click listener classes can read it through their publishScreenHeaderView field at
	 * click time; while it is null a click triggers no callback.
	 */
	PublishScreenContentView.ItemClickListener itemClickListener;

	/**
	 * Runs once when the class loads, so the StaticPart fields are set before any constructor
	 * reaches initComponent.
	 */
	static
	{
		initJoinPoints();
	}

	/**
	 * The order matters: initComponent assigns the view fields that bindClickListeners
	 * dereferences without null checks. The constructor declares Throwable because initComponent
	 * passes on whatever the aspect throws.
	 */
	public PublishScreenHeaderView(Context context) {
		super(context);
		this.context = context;
		initComponent();
		initState();
		bindClickListeners();
	}

	private static void initJoinPoints()
	{
		// One StaticPart per woven method; the signature strings give the modifiers, name,
		// declaring type, parameter types and names, and return type that the JoinPoint reports.
		Factory factory = new Factory("PublishScreenHeaderView.java", PublishScreenHeaderView.class);
		initComponentPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "initComponent",
				"com.galvevio.master.module.main.screen.main.arrange.PublishScreenHeaderView", "", "", "", "void"), 76);
		setQuestionNumPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setQuestionNum",
				"com.galvevio.master.module.main.screen.main.arrange.PublishScreenHeaderView", "int", "num", "", "void"),
				277);
		getLongStartTimePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLongStartTime",
				"com.galvevio.master.module.main.screen.main.arrange.PublishScreenHeaderView", "", "", "", "long"), 351);
		getLongEndTimePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLongEndTime",
				"com.galvevio.master.module.main.screen.main.arrange.PublishScreenHeaderView", "", "", "", "long"), 355);
		getLongPublishAnswerTimePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLongPublishAnswerTime",
				"com.galvevio.master.module.main.screen.main.arrange.PublishScreenHeaderView", "", "", "", "long"), 359);
	}

	private void initState()
	{
	}

	private void initComponent() {
		try {
			// This view is both the this and the target of the join point, and there are no arguments;
			// the array order {this, point} must match the state[0] and state[1] casts in
			// PublishScreenHeaderView$AjcClosure1.
			JoinPoint point = Factory.makeJP(initComponentPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			aspect.aroundJoinPoint(new PublishScreenHeaderView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Body of initComponent, run by the aspect
	static final void inflateViews(PublishScreenHeaderView view, JoinPoint point)
	{
		Context context = view.context;
		// With a null context nothing is inflated and every view field stays null; the setters
		// below then do nothing because of their null checks.
		if (context != null)
		{
			view.layoutInflater = LayoutInflater.from(context);
			// Inflated with no parent, then attached as this LinearLayout's only child by the
			// addView at the end.
			View contentView = view.layoutInflater.inflate(R.layout.publish_screen_header_view, null);
			// The lookups search contentView directly, so they work before it is attached; each
			// cast assumes the layout gives that id the matching view type, and a mismatch throws
			// ClassCastException.
			view.timePickerContainer = (LinearLayout) contentView.findViewById(R.id.ll_timePicker_container);
			view.startTimeLayout = (RelativeLayout) contentView.findViewById(R.id.start_time_layout);
			view.endTimeLayout = (RelativeLayout) contentView.findViewById(R.id.end_time_layout);
			view.startTimeView = (TextView) contentView.findViewById(R.id.start_time);
			view.endTimeView = (TextView) contentView.findViewById(R.id.end_time);

			view.publishAnswerTimeLayout = (RelativeLayout) contentView.findViewById(R.id.publish_answer_time_layout);
			view.publishAnswerTimeView = (TextView) contentView.findViewById(R.id.publish_answer_time);

			view.paperNameView = (TextView) contentView.findViewById(R.id.paper_name);
			view.selectClassTitleLayout = (RelativeLayout) contentView.findViewById(R.id.rl_sub_title_selece_class);
			view.selectClassTitleView = (TextView) contentView.findViewById(R.id.tv_sub_title_selece_class);
			view.addClassLayout = (RelativeLayout) contentView.findViewById(R.id.add_class);
			view.startNowLayout = (RelativeLayout) contentView.findViewById(R.id.start_now_layout);
			view.topicNumView = (TextView) contentView.findViewById(R.id.topic_num);
			view.startNowButton = (Button) contentView.findViewById(R.id.start_now);
			view.divideBottomView = contentView.findViewById(R.id.divide_bottom);
			view.detailEntryView = (TextView) contentView.findViewById(R.id.detail_entry);
			view.hasTimeView = (TextView) contentView.findViewById(R.id.has_time);
			view.addView(contentView);
		}
	}

	private void bindClickListeners()
	{
		// Each listener holds this view and, when clicked, reads itemClickListener from it, so
		// setItemClickListener may be called after binding.
		startTimeLayout.setOnClickListener(new PublishScreenHeaderView$1(this));
		endTimeLayout.setOnClickListener(new PublishScreenHeaderView$2(this));
		publishAnswerTimeLayout.setOnClickListener(new PublishScreenHeaderView$3(this));
		addClassLayout.setOnClickListener(new PublishScreenHeaderView$4(this));
		startNowButton.setOnClickListener(new PublishScreenHeaderView$5(this));
		detailEntryView.setOnClickListener(new PublishScreenHeaderView$6(this));
	}

	public void setShowHideTimeView(boolean isShowHideTimeView)
	{
	}

	public void setPublishAnswerTime(long millis, String time)
	{
		// Both values are stored, but the shown text comes only from millis.
		publishAnswerTime = millis;
		publishAnswerTimeLabel = time;
		// Only strictly positive millis are formatted, using the pattern in the default time zone;
		// for example, 0 or -5 shows the fixed fallback label. A new formatter is made on each
		// call, so no instance is shared between calls.
		String labelTime = millis > 0 ? (new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(millis))) : "练习结束后公布答案";
		if (publishAnswerTimeView != null)
		{
			publishAnswerTimeView.setText(labelTime);
		}
	}

	/**
	 * GONE removes the row from layout space, so the rows below move up; it does not only hide it
	 * as INVISIBLE would.
	 */
	public void setPublishAnswerTimeViewLayoutVisible(boolean visible)
	{
		if (publishAnswerTimeLayout != null)
		{
			if (visible)
			{
				publishAnswerTimeLayout.setVisibility(VISIBLE);
			}
			else
			{
				publishAnswerTimeLayout.setVisibility(GONE);
			}
		}
	}

	public void setHasTime(CharSequence content)
	{
		// A null content leaves the previous text in place; taking a CharSequence lets styled text
		// keep its spans.
		if (hasTimeView != null && content != null)
		{
			hasTimeView.setText(content);
		}
	}

	public void setStartTime(long millis, String time)
	{
		startTime = millis;
		// Same rule as the other time setters: millis of 0 or below shows this setter's own
		// fallback label instead of a date.
		String labelTime = millis > 0 ? (new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(millis))) : "立即发布";
		if (startTimeView != null)
		{
			startTimeView.setText(labelTime);
		}
	}

	public void setEndTime(long millis, String time)
	{
		endTime = millis;
		endTimeLabel = time;
		// Example: millis 0 or -1 gives the fallback label, and any positive value is formatted as
		// a date and time to the minute.
		String labelTime = millis > 0 ? (new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(millis))) : "不限时间";
		if (endTimeView != null)
		{
			endTimeView.setText(labelTime);
		}
	}

	public void setQuestionNum(final int num)
	{
		try
		{
			// num is boxed twice: once as the JoinPoint's argument and once into state[1], which
			// PublishScreenHeaderView$AjcClosure3 unboxes. Any Throwable is thrown on unchecked,
			// so the public signature declares nothing.
			JoinPoint point = Factory.makeJP(setQuestionNumPart, this, this, Conversions.intObject(num));
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, Conversions.intObject(num), point};
			aspect.aroundJoinPoint(new PublishScreenHeaderView$AjcClosure3(args).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	// Body of setQuestionNum, run by the aspect
	static final void updateQuestionNum(PublishScreenHeaderView view, int num, JoinPoint point)
	{
		TextView topicNumView = view.topicNumView;
		if (topicNumView != null)
		{
			// Example: num 12 gives 共12题; the value is not checked, so -1 gives 共-1题.
			topicNumView.setText(String.format("共%d题", Integer.valueOf(num)));
		}
	}

	public void setPaperTitle(String title)
	{
		if (paperNameView != null && title != null)
		{
			paperNameView.setText(title);
		}
	}

	public void setDivideBottom(boolean isShow)
	{
		if (divideBottomView != null)
		{
			if (isShow)
			{
				divideBottomView.setVisibility(VISIBLE);
			}
			else
			{
				divideBottomView.setVisibility(GONE);
			}
		}
	}

	/**
	 * The select-class title and the add-class row are shown alternately: true shows only the
	 * add-class row, false shows only the title.
	 */
	public void setAddClassVisible(boolean visible)
	{
		if (addClassLayout != null && divideBottomView != null)
		{
			if (visible)
			{
				selectClassTitleLayout.setVisibility(GONE);
				addClassLayout.setVisibility(VISIBLE);
			}
			else
			{
				selectClassTitleLayout.setVisibility(VISIBLE);
				addClassLayout.setVisibility(GONE);
			}
		}
	}

	public void setStartNowLayoutVisible(boolean visible)
	{
		if (startNowLayout != null)
		{
			if (visible)
			{
				startNowLayout.setVisibility(VISIBLE);
			}
			else
			{
				startNowLayout.setVisibility(GONE);
			}
		}
	}

	public void setSelectClassTitleLayoutVisible(boolean visible)
	{
		if (selectClassTitleLayout != null)
		{
			if (visible)
			{
				selectClassTitleLayout.setVisibility(VISIBLE);
			}
			else
			{
				// Hiding also removes all child views of this layout, and nothing here restores
				// them, so a later call with true shows it empty.
				selectClassTitleLayout.removeAllViews();
				selectClassTitleLayout.setVisibility(GONE);
			}
		}
	}

	/**
	 * After this, the getters report 0, the same value the setters treat as unset. The time texts
	 * and stored labels are left as they were, so the screen keeps its earlier text until the
	 * setters are called again.
	 */
	@Override
	public void sszReset()
	{
		startTime = 0;
		endTime = 0;
		publishAnswerTime = 0;
	}

	public void setItemClickListener(PublishScreenContentView.ItemClickListener itemClickListener)
	{
		this.itemClickListener = itemClickListener;
	}

	public long getLongStartTime() {
		try {
			// The result comes back boxed: PublishScreenHeaderView$AjcClosure5 boxes the long with
			// longObject, and Conversions.longValue unboxes it here.
			JoinPoint point = Factory.makeJP(getLongStartTimePart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			return Conversions.longValue(aspect.aroundJoinPoint(new PublishScreenHeaderView$AjcClosure5(args)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public long getLongEndTime() {
		try {
			JoinPoint point = Factory.makeJP(getLongEndTimePart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			return Conversions.longValue(aspect.aroundJoinPoint(new PublishScreenHeaderView$AjcClosure7(args)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public long getLongPublishAnswerTime() {
		try {
			JoinPoint point = Factory.makeJP(getLongPublishAnswerTimePart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			return Conversions.longValue(aspect.aroundJoinPoint(new PublishScreenHeaderView$AjcClosure9(args)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * These static bodies ignore the join point and read the field directly.
	 */
	static final long getStartTimeMillis(PublishScreenHeaderView view, JoinPoint point)
	{
		return view.startTime;
	}

	static final long getEndTimeMillis(PublishScreenHeaderView view, JoinPoint point)
	{
		return view.endTime;
	}

	static final long getPublishAnswerTimeMillis(PublishScreenHeaderView view, JoinPoint point)
	{
		return view.publishAnswerTime;
	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// T is inferred as RuntimeException at each call site, so the compiler asks for no throws
		// clause. The cast is erased at run time, so the original throwable propagates unchanged.
		// The method never returns; its return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}

}
