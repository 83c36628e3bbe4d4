/*
 * Lists each class's progress on one unit as a row of inflated views: a TeacherUnitProgress bar
 * built from the bean's less, reach and unused counts, the class name, and a rate text. Child
 * views and the teacher's school type are looked up in onFinishInflate, so the layout must come
 * from XML and setClazzUnitProgressGroups must be called after inflation. Each call clears and
 * rebuilds every row. Which rate text a row shows depends on the school type and the bean's
 * isAssign, usedCount and reachRate fields.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherHomeworkUnitProgressBean;
import com.sybelio.teacher.homework.normal.set.imp.TeacherUnitProgressDataImp;
import com.sybelio.utils.Utils;

import java.util.List;

public class TeacherHomeworkUnitProgressLayout extends RelativeLayout {


    public TeacherHomeworkUnitProgressLayout(Context context) {
        super(context);
        this.context = context;
    }

    public TeacherHomeworkUnitProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private TextView unitNameView;
    private LinearLayout clazzGroupLayout;
    private final Context context;
    /**
     * Applied to every progress bar created by later setClazzUnitProgressGroups calls, but rows
     * already on screen keep their old setting.
     */
    private boolean showText = true;
    private String teacherSchoolType;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        clazzGroupLayout = (LinearLayout) findViewById(R.id.teacher_homework_unit_progress_clazz_group);
        unitNameView = (TextView) findViewById(R.id.teacher_homework_unit_progress_name);
        // The school type is read once here, so a change to it after inflation is not seen by
        // later rows.
        teacherSchoolType = TeacherInfoData.getInstance().getTeacherInfoItem().ktwelve;
    }

    public void setClazzUnitProgressGroups(String unitName, List<TeacherHomeworkUnitProgressBean> groups) {
        // A null list leaves the unit name and the existing rows untouched, while an empty list
        // clears the rows and shows only the name.
        if (groups == null) {
            return;
        }
        unitNameView.setText(unitName);
        // Clearing first keeps repeated calls from adding duplicate rows.
        clazzGroupLayout.removeAllViews();
        for (TeacherHomeworkUnitProgressBean group : groups) {
            // Each row is inflated without a parent, so addView below supplies its full-width,
            // wrap-height LayoutParams.
            View view = LayoutInflater.from(context).inflate(R.layout.teacher_homework_unit_progress_clazz_info, null, false);
            TeacherUnitProgress progress = (TeacherUnitProgress) view.findViewById(R.id.teacher_homework_unit_progress);
            progress.setShowText(showText);
            TextView clazzNameView = (TextView) view.findViewById(R.id.teacher_homework_unit_progress_clazz_name);
            TextView clazzRateView = (TextView) view.findViewById(R.id.teacher_homework_unit_progress_clazz_rate);
            progress.setProgressData(new TeacherUnitProgressDataImp(group.lessCount, group.reachCount, group.unUsedCount));
            // A junior school row for an unassigned class shows the no-assign text, and a primary
            // school row with usedCount 0 shows the no-result text. Any other case, including any
            // other school type, falls through to the pass-rate text.
            if (Utils.isStringEquals(teacherSchoolType, "JUNIOR_SCHOOL") && !group.isAssign) {
                clazzRateView.setText(context.getString(R.string.teacher_homework_no_assign));
                clazzRateView.setTextColor(0xFFCCCCCC);
            } else if(Utils.isStringEquals(teacherSchoolType, "PRIMARY_SCHOOL") && group.usedCount == 0) {
                clazzRateView.setText(context.getString(R.string.teacher_homework_no_result));
                clazzRateView.setTextColor(0xFFCCCCCC);
            }else {
                clazzRateView.setText(context.getString(R.string.teacher_set_homework_pass_rate, group.reachRate + "%"));
                // For example, a reachRate of 74 shows "74%" in 0xFFFF6600, while a reachRate of
                // 75 or more uses 0xFF7D8694.
                clazzRateView.setTextColor(group.reachRate < 75 ? 0xFFFF6600 : 0xFF7D8694);
            }

            clazzNameView.setText(group.clazzName);
            clazzGroupLayout.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
    }
}
