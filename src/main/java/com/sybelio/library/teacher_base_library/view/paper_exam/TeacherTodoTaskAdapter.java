/*
 * Binds to-do exam tasks to rows of teacher_paper_exam_content_layout through BaseQuickAdapter,
 * which calls convert for each row it shows. Each row gets the task's name, type label,
 * description and button text, and the type label is styled by task type. Tapping a row opens the
 * task's url in a web view through the "main_module" service, or shows a toast when the task is
 * unavailable.
 */
package com.sybelio.library.teacher_base_library.view.paper_exam;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.utils.Utils;

import java.util.List;

public class TeacherTodoTaskAdapter extends BaseQuickAdapter<TeacherExamTodoListEntity.TeacherExamTodoItemEntity, BaseViewHolder> {

    public TeacherTodoTaskAdapter(@Nullable List<TeacherExamTodoListEntity.TeacherExamTodoItemEntity> data) {
        super(R.layout.teacher_paper_exam_content_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeacherExamTodoListEntity.TeacherExamTodoItemEntity item) {

        // Text that Utils.isStringEmpty rejects is shown as an empty string, which also clears
        // whatever a recycled row showed before.
        helper.setText(R.id.teacher_paper_exam_title, Utils.isStringEmpty(item.getName())?"":item.getName());

        helper.setText(R.id.teacher_paper_exam_type_name, Utils.isStringEmpty(item.getType_str())?"":item.getType_str());
        helper.setText(R.id.teacher_paper_exam_tip, Utils.isStringEmpty(item.getDesc())?"":item.getDesc());

        int type = item.getType();
        // Types 2 and 3 get the teacher_paper_examination_item_type_color text and the tip_new
        // background; every other type gets the blue pair. Both branches set both values, so a
        // recycled row never keeps its old styling.
        if (type == 2 || type == 3) {
            helper.setTextColor(R.id.teacher_paper_exam_type_name, mContext.getResources().getColor(R.color.teacher_paper_examination_item_type_color));
            helper.getView(R.id.teacher_paper_exam_type_name).setBackgroundResource(R.drawable.teacher_paper_exam_tip_new_bg);
        } else {
            helper.setTextColor(R.id.teacher_paper_exam_type_name, mContext.getResources().getColor(R.color.color_value_007AFF));
            helper.getView(R.id.teacher_paper_exam_type_name).setBackgroundResource(R.drawable.teacher_paper_exam_tip_blue_bg);
        }
        helper.setText(R.id.teacher_paper_exam_title_confirm_tv,
                !Utils.isStringEmpty(item.getBtn_str())?item.getBtn_str():"");
        // The button styling is the same for every task.
        helper.setTextColor(R.id.teacher_paper_exam_title_confirm_tv,mContext.getResources().getColor(R.color.color_value_58595E));
        helper.getView(R.id.teacher_paper_exam_title_confirm_tv).setBackgroundResource(R.drawable.bg_circle_gray_selector);
        // The listener is replaced on each bind, so it always captures the row's current item.
        helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // getAvailable is compared as text, so only a value that prints as "1" opens the
                // task, and anything else shows the unavailable toast. An available task with an
                // empty url does nothing beyond the click tracking.
                String status=String.valueOf(item.getAvailable());
                if (!Utils.isStringEmpty(status) && status.equals("1")) {
                    if (!Utils.isStringEmpty(item.getUrl())) {
                        IMainService mainService = (IMainService) ServiceCenterManager.getService("main_module");
                        mainService.go17WebView(mContext, item.getUrl());
                    }
                } else {
                    TeacherToast.getCustomToast(R.string.paper_examination_available_tip);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
