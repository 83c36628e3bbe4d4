/*
 * Shows one small unit as a ring progress bar with a percent label in its middle and a unit
 * number, inside a layout whose background can be swapped. Each setter passes its value straight
 * to one child view, and initViews finds those children once after inflation into this view. The
 * position and questionPos integers are only stored so callers can read them back, and nothing in
 * this class uses them.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybelio.teacher.R;

public class TeacherHomeworkSmallUnitInfoView extends LinearLayout {

    /**
     * The progress bar and the text views are fixed at construction and never reassigned.
     */
    private TeacherRoundProgressBar progressBar;
    private TextView percentText;
    private TextView unitNumberText;
    /**
     * position and questionPos default to 0 and are only read back through their getters.
     */
    private int position;
    private int questionPos;
    private LinearLayout unitLayout;

    public TeacherHomeworkSmallUnitInfoView(Context context) {
        this(context, null);
    }

    public TeacherHomeworkSmallUnitInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.teacher_layout_item_small_unit_info, this, true);
        initViews(view);
    }

    private void initViews(View view) {
        // The layout must hold a TeacherRoundProgressBar under this id, or this cast throws
        // ClassCastException.
        progressBar = (TeacherRoundProgressBar) view.findViewById(R.id.small_unit_percent_progress);
        percentText = (TextView) view.findViewById(R.id.small_unit_precent_text);
        unitNumberText = (TextView) view.findViewById(R.id.small_unit_number);
        unitLayout = (LinearLayout) view.findViewById(R.id.teacher_homework_small_unit_layout);
    }

    /**
     * @param progress 进度
     */
    public void setProgressPercent(int progress) {
        // The value goes through unchanged, so its valid range is whatever TeacherRoundProgressBar
        // accepts.
        progressBar.setProgress(progress);
    }

    /**
     * @param summary 设置进度条中间的百分比
     */
    public void setPercentTextInfo(SpannableString summary) {
        // This overload keeps any spans in the text, while the String overload below sets plain
        // text.
        percentText.setText(summary);
    }

    /**
     * @param summary 设置进度条中间的百分比
     */
    public void setPercentTextInfo(String summary) {
        percentText.setText(summary);
    }

    /**
     * @param color 设置字体颜色
     */
    public void setPercentTextColor(int color) {
        percentText.setTextColor(color);
    }

    /**
     * @param color 进度条背景圆环颜色
     */
    public void setBackgroudCirclrColor(int color) {
        // Colors the background ring behind the progress, while setProgressCircleColor colors the
        // progress arc itself.
        progressBar.setCricleColor(color);
    }

    /**
     * @param color 进度条圆环颜色
     */
    public void setProgressCircleColor(int color) {
        progressBar.setCricleProgressColor(color);
    }

    /**
     * @param roundWidth 进度条圆环宽度
     */
    public void setCircleWidth(float roundWidth) {
        // The width is passed on as a float, in whatever unit
        // TeacherRoundProgressBar.setRoundWidth uses.
        progressBar.setRoundWidth(roundWidth);
    }

    /**
     * @param position 小单元标题
     */
    public void setSmallUnitInfo(String position) {
        unitNumberText.setText(position);
    }

    /**
     * @param drawable 设置小单元背景
     */
    public void setSmallUnitBg(int drawable) {
        // Takes a drawable resource id and resolves it through getResources before setting it, so
        // an id that is not a drawable throws Resources.NotFoundException.
        unitLayout.setBackgroundDrawable(getResources().getDrawable(drawable));
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getmQuestionPos() {
        return questionPos;
    }

    public void setmQuestionPos(int questionPos) {
        this.questionPos = questionPos;
    }


}
