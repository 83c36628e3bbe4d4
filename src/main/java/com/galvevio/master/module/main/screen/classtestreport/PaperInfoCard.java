/*
 * Builds a test-report card from an inflated layout that shows the paper title, timing, attendance
 * counts and a small-teacher link, and update fills it from a DataBean. Clicks on the root, the
 * small-teacher panel and the "more" link all reach onClick. onClick runs the handling inside the
 * SafeAspectJ around advice through PaperInfoCard$AjcClosure1, and handleClick then picks the
 * action by view identity. handleClick does nothing until a listener is set with
 * setOnPaperDetailClickListener. The attendance detail screen receives whatever DataBean the last
 * update stored.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.contract.SszResetContract;
import com.galvevio.master.module.main.screen.classtestreport.atendance_report.AtendanceDetailActivity;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean.DataBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean.DataBean.Attence;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean.DataBean.PaperBean;
import com.galvevio.master.service.net.bean.arrange.TimeInfoBean;
import com.galvevio.master.utils.PaperTypeUtil;
import com.galvevio.master.utils.TimeUtil;
import com.galvevio.teacher.R;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 试卷信息卡片
 */
public class PaperInfoCard implements SszResetContract, View.OnClickListener {
	/**
	 * Static description of the onClick execution join point, set once by the static initializer
	 * before any click builds a JoinPoint from it.
	 */
	private static JoinPoint.StaticPart onClickStaticPart = null;

	private OnPaperDetailClickListener listener;
	private Context                   context;

	private LinearLayout rootView;
	private TextView     paperName;
	private TextView     examLastTime;
	private TextView     beginTime;

	private FrameLayout attendancePreview;
	private TextView    joinNumView;
	private TextView    submittedNumView;
	private TextView    goMoreView;

	private FrameLayout smallTeacherPreview;
	private TextView    smallTeacherInfo;

	//考勤查看详情bean
	private DataBean dataBean;

	static {
		// Must run before any instance handles a click, since onClick passes onClickStaticPart to
		// Factory.makeJP.
		initStaticParts();
	}

	public PaperInfoCard(Context context) {
		this.context = context;
		// Inflated with a null parent, so the root gets no layout params from a container; callers
		// attach it through getRootView.
		this.rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.test_report_paper_info_card_view, null);
		this.paperName = (TextView) rootView.findViewById(R.id.paper_name);
		this.examLastTime = (TextView) rootView.findViewById(R.id.exam_last_time);
		this.beginTime = (TextView) rootView.findViewById(R.id.begin_time);

		attendancePreview = (FrameLayout) rootView.findViewById(R.id.attendance_preview);
		joinNumView = (TextView) rootView.findViewById(R.id.tv_value_join_num);
		submittedNumView = (TextView) rootView.findViewById(R.id.tv_value_submitted_num);
		goMoreView = (TextView) rootView.findViewById(R.id.tv_go_more);

		smallTeacherPreview = (FrameLayout) rootView.findViewById(R.id.small_teacher_correct_preview);
		smallTeacherInfo = (TextView) rootView.findViewById(R.id.small_teacher_correct_info);

		// Listeners are registered last, after every target view field has been looked up, because
		// handleClick compares the clicked view against these fields.
		initClickListeners();
	}

	// 切面连接点的静态信息
	private static void initStaticParts() {
		// Builds the method-execution static part that describes onClick(View) for the AspectJ
		// runtime; the signature strings name the real method and its parameter.
		Factory factory = new Factory("PaperInfoCard.java", PaperInfoCard.class);
		onClickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick",
						"com.galvevio.master.module.main.screen.classtestreport.PaperInfoCard", "android.view.View", "v", "",
						"void"), 171);
	}

	private void initClickListeners() {
		// Three views share this one listener, and handleClick tells them apart by reference
		// equality.
		rootView.setOnClickListener(this);
		goMoreView.setOnClickListener(this);
		smallTeacherPreview.setOnClickListener(this);
	}

	public LinearLayout getRootView() {
		return rootView;
	}

	@Override
	public void sszReset() {

	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// The click runs inside SafeAspectJ's around advice: the join point and the closure state
		// {card, view, joinPoint} are built here, and the advice decides when the closure calls
		// handleClick. Sensors click tracking runs only if the advice returns normally.
		try {
			// 经由切面执行点击处理
			JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, v, point};
			aspect.aroundJoinPoint(new PaperInfoCard$AjcClosure1(args).linkClosureAndJoinPoint(69648));
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		} catch (Throwable throwable) {
			// Any throwable, checked or not, is rethrown unchanged through sneakyThrow, so onClick
			// need not declare it.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Static, so the closure passes the card in explicitly. Dispatch is by identity with the three
	 * registered views, and a click from any other view does nothing.
	 */
	static final void handleClick(PaperInfoCard card, View v, JoinPoint point) {
		OnPaperDetailClickListener listener = card.listener;
		if (listener != null) {
			if (v == card.rootView) {
				listener.onPaperDetailClicked();
			} else if (v == card.smallTeacherPreview) {
				listener.onSmallTeacherPreviewClicked();
			} else if (v == card.goMoreView) {
				/**
				 * 考勤查看详情
				 */
				Intent i = new Intent(card.getRootView().getContext(),
						AtendanceDetailActivity.class);
				// Passes the DataBean stored by the most recent update.
				i.putExtra("dataBean", card.dataBean);
				card.getRootView().getContext().startActivity(i);
				//埋点
				SensorsDataAPIManager.onlineMath_report_Click("考勤查看更多");
			}
		}
	}

	public void setOnPaperDetailClickListener(OnPaperDetailClickListener listener) {
		this.listener = listener;
	}

	/**
	 * The small-teacher panel is hidden first and shown again only for a positive count, so a
	 * rebind with zero or null clears it. The time text depends on the paper type: type-9 papers
	 * show a duration and a start time, and other papers show one range line. The header is left
	 * unchanged when the paper or its time info is null.
	 */
	public void update(DataBean bean) {
		this.dataBean = bean;
		// 判断是否显示查看小老师纠错情况
		PaperBean paperInfo = bean.getPaper();
		if (paperInfo != null) {
			smallTeacherPreview.setVisibility(View.GONE);
			Integer smallTeacherNum = this.dataBean.getSmallTeacherNum();
			if (smallTeacherNum != null && smallTeacherNum > 0) {
				smallTeacherPreview.setVisibility(View.VISIBLE);
				// For example, a count of 3 puts 3 into the text saying how many small teachers
				// are assigned.
				String logText = String.format("已指定%d位小老师，查看批改情况", smallTeacherNum);
				smallTeacherInfo.setText(logText);
			}
			paperName.setText(paperInfo.getTitle());
			boolean isType9 = PaperTypeUtil.isType9(paperInfo.getType());
			TimeInfoBean timeInfo = bean.getTimeInfo();
			if (timeInfo != null) {
				String showTime;
				// Falls back to the paper's creation time when the time info has no begin time.
				if (timeInfo.getBeginTime() == null) {
					showTime = paperInfo.getCreateTime();
				} else {
					showTime = timeInfo.getBeginTime();
				}
				if (isType9) {
					examLastTime.setVisibility(View.VISIBLE);
					beginTime.setVisibility(View.VISIBLE);
					String beginTimeString = TimeUtil.getMM_DD_HH_MM_FORMAT_CHINA(showTime);
					int duration = timeInfo.getDuration();
					// The duration is an int formatted with %s, so 45 prints as "45" minutes.
					examLastTime.setText(String.format("练习时长：%s分钟", duration));
					beginTime.setText(String.format("开考时间：%s", beginTimeString));
				} else {
					examLastTime.setVisibility(View.VISIBLE);
					beginTime.setVisibility(View.GONE);
					// Produces "<start>——<end>" with spaces removed, or "<start>发布" when there is
					// no expiry time; with no showTime, the line holds only the label.
					StringBuilder timeBuilder = new StringBuilder();
					if (showTime != null) {
						String pubTime = TimeUtil.getMM_DD_HH_MM_FORMAT_CHINA(showTime);
						String expectedEndTime = timeInfo.getExpiredTime();
						// A null formatted start is skipped, but the end or publish suffix is
						// still appended.
						if (pubTime != null) {
							pubTime = pubTime.replaceAll(" ", "");
							timeBuilder.append(pubTime);
						}
						if (expectedEndTime == null) {
							timeBuilder.append("发布");
						} else {
							expectedEndTime = TimeUtil.getMM_DD_HH_MM_FORMAT_CHINA(expectedEndTime);
							expectedEndTime = expectedEndTime.replaceAll(" ", "");
							timeBuilder.append("——" + expectedEndTime);
						}
					}
					examLastTime.setText(String.format("时间：%s", timeBuilder.toString()));
				}
			}
		}

		/**
		 * 考勤 结果部分
		 */
		//添加考勤数据
		Attence attence = this.dataBean.getAttence();
		// Re-reads the paper from dataBean. The attendance panel appears only for type 1 with
		// module type 4, and the counts are filled only when attendance data exists, so otherwise
		// the previous numbers stay.
		PaperBean paper = this.dataBean.getPaper();
		if (paper != null) {
			if (paper.getType() == 1 && paper.getModule_type()== 4) {
				attendancePreview.setVisibility(View.VISIBLE);
				if(attence!=null){
					joinNumView.setText(""+attence.getJoinNum());
					submittedNumView.setText(""+attence.getSubmittedNum());
				}
			} else {
				attendancePreview.setVisibility(View.GONE);
			}
		}
	}

	// 不声明地重新抛出受检异常
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates as it is; the
		// declared RuntimeException return lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

	/**
	 * Receives the root and small-teacher clicks; the card handles the attendance link itself, but
	 * that still needs a listener to be set.
	 */
	public interface OnPaperDetailClickListener {
		void onPaperDetailClicked();

		void onSmallTeacherPreviewClicked();
	}

}
