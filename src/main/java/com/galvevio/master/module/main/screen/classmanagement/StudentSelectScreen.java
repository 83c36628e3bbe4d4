package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.controller.MainMessageId;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picking the students of a team from the class's students (StateStudentSelect). Pushed with 5801
 * (group id under 30, the current members under 144), filled with 5803 (the class's students
 * under 47), 5804 while they load and 596 when loading failed. Confirm sends the chosen student
 * ids under 144 (MessageStudentSelect.first); a tap on the failure text retries (second).
 */
public class StudentSelectScreen extends Screen {

    private StudentSelectContentView contentView;

    public StudentSelectScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected MainActionBar createMainActionBar() {
        MainActionBar actionBar = new MainActionBar(getContext(), this);
        actionBar.setTitle("选择学生");
        return actionBar;
    }

    @Override
    protected ViewGroup createContent() {
        contentView = new StudentSelectContentView(getContext());
        return contentView;
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("class-screen", "select-student");
    }

    @Override
    public boolean receiveCommand(int id, IContainer param, IContainer result) {
        switch (id) {
            case 5801:
                contentView.update(null, param == null ? null : (List<Long>) param.get(144));
                return true;
            case 5802:
                hideLoadingDialog();
                contentView.update(null, null);
                return true;
            case 5803: {
                hideLoadingDialog();
                GetGroupStudentsResultBean.Data data = param.get(47);
                List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> students = null;
                if (data != null && data.getGroup() != null) {
                    students = data.getGroup().getTeacherStudents();
                }
                contentView.update(students, (List<Long>) param.get(144));
                return true;
            }
            case 5804:
                contentView.showFailure(false);
                showLoadingDialog();
                return true;
            case 596:
                hideLoadingDialog();
                contentView.showFailure(true);
                return true;
        }
        return false;
    }

    void sendSelection(List<Long> studentIds) {
        Cargo cargo = Cargo.obtain();
        cargo.put(144, new ArrayList<Long>(studentIds));
        observer.handleMessage(MainMessageId.MessageStudentSelect.first, cargo, null);
        cargo.release();
    }

    void retry() {
        observer.handleMessage(MainMessageId.MessageStudentSelect.second, null, null);
    }

    /**
     * The list of students with check boxes above the confirm button; the failure text takes the
     * list's place when loading failed.
     */
    class StudentSelectContentView extends LinearLayout {
        final RecyclerView recyclerView;
        final TextView failureView;
        final TextView confirmButton;
        final StudentAdapter adapter = new StudentAdapter();

        StudentSelectContentView(Context context) {
            super(context);
            ResourcesManager res = ResourcesManager.instance();
            setOrientation(VERTICAL);
            setBackgroundColor(Color.parseColor("#F6F8FA"));
            recyclerView = new RecyclerView(context);
            recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            failureView = new TextView(context);
            failureView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            failureView.setGravity(Gravity.CENTER);
            failureView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.spToPx(14f));
            failureView.setTextColor(Color.parseColor("#999999"));
            failureView.setText("获取班级学生失败，点击重试");
            failureView.setVisibility(GONE);
            failureView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    retry();
                }
            });
            confirmButton = new TextView(context);
            confirmButton.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, res.dipToPx(49f)));
            confirmButton.setGravity(Gravity.CENTER);
            confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.spToPx(16f));
            confirmButton.setTextColor(res.getColor(R.color.common_button_text_color));
            confirmButton.setBackgroundColor(res.getColor(R.color.colorPrimary));
            confirmButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendSelection(adapter.selectedIds);
                }
            });
            addView(recyclerView);
            addView(failureView);
            addView(confirmButton);
            refreshConfirmButton();
        }

        void update(List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> students, List<Long> selected) {
            showFailure(false);
            adapter.students = students;
            adapter.selectedIds.clear();
            if (selected != null) {
                adapter.selectedIds.addAll(selected);
            }
            adapter.notifyDataSetChanged();
            refreshConfirmButton();
        }

        void showFailure(boolean failed) {
            failureView.setVisibility(failed ? VISIBLE : GONE);
            recyclerView.setVisibility(failed ? GONE : VISIBLE);
        }

        /** Example: three chosen gives "确定(3人)". */
        void refreshConfirmButton() {
            int count = adapter.selectedIds.size();
            confirmButton.setText(count > 0 ? "确定(" + count + "人)" : "确定");
        }

        class StudentAdapter extends RecyclerView.Adapter<StudentViewHolder> {
            List<GetGroupStudentsResultBean.Data.Group.TeacherStudents> students;
            final List<Long> selectedIds = new ArrayList<Long>();

            @Override
            public int getItemCount() {
                return students == null ? 0 : students.size();
            }

            @Override
            public StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new StudentViewHolder(new StudentRowView(parent.getContext()));
            }

            @Override
            public void onBindViewHolder(StudentViewHolder holder, int position) {
                holder.row.bind(students.get(position));
            }

            void toggle(long studentId) {
                if (selectedIds.contains(studentId)) {
                    selectedIds.remove(Long.valueOf(studentId));
                } else {
                    selectedIds.add(studentId);
                }
                notifyDataSetChanged();
                refreshConfirmButton();
            }
        }

        class StudentViewHolder extends RecyclerView.ViewHolder {
            final StudentRowView row;

            StudentViewHolder(StudentRowView row) {
                super(row);
                this.row = row;
            }
        }

        /** A student's name (the phone number where the name is empty) and a check box. */
        class StudentRowView extends LinearLayout implements OnClickListener {
            final TextView nameView;
            final ImageView checkView;
            GetGroupStudentsResultBean.Data.Group.TeacherStudents student;

            StudentRowView(Context context) {
                super(context);
                ResourcesManager res = ResourcesManager.instance();
                setOrientation(HORIZONTAL);
                setBackgroundColor(Color.WHITE);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, res.dipToPx(48f));
                params.bottomMargin = res.dipToPx(1f);
                setLayoutParams(params);
                nameView = new TextView(context);
                LayoutParams nameParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
                nameParams.gravity = Gravity.CENTER_VERTICAL;
                nameParams.leftMargin = res.dipToPx(15f);
                nameView.setLayoutParams(nameParams);
                nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.spToPx(15f));
                nameView.setTextColor(res.getColor(R.color.text_color_primary_title));
                checkView = new ImageView(context);
                LayoutParams checkParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                checkParams.gravity = Gravity.CENTER_VERTICAL;
                checkParams.rightMargin = res.dipToPx(15f);
                checkView.setLayoutParams(checkParams);
                addView(nameView);
                addView(checkView);
                setOnClickListener(this);
            }

            void bind(GetGroupStudentsResultBean.Data.Group.TeacherStudents student) {
                this.student = student;
                String name = "";
                if (student.getStudent() != null) {
                    name = student.getStudent().getUsername();
                    if (TextUtils.isEmpty(name)) {
                        name = student.getStudent().getPhone();
                    }
                }
                nameView.setText(name);
                boolean selected = adapter.selectedIds.contains(student.getStudentId());
                checkView.setImageDrawable(ResourcesManager.instance().getDrawable(selected
                        ? R.drawable.ic_check : R.drawable.ic_check_no));
            }

            @Override
            public void onClick(View v) {
                if (student != null) {
                    adapter.toggle(student.getStudentId());
                }
            }
        }
    }
}
