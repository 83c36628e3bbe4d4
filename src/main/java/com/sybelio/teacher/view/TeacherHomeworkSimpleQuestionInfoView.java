/*
 * Shows a one-row question summary with a title and a right-percent text, and reports taps on that
 * row to a registered listener together with the two positions stored by setmQuestionId. The
 * constructor inflates the layout into this view, and initViews then attaches the click handler to
 * the inner RelativeLayout only. Callers may set the text, the listener and the positions in any
 * order, and a tap reports whatever values were set last.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.teacher.R;

public class TeacherHomeworkSimpleQuestionInfoView extends LinearLayout implements View.OnClickListener {

    /**
     * The callback receives the values held in practicePos and questionPos, whatever its parameter
     * names say.
     */
    public interface StudentQuestionSimpleInfoListener {
        void setOnStudentQuestionSimpleInfoClickListener(int practiceId, int questionId);
    }

    /**
     * Both positions default to 0 until setmQuestionId is called, so a tap before that call
     * reports (0, 0).
     */
    private int practicePos;
    private int questionPos;
    private TextView titleView;
    private TextView rightPercentView;
    private RelativeLayout infoLayout;
    private Context context;
    private StudentQuestionSimpleInfoListener infoListener;

    public TeacherHomeworkSimpleQuestionInfoView(Context context) {
        this(context, null);
    }

    public TeacherHomeworkSimpleQuestionInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // With this view as the root and attachToRoot set to true, the inflated children are added
        // straight into this LinearLayout, so initViews finds them by id.
        View view = LayoutInflater.from(context).inflate(R.layout.teacher_layout_item_student_info_simple, this, true);
        initViews(view);
    }

    private void initViews(View view) {
        titleView = (TextView) view.findViewById(R.id.teacher_homework_student_title_info);
        rightPercentView = (TextView) view.findViewById(R.id.teacher_homework_student_right_percent);
        infoLayout = (RelativeLayout) view.findViewById(R.id.teacher_homework_simple_info);
        // Only infoLayout handles taps, so a touch on another part of this view does not reach
        // onClick.
        infoLayout.setOnClickListener(this);
    }

    /**
     * The string is shown exactly as given, and no percent formatting is added.
     */
    public void setQuestionInfo(String rightPercent) {
        rightPercentView.setText(rightPercent);
    }

    public void setQuestionTitle(String title) {
        titleView.setText(title);
    }

    public StudentQuestionSimpleInfoListener getmInfoListener() {
        return infoListener;
    }

    public void setmInfoListener(StudentQuestionSimpleInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    public int getmPracticePos() {
        return practicePos;
    }

    public int getmQuestionPos() {
        return questionPos;
    }

    /**
     * Stores both positions together, and onClick later passes them to the listener unchanged.
     */
    public void setmQuestionId(int practicePos, int questionPos) {
        this.practicePos = practicePos;
        this.questionPos = questionPos;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // When no listener is set, the tap is still recorded by the tracking call below.
        if (infoListener != null) {
            infoListener.setOnStudentQuestionSimpleInfoClickListener(practicePos, questionPos);
        }
        // Hands the tapped view to the SensorsData auto-track helper after the listener has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
