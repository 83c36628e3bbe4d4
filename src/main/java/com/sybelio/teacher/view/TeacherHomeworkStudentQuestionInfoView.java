/*
 * Shows one question block made of an optional title, a subtitle and a grid of per-student small
 * units filled by TeacherHomeworkStudentQuestionAdapter. The view registers itself as the
 * adapter's small-unit listener. When a grid cell is tapped, setOnStudentSmallUnitClick receives
 * the unit and detail positions, puts the practice and question positions from setmQuestionId in
 * front of them, and passes all four to the StudentQuestionListener. Data comes in through
 * setSmallUnitInfos, which replaces the adapter's list and refreshes the grid.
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
import com.sybelio.teacher.adapter.TeacherHomeworkStudentQuestionAdapter;
import com.sybelio.utils.Utils;

import java.util.List;

public class TeacherHomeworkStudentQuestionInfoView extends LinearLayout implements TeacherHomeworkStudentQuestionAdapter.StudentSmallUnitListener {

    public interface StudentQuestionListener {
        /**
         * The arguments arrive in order: practice position, question position, then the unit and
         * detail positions reported by the adapter.
         */
        void setOnStudentQuestionClickListener(int practicePos, int questionPos, int unitPos, int detailPos);
    }

    private Context context;
    private int practicePos;
    private int questionPos;
    private TeacherScrollDisableGridView detailGrid;
    private TextView titleView;
    private TextView subTitleView;
    private TeacherHomeworkStudentQuestionAdapter adapter;
    private StudentQuestionListener questionListener;
    private View topEmptyView;
    private View dividerView;

    public TeacherHomeworkStudentQuestionInfoView(Context context) {
        this(context, null);
    }

    public TeacherHomeworkStudentQuestionInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.teacher_layout_item_student_question_info, this, true);
        initViews(view);
    }

    private void initViews(View view) {
        titleView = (TextView) view.findViewById(R.id.teacher_homework_student_question_title);
        subTitleView = (TextView) view.findViewById(R.id.teacher_homework_student_question_sub_title);
        detailGrid = (TeacherScrollDisableGridView) view.findViewById(R.id.teacher_homework_student_question_detail);
        topEmptyView=view.findViewById(R.id.teacher_homework_top_empty_view_layout);
        dividerView=view.findViewById(R.id.view_divider);
        // A single adapter is created per view and reused, and later data only replaces its list.
        adapter = new TeacherHomeworkStudentQuestionAdapter(context);
        // Without this registration, taps on grid cells would never reach
        // setOnStudentSmallUnitClick.
        adapter.setmSmallUnitListener(this);
        detailGrid.setAdapter(adapter);
    }

    public void setQuestionTitle(SpannableString summary) {
        // When the title is null, or Utils.isStringEmpty reports its text as empty, the title is
        // set to GONE so it takes no space.
        if (summary == null || Utils.isStringEmpty(summary.toString())) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setVisibility(VISIBLE);
            titleView.setText(summary);
        }
    }

    /**
     * Applies the same visibility constant (VISIBLE, INVISIBLE or GONE) to both the title and the
     * top spacer, whereas setQuestionTitle changes only the title.
     */
    public void setQuestionTitleVisible(int visible){
        titleView.setVisibility(visible);
        topEmptyView.setVisibility(visible);
    }

    public void setShowDivider(boolean isShowDivider){
        dividerView.setVisibility(isShowDivider?VISIBLE:GONE);
    }

    public void setQuestionSubTilte(String summary) {
        subTitleView.setText(summary);
    }

    public void setSmallUnitInfos(List<StudentSmallUnitInfo> infos) {
        adapter.setSmallUnitInfos(infos);
        // The grid shows the new list only after this notify call makes it rebind its cells.
        adapter.notifyDataSetChanged();
    }

    public int getmQuestionPos() {
        return questionPos;
    }

    /**
     * Both positions default to 0, so they must be set before any grid tap for the listener to
     * receive the right values.
     */
    public void setmQuestionId(int practicePos, int questionPos) {
        this.practicePos = practicePos;
        this.questionPos = questionPos;
    }

    public StudentQuestionListener getStuentQuestionListener() {
        return questionListener;
    }

    public void setStuentQuestionListener(StudentQuestionListener questionListener) {
        this.questionListener = questionListener;
    }

    @Override
    public void setOnStudentSmallUnitClick(int position, int detailPosition) {
        // If no listener is set, grid taps are dropped.
        if (questionListener != null) {
            questionListener.setOnStudentQuestionClickListener(practicePos, questionPos, position, detailPosition);
        }
    }
}
