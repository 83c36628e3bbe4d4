/*
 * Lists a teacher's classes on top of DefaultAdapter. Each row shows the level and class name, the
 * student count, icons for Chinese, Math and English, and a divider except on the last row. The
 * checkable mode comes from setCheckableModel and is applied on bind when the holder's contentView
 * is a CheckableLayout. The name and count then look selected while that layout is checked. The
 * first row, when not checkable, reads the current teacher's info to decide on the guide label.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherClassDetail;
import com.sybelio.teacher.common.adapter.DefaultAdapter;
import com.sybelio.teacher.common.holder.BaseHolder;
import com.sybelio.teacher.personal.clazzmanage.widget.CheckableLayout;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

public class TeacherClassListAdapter extends DefaultAdapter<TeacherClassDetail> {

    /**
     * Read during bindData, so a change only shows after rows are bound again.
     */
    private boolean checkableMode;

    public TeacherClassListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseHolder createHolder() {
        return new TeacherOpItemHolder();
    }

    public void setCheckableModel(boolean checkableMode) {
        this.checkableMode = checkableMode;
    }

    private class TeacherOpItemHolder extends BaseHolder<TeacherClassDetail> {

        CheckableLayout checkLayout;
        TextView classNameView;
        TextView studentCountView;
        ImageView chineseIcon;
        ImageView mathIcon;
        ImageView englishIcon;
        View bottomView;
        TextView newGuideView;


        @Override
        protected View createContentView() {
            View teacherClassListItem = LayoutInflater.from(context).inflate(R.layout.teacher_view_class_list_item, null);
            // Each row gets a fixed 70dp height with list-row params.
            teacherClassListItem.setLayoutParams(
                new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(70)));
            teacherClassListItem.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_bg_white_selector));
            // checkLayout is the child with this id, and later checks on the first row use it
            // rather than contentView.
            checkLayout = (CheckableLayout) teacherClassListItem.findViewById(R.id.check_layout);
            classNameView = (TextView) teacherClassListItem.findViewById(R.id.teacher_class_name);
            studentCountView = (TextView) teacherClassListItem.findViewById(R.id.class_student_count);
            chineseIcon = (ImageView) teacherClassListItem.findViewById(R.id.teacher_chinese_icon);
            englishIcon = (ImageView) teacherClassListItem.findViewById(R.id.teacher_english_icon);
            mathIcon = (ImageView) teacherClassListItem.findViewById(R.id.teacher_math_icon);
            bottomView = teacherClassListItem.findViewById(R.id.bottom_view);
            newGuideView = (TextView) teacherClassListItem.findViewById(R.id.tv_new_guide);
            return teacherClassListItem;
        }

        @Override
        protected void bindData(TeacherClassDetail data, int position) {
            classNameView.setText(data.clazz_level_name + data.clazz_name);
            // Example: clazz_size 35 gives "班级人数:35人".
            StringBuffer buffer = new StringBuffer().append("班级人数:").append(data.clazz_size).append("人");
            studentCountView.setText(buffer);

            // All three icons are hidden first so recycled rows drop old icons; then each subject
            // in subjectList reveals its own icon, and other subjects show none.
            chineseIcon.setVisibility(View.GONE);
            mathIcon.setVisibility(View.GONE);
            englishIcon.setVisibility(View.GONE);
            if (data.subjectList != null && data.subjectList.size() > 0) {
                for (SubjectItem item : data.subjectList) {
                    showSubjectIcons(item.subject);
                }
            }
            if (getCount() == 0 || position == getCount() - 1) {
                bottomView.setVisibility(View.GONE);
            } else {
                bottomView.setVisibility(View.VISIBLE);
            }
            // Only a CheckableLayout root receives the mode, and its checked state drives the
            // selected look of both text views.
            if (contentView instanceof CheckableLayout) {
                ((CheckableLayout)contentView).setCheckable(checkableMode);
                if (checkableMode && ((CheckableLayout) contentView).isChecked()) {
                    classNameView.setSelected(true);
                    studentCountView.setSelected(true);
                } else {
                    classNameView.setSelected(false);
                    studentCountView.setSelected(false);
                }

            }

                // For the first row in the non-checkable state, a MATH teacher's guide label is
                // hidden before returning. For other subjects, or when info is null, the label
                // keeps its current visibility.
                if(position == 0 && !checkLayout.isCheckable()) { //在首位，且不是可选中的时候
                    TeacherInfo info = TeacherInfoData.getInstance().getTeacherInfoItem();
                    if(info != null) {
                        SharedPreferencesManager.getBoolean("shared_preferences_set", "h5_preview_guide_" + info.user_id + "_new_student_group", false);

                        if (Utils.isStringEquals("MATH",info.subject)){
                            newGuideView.setVisibility(View.GONE);
                            return;
                        }


                    }
                }else {
                    // Every other row, and a checkable first row, hides the guide label.
                    newGuideView.setVisibility(View.GONE);
                }
        }

        /**
         * A subject can match at most one of the three codes, and a match only ever shows an icon,
         * never hides one.
         */
        private void showSubjectIcons(String subject) {
            if (Utils.isStringEquals(subject, "CHINESE")) {
                chineseIcon.setVisibility(View.VISIBLE);
            }
            if (Utils.isStringEquals(subject, "ENGLISH")) {
                englishIcon.setVisibility(View.VISIBLE);
            }
            if (Utils.isStringEquals(subject, "MATH")) {
                mathIcon.setVisibility(View.VISIBLE);
            }
        }


    }
}
