/*
 * List adapter for picking students who are grouped into rows, one row per
 * TeacherSelectStudentFinishInfo. Each outer row shows a group checkbox, a selected count and a
 * GridView, and that grid's inner FinishCheckAdapter draws the group's students as tiles that
 * toggle on tap. Selection lives on the data objects themselves (student.selected,
 * finishInfo.selectAll, finishInfo.selectedStudents). It is mirrored in checkedStudents, which
 * lists the groups that have any selection. Changes are reported to the hosting context when it
 * implements CompoundButton.OnCheckedChangeListener or OnCheckedChangeListener2.
 * getSelectStudentInfo turns checkedStudents into a comma-joined string of ids or names.
 */
package com.sybelio.teacher.homework.normal.check.comment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.JuniorStudentInfoSimple;
import com.sybelio.teacher.common.adapter.DefaultAdapter;
import com.sybelio.teacher.common.holder.BaseHolder;
import com.sybelio.teacher.homework.normal.check.comment.data.TeacherSelectStudentFinishInfo;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherSelectStudentAdapter extends DefaultAdapter<TeacherSelectStudentFinishInfo> {

    /**
     * Implemented by the hosting context to hear about any selection change, whether from a tile,
     * a group checkbox or a bulk select.
     */
    public interface OnCheckedChangeListener2 {
        void onCheckedChange();
    }

    /**
     * Cached all-selected state. It is written by isAllSelect, selectAll and unSelectAll and read
     * by toggleSelectAll.
     */
    private boolean allSelected = false;
    private final String vacationType;
    /**
     * Groups that are fully or partly selected. Each add is guarded by contains, so a group
     * appears at most once.
     */
    private final List<TeacherSelectStudentFinishInfo> checkedStudents = new ArrayList<>();


    /**
     * Grid adapter for one group's students. setSelectAll must be called before rows bind, because
     * bindData reads finishInfo.expanded and finishInfo.selectAll.
     */
    abstract class  FinishCheckAdapter extends DefaultAdapter<JuniorStudentInfoSimple>{

        private TeacherSelectStudentFinishInfo finishInfo;

        public FinishCheckAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public BaseHolder createHolder() {
            // Each tile holder forwards its toggles to this adapter's abstract onCheckedChange,
            // which the outer row implements.
            return new ItemViewHolder() {
                @Override
                protected void onItemToggled(JuniorStudentInfoSimple student) {
                    onCheckedChange(student);
                }
            };
        }

        public void setSelectAll(TeacherSelectStudentFinishInfo finishInfo){
            this.finishInfo = finishInfo;
        }


        public abstract void onCheckedChange(JuniorStudentInfoSimple students);

        private abstract class ItemViewHolder extends BaseHolder<JuniorStudentInfoSimple>{

            private AutoDownloadImgView avatarView;
            private TextView nameView;
            private ImageView checkIcon;
            private TextView scoreView;
            private ImageView commentMarkView;
            private ImageView integralMarkView;

            ItemViewHolder(){
            }

            public void setChecked(boolean selected){
                checkIcon.setImageResource(selected?R.drawable.teacher_student_selected:R.drawable.teacher_student_unselected);
            }

            public void toggle(JuniorStudentInfoSimple student){
                // Flips the flag on the data object itself, redraws the icon, then notifies, so
                // the state survives view recycling.
                student.selected =!student.selected;
                setChecked(student.selected);
                onItemToggled(student);
            }

            protected abstract void onItemToggled(JuniorStudentInfoSimple student);

            @Override
            protected View createContentView() {
                View view = LayoutInflater.from(FinishCheckAdapter.this.context).inflate(R.layout.teacher_homework_finish_comment_layout, null);
                avatarView = getView(view, R.id.iv_student_avatar);
                nameView = getView(view, R.id.tv_student_name);
                checkIcon = getView(view, R.id.iv_student_checked);
                scoreView = getView(view, R.id.tv_student_score);
                commentMarkView = getView(view, R.id.tv_student_comment_mark);
                integralMarkView = getView(view, R.id.tv_student_integral_mark);
                return view;
            }

            @Override
            protected void bindData(final JuniorStudentInfoSimple student, int position) {

                avatarView.setUrl(student.imageUrl);
                String name = student.user_name;
                // Falls back to the numeric user id as the label when the name is empty.
                if (TextUtils.isEmpty(name)) {
                    name = student.user_id + "";
                }

                nameView.setText(name);
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        toggle(student);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                // When the group is expanded, every student's selection is cleared and drawn
                // unchecked. Otherwise a tile is drawn checked if the whole group is selectAll or
                // the student is selected, so a selectAll group shows checked even while
                // student.selected is false.
                student.selected = !finishInfo.expanded && student.selected;
                setChecked(!finishInfo.expanded && (finishInfo.selectAll || student.selected));
                commentMarkView.setVisibility(Utils.isStringEmpty(student.teacher_comment) ? View.GONE : View.VISIBLE);
                integralMarkView.setVisibility(student.integral== 0 ? View.GONE : View.VISIBLE);

                // For "winter_vacation" the tile always shows finished days, for example "7天".
                // Otherwise it shows the score, for example "90分", and only when finished == 5.
                if (Utils.isStringEquals(vacationType, "winter_vacation")) {
                    scoreView.setVisibility(View.VISIBLE);
                    scoreView.setText(student.countFinished + "天");
                } else {
                    scoreView.setVisibility(student.finished == 5 ? View.VISIBLE : View.GONE);
                    scoreView.setText(student.score + "分");
                }
            }


        }
    }

    /**
     * Row holder for a group. The abstract onCheckedChange is filled in by createHolder to notify
     * the context.
     */
    public abstract class ViewHolder extends BaseHolder<TeacherSelectStudentFinishInfo> {

        private CheckBox checkBox;
        private View selectLayout;
        private GridView gridView;
        private TextView scoreView;
        private TextView countView;
        private View emptyView;
        private ImageView arrowView;
        private FinishCheckAdapter finishAdapter;

        @Override
        protected View createContentView() {
            View view = LayoutInflater.from(TeacherSelectStudentAdapter.this.context).inflate(R.layout.activity_layout_comment_finish_item, null);


            checkBox = getView(view, R.id.cb_finish);
            gridView = getView(view, R.id.gv_finish_student);
            scoreView = getView(view, R.id.tv_finish_score);
            emptyView = getView(view, R.id.tv_gv_empty_view);
            arrowView = getView(view, R.id.iv_arrow_down);
            selectLayout = getView(view, R.id.select_view_layout);
            countView = getView(view, R.id.tv_finish_student_count);

            return view;
        }


        @Override
        protected void bindData(final TeacherSelectStudentFinishInfo finishInfo, int position) {
            String tabName = finishInfo.tabName;
            scoreView.setText(tabName);
            // Checked when the group is selectAll, or when a non-empty group has every student
            // selected individually. The checkbox is disabled for a group with no students.
            checkBox.setChecked(finishInfo.selectAll || (finishInfo.selectedStudents.size() != 0 && finishInfo.selectedStudents.size() == finishInfo.students.size()));
            checkBox.setEnabled(finishInfo.students.size()!=0);
            countView.setVisibility(finishInfo.students.size()==0 ? View.GONE : View.VISIBLE);
            countView.setText(TeacherSelectStudentAdapter.this.context.getString(R.string.teacher_select_student_count, finishInfo.selectedStudents.size()));

            bindCheckListener(finishInfo);

            ArrayList<JuniorStudentInfoSimple> students = finishInfo.students;
            (finishAdapter =new FinishCheckAdapter(TeacherSelectStudentAdapter.this.context){
                @Override
                public void onCheckedChange(JuniorStudentInfoSimple simple) {
                    // On select, the student is added once, selectAll is set when the counts match
                    // (the third of 3 gives 3 == 3) and the group is registered. On deselect,
                    // selectAll is cleared, the student is removed, and the group is unregistered
                    // once none are left.
                    if (simple.selected) {
                        if (!finishInfo.selectedStudents.contains(simple)) {
                            finishInfo.selectedStudents.add(simple);
                        }
                        if (finishInfo.selectedStudents.size() == finishInfo.students.size()) {
                            finishInfo.selectAll = true;
                        }
                        if (!checkedStudents.contains(finishInfo)) {
                            checkedStudents.add(finishInfo);
                        }

                    } else {
                        finishInfo.selectAll = false;
                        finishInfo.selectedStudents.remove(simple);
                        if (finishInfo.selectedStudents.size() == 0) {
                            checkedStudents.remove(finishInfo);
                        }

                    }
                    // After the data is updated, the context is notified and the group checkbox
                    // and count are brought in line.
                    ViewHolder.this.onCheckedChange(finishInfo);
                    checkBox.setChecked(finishInfo.selectAll);
                    countView.setText(context.getString(R.string.teacher_select_student_count, finishInfo.selectedStudents.size()));
                }
            }).setSelectAll(finishInfo);
            finishAdapter.setData(students);

            gridView.setEmptyView(emptyView);
            gridView.setAdapter(finishAdapter);

            // hasStudents doubles as the open state: arrow_close while true. The grid area is
            // hidden at bind only when the group has no students and hasStudents is false. Each
            // arrow tap hides or shows the area according to the old flag, then flips it.
            arrowView.setImageResource(finishInfo.hasStudents ? R.drawable.arrow_close : R.drawable.arrow_open);
            selectLayout.setVisibility((students==null || students.size()==0) && !finishInfo.hasStudents ? View.GONE : View.VISIBLE);
            arrowView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    selectLayout.setVisibility(finishInfo.hasStudents ? View.GONE : View.VISIBLE);
                    finishInfo.hasStudents = !finishInfo.hasStudents;
                    arrowView.setImageResource(finishInfo.hasStudents ? R.drawable.arrow_close : R.drawable.arrow_open);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }

        private void bindCheckListener(final TeacherSelectStudentFinishInfo finishInfo) {
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // A group checkbox tap flips selectAll and rebuilds selectedStudents from
                    // scratch, either empty or every student. It updates checkedStudents and each
                    // student flag, then notifies, redraws the grid and refreshes the count.
                    finishInfo.selectAll = !finishInfo.selectAll;
                    finishInfo.selectedStudents.clear();
                    if (!finishInfo.selectAll) {
                        checkedStudents.remove(finishInfo);
                    } else {
                        if (!checkedStudents.contains(finishInfo)) {
                            checkedStudents.add(finishInfo);
                        }
                        for (JuniorStudentInfoSimple student : finishInfo.students) {
                            finishInfo.selectedStudents.add(student);
                        }
                    }
                    if (finishInfo.students != null) {
                        for (JuniorStudentInfoSimple student : finishInfo.students) {
                            student.selected = finishInfo.selectAll;
                        }
                    }
                    onCheckedChange(finishInfo);
                    if (finishAdapter != null) {
                        finishAdapter.notifyDataSetChanged();
                    }
                    countView.setText(TeacherSelectStudentAdapter.this.context.getString(R.string.teacher_select_student_count, finishInfo.selectedStudents.size()));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        public abstract void onCheckedChange(TeacherSelectStudentFinishInfo finishInfo);
    }

    public TeacherSelectStudentAdapter(Context context, String vacationType) {
        super(context);
        this.vacationType = vacationType;
    }

    @Override
    @NonNull
    public BaseHolder createHolder() {
        return new ViewHolder() {
          @Override
          public void onCheckedChange(TeacherSelectStudentFinishInfo finishInfo) {
              // Passes a null button together with isAllSelect(), which also refreshes the cached
              // allSelected before the context reads it.
              if(TeacherSelectStudentAdapter.this.context!=null && TeacherSelectStudentAdapter.this.context instanceof CompoundButton.OnCheckedChangeListener){
                  ((CompoundButton.OnCheckedChangeListener) TeacherSelectStudentAdapter.this.context).onCheckedChanged(null,isAllSelect());
              }
              if(TeacherSelectStudentAdapter.this.context!=null && TeacherSelectStudentAdapter.this.context instanceof OnCheckedChangeListener2) {
                  ((OnCheckedChangeListener2) TeacherSelectStudentAdapter.this.context).onCheckedChange();
              }
          }
        };
    }

    public List<TeacherSelectStudentFinishInfo> getCheckedSingleList() {
        // Returns the live internal list, so callers see later changes.
        return checkedStudents;
    }

    public String getSelectStudentInfo(int flag) {
        // Flag 1 collects user ids, flag 2 collects the names of students whose integral is above
        // 0, and any other flag yields "". A selectAll group contributes all its students. The
        // trailing comma is dropped, so ids 11 and 12 give "11,12".
        StringBuffer sb = new StringBuffer();
        for (TeacherSelectStudentFinishInfo finishInfo : checkedStudents) {
            List<JuniorStudentInfoSimple> selectedStudents = finishInfo.selectAll ? finishInfo.students : finishInfo.selectedStudents;
            for (JuniorStudentInfoSimple student : selectedStudents) {
                if (flag == 1) {
                    sb.append(student.user_id);
                    sb.append(",");
                } else if (flag == 2 && student.integral > 0) {
                    sb.append(student.user_name);
                    sb.append(",");
                }
            }
        }
        return sb.length() == 0 ? sb.toString() : sb.substring(0, sb.length() - 1);
    }

    public boolean isAllSelect(){
        // True when every group with students is selectAll. Groups with null or empty students are
        // ignored, so an empty list yields true.
        boolean selected = true;
        for(TeacherSelectStudentFinishInfo finishInfo : getData()){
            if(finishInfo.students!=null && finishInfo.students.size()!=0){
                if(!finishInfo.selectAll && !finishInfo.selectAll){
                    selected = false;
                    break;
                }
            }
        }
        allSelected = selected;
        return allSelected;
    }



    public void selectAll(){
        // Marks every group as selected, including groups without students, and adds each to
        // checkedStudents. Only OnCheckedChangeListener2 is notified before the redraw.
        List<TeacherSelectStudentFinishInfo> data = getData();
        checkedStudents.clear();
        for(int index = 0; index < data.size(); index++) {
            TeacherSelectStudentFinishInfo finishInfo = data.get(index);
            finishInfo.selectAll = true;
            checkedStudents.add(finishInfo);
            finishInfo.selectedStudents.clear();
            if (finishInfo.students != null) {
                for (JuniorStudentInfoSimple student : finishInfo.students) {
                    student.selected = true;
                    finishInfo.selectedStudents.add(student);
                }
            }


        }
        allSelected = true;
        if(context!=null && context instanceof OnCheckedChangeListener2){
            ((OnCheckedChangeListener2) context).onCheckedChange();
        }
        notifyDataSetChanged();
    }

    public void unSelectAll(){
        // Clears the group flags, each group's student list and every student flag, then empties
        // checkedStudents, notifies OnCheckedChangeListener2 and redraws.
        List<TeacherSelectStudentFinishInfo> data = getData();
        for(int index = 0; index < data.size(); index++) {
            TeacherSelectStudentFinishInfo finishInfo = data.get(index);
            finishInfo.selectAll = false;
            finishInfo.selectedStudents.clear();
            if (finishInfo.students != null) {
                for (JuniorStudentInfoSimple student : finishInfo.students) {
                    student.selected = false;
                }
            }
        }
        checkedStudents.clear();
        allSelected = false;
        if(context!=null && context instanceof OnCheckedChangeListener2){
            ((OnCheckedChangeListener2) context).onCheckedChange();
        }
        notifyDataSetChanged();
    }

    public boolean toggleSelectAll(){
        // Chooses the direction from the cached allSelected and returns the new state, true after
        // selecting everything.
        if(allSelected){
            unSelectAll();
        }else{
            selectAll();
        }
        return allSelected;
    }
}
