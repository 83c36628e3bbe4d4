package com.sybelio.library.teacher_base_library.view.paper_exam;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.service.ServiceCenterManager;

import java.util.List;

public class MiddleTeacherPaperExaminationAdapter extends BaseMultiItemQuickAdapter<TeacherPaperExamMultiEntity, BaseViewHolder> {

    public MiddleTeacherPaperExaminationAdapter(List<TeacherPaperExamMultiEntity> data) {
        // These type numbers must match what TeacherPaperExamMultiEntity.getItemType returns. Type
        // 4 only maps a layout and has no binding case in convert.
        super(data);
        addItemType(1, R.layout.teacher_paper_exam_diamond_layout);
        addItemType(2, R.layout.teacher_paper_exam_title_layout);
        addItemType(3, R.layout.teacher_paper_exam_todo_task_layout);
        addItemType(4, R.layout.teacher_paper_exam_empty_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherPaperExamMultiEntity item) {
        int itemType = item.getItemType();
        switch (itemType) {
            case 1:
                RecyclerView teacherO2ODiamondLayout = helper.getView(R.id.teacher_o2o_diamond_layout);
                // A new layout manager and adapter are created on every bind, so a recycled row
                // always shows this item's icons.
                teacherO2ODiamondLayout.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                TeacherO2ODiamondAdapter teacherO2ODiamondAdapter = new TeacherO2ODiamondAdapter(mContext, item.iconList);
                teacherO2ODiamondLayout.setAdapter(teacherO2ODiamondAdapter);
                teacherO2ODiamondAdapter.notifyDataSetChanged();
                break;

            case 2:
                View lookHistoryTaskLl = helper.getView(R.id.look_history_task_ll);
                lookHistoryTaskLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The service is looked up when the click happens and cast to
                        // IMainService. The jump uses the adapter's context.
                        IMainService main_service = (IMainService) ServiceCenterManager.getService("main_module");
                        main_service.jumpToTeacherHistoryTaskActivity(mContext);
                    }
                });
                break;

            case 3:
                LinearLayoutForListView paperExaminationLlfListview = helper.getView(R.id.paper_examination_llf_listview);
                paperExaminationLlfListview.setDividerView(R.layout.middle_teacher_layout_divider_horizontal);
                MiddleTeacherTodoTaskAdapter middleTeacherTodoTaskAdapter = new MiddleTeacherTodoTaskAdapter(item.todoList, mContext);
                paperExaminationLlfListview.setAdapter(middleTeacherTodoTaskAdapter);
                break;
        }
    }
}
