/*
 * Displays one student's small-unit entry as a single text cell whose text, background and text
 * color are all set by the caller. It also keeps a position integer that only callers read.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybelio.teacher.R;

public class TeacherHomeworkStudentSmallUnitInfoView extends LinearLayout {

    private TextView detailText;
    private int position;

    public TeacherHomeworkStudentSmallUnitInfoView(Context context) {
        this(context, null);
    }

    public TeacherHomeworkStudentSmallUnitInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with this view attached as its root, so initViews can find
        // detailText among this view's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.teacher_layout_item_student_small_unit_info, this, true);
        initViews(view);
    }

    private void initViews(View view) {
        detailText = (TextView) view.findViewById(R.id.teacher_homework_student_info_detail);
    }

    public void setStudentSmallUnitText(String studentSmallUnitInfo) {
        detailText.setText(studentSmallUnitInfo);
    }

    public void setStudentSmallUnitTextBgImg(Drawable drawable) {
        // Replaces the cell's background with the given drawable, and passing null removes the
        // background.
        detailText.setBackgroundDrawable(drawable);
    }

    public void setStudentSmallUnitTextColor(int textColor) {
        detailText.setTextColor(textColor);
    }


    public int getPosition() {
        return position;
    }

    /**
     * This class never reads position, which defaults to 0.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
