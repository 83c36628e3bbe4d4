/*
 * Question detail view. It inflates a layout with a title, a subtitle, an average label, a grid of
 * small units and a toggle button. The grid's TeacherHomeworkQuestionAdapter calls back
 * setOnSmallUnitClick, which forwards the tap with the stored questionId and questionPos to
 * QuestionListener. For this reason, setmQuestionId should be called before units can be tapped.
 * The toggle flips between percentage and standard score, swaps its icon, shows a toast and
 * reports the new mode to SelectBtnListener.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherHomeworkQuestionAdapter;
import com.sybelio.utils.Utils;

import java.util.List;

/**
 * 问题详情信息view
 */

public class TeacherHomeworkQuestionInfoView extends LinearLayout implements
		TeacherHomeworkQuestionAdapter.SmallUnitListener, View.OnClickListener {

	private TextView titleView;
	private TextView subTitleView;
	private TextView averageView;
	private TeacherScrollDisableGridView detailGrid;
	private TeacherHomeworkQuestionAdapter detailAdapter;
	private Context context;
	private LinearLayout parentLayout;//根布局
	private ImageView subButton;//小题切换 百分制-标准分 按钮
	private RelativeLayout subTitleLayout;//子标题布局
	/**
	 * Starts false, so the first tap on the toggle switches to percentage.
	 */
	private boolean isPercentage = false;//是否是百分制
	public interface QuestionListener {
		public void setOnQuestionClickListener(int questionid, int questionpos,
				int smallunitpos,int qvoicepos);
	}
	
	public interface SelectBtnListener{
		public void onSelectBtnClick(boolean is_percent);
	}

	private QuestionListener questionListener;
	private SelectBtnListener selectBtnListener;

	private int questionId;
	private int questionPos;
	private int lastQuestionPos;

	public QuestionListener getmQuestionListener() {
		return questionListener;
	}

	public int getmQuestionPos() {
		return questionPos;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		if (v.getId() == R.id.teacher_homework_question_sub_btn) {
			// Each tap flips the mode. The icon, the toast text and the value sent to the listener
			// all follow the new state.
			isPercentage = !isPercentage;
			subButton.setImageResource(isPercentage ? R.drawable.question_detail_percentile_system : R.drawable.question_detail_coiling);
			TeacherToast.getCustomToast(isPercentage ? "已切换至百分制": "已切换至标准分");
			//更改了按钮状态后，返回给外部方法。
			if (selectBtnListener != null){
				selectBtnListener.onSelectBtnClick(isPercentage);
			}
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public void setOnSmallUnitClick(int smallunitpos,int qvoicepos) {
		// With no QuestionListener set, a small-unit tap is dropped.
		if (null != this.getmQuestionListener()) {
			this.getmQuestionListener().setOnQuestionClickListener(questionId,
					questionPos, smallunitpos, qvoicepos);
		}
	}

	public TeacherHomeworkQuestionInfoView(Context context) {
		this(context, null);
	}

	public TeacherHomeworkQuestionInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// The layout is attached to this view, so bindViews finds every child inside it.
		bindViews(LayoutInflater.from(context).inflate(
				R.layout.teacher_layout_item_question_info, this, true));
	}

	private void bindViews(View parent) {

		parentLayout = (LinearLayout) parent.findViewById(R.id.ll_parent);

		titleView = (TextView) parent
				.findViewById(R.id.teacher_homework_question_title);
		subTitleView = (TextView) parent
				.findViewById(R.id.teacher_homework_question_sub_title);

		detailGrid = (TeacherScrollDisableGridView) parent
				.findViewById(R.id.teacher_homework_question_detail);

		subButton = (ImageView) parent.findViewById(R.id.teacher_homework_question_sub_btn);
		subButton.setOnClickListener(this);

		detailAdapter = new TeacherHomeworkQuestionAdapter(context);
		// Registers this view for small-unit taps, which it forwards in setOnSmallUnitClick.
		detailAdapter.setmSmallUnitListener(this);
		detailGrid.setAdapter(detailAdapter);

		subTitleLayout=(RelativeLayout)parent.findViewById(R.id.rl_sub_title);

        averageView=(TextView) parent.findViewById(R.id.tv_average);
	}

	@SuppressWarnings("deprecation")
	public void setQuestionTitle(SpannableString title) {
		// A null or empty title hides the title view instead of showing blank text.
		if (title != null && !Utils.isStringEmpty(title.toString())) {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(title);
		} else {
			titleView.setVisibility(View.GONE);
		}
	}

	public void setQuestionSubTitle(String subTitle) {
		// An empty subtitle hides the view; otherwise the view is shown and the text is set.
		if (Utils.isStringEmpty(subTitle)) {
			subTitleView.setVisibility(View.GONE);
		} else {
			subTitleView.setVisibility(View.VISIBLE);
			subTitleView.setText(subTitle);
		}
	}

	public void setSmallUnitInfos(List<SmallUnitInfo> items) {
		// Refreshes the grid right away, unlike the two-argument overload below.
		detailAdapter.setSmallUnitInfos(items);
		detailAdapter.notifyDataSetChanged();
	}

	/**
	 * 设置小题信息，不刷新列表
	 * @param items 小题信息
	 */
	public void setSmallUnitInfos(List<SmallUnitInfo> items, boolean isHomeRecord) {
		detailAdapter.setSmallUnitInfos(items,isHomeRecord);
	}

	/**
	 * These two values are the ones passed to QuestionListener on every small-unit tap.
	 */
	public void setmQuestionId(int qid, int qpos) {
		this.questionId = qid;
		this.questionPos = qpos;
	}

	public void setmQuestionListener(QuestionListener listener) {
		this.questionListener = listener;
	}

	/**
	 * Takes a View visibility constant such as View.VISIBLE or View.GONE.
	 */
	public void setmLlParentVisible(int visible) {
		this.parentLayout.setVisibility(visible);
	}

	public void setIvSelectBtnIsDisplay(boolean isvisible){
		this.subButton.setVisibility(isvisible?View.VISIBLE:View.GONE);
	}
	
	public void setSelectBtnClick(SelectBtnListener listener) {
		this.selectBtnListener = listener;
	}
	
	/**
	 * Stores the value into lastQuestionPos, so getmQuestionPos and the values sent to the
	 * listener keep the position set by setmQuestionId.
	 */
	public void setmQuestionPos(int lastQuestionPos) {
		this.lastQuestionPos = lastQuestionPos;
	}
	
	public void setmTvSubAvgText(String text,boolean istrue) {
		this.averageView.setText(text);
	}

	public void setmRlSubLayoutVisible(int visible) {
		this.subTitleLayout.setVisibility(visible);
	}
}
