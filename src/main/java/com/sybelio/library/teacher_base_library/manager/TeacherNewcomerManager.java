/*
 * Builds and shows an image popup for a newcomer task, sized from the screen width. Tapping the
 * image follows the task's link if it has one. Both the load and the click are reported to
 * SensorsDataAPIManager with the source label and task type. Back press and outside touches cannot
 * dismiss the dialog, so the close icon and the image are the only ways out.
 */
package com.sybelio.library.teacher_base_library.manager;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sybelio.library.imageloader.ImageLoader;
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.bean.TaskSystemResultBean;
import com.sybelio.utils.Utils;

/**
 * 类描述：老师新手任务弹窗的显示
 */
public class TeacherNewcomerManager {

    /**
     * 显示新手任务弹窗
     */
    public static void showDialog(Context context, TaskSystemResultBean.RookieTaskBInfo rookieTaskBInfo,
                                  String source) {
        // The card is the screen width less 52.5dp converted to pixels.
        final int contentWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 52.5f);

        final Dialog dialog = new Dialog(context, R.style.TeacherPopupDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.teacher_dialog_popup_window, null);
        ImageView mIvTeacherPopup = view.findViewById(R.id.teacher_image_view);
        RelativeLayout teacherPopupLayout = view.findViewById(R.id.rl_teacher_dialog_popup_window);
        ImageView teacherClose = view.findViewById(R.id.teacher_close);
        ViewGroup.LayoutParams layoutParams = teacherPopupLayout.getLayoutParams();
        // Keeps a 29:36 width-to-height ratio in integer math. Multiplying before dividing avoids
        // lost precision: a 928px width gives 36 * 928 / 29 = 1152px.
        layoutParams.height = 36 * contentWidth / 29;
        layoutParams.width = contentWidth;
        teacherPopupLayout.setLayoutParams(layoutParams);

        mIvTeacherPopup.setVisibility(View.VISIBLE);
        ImageLoader.with(context).url(rookieTaskBInfo.imgUrl).into(mIvTeacherPopup);
        teacherClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only dismisses and reports nothing.
                dialog.dismiss();
            }
        });
        mIvTeacherPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a link, the tap still dismisses and reports the click.
                if (!Utils.isStringEmpty(rookieTaskBInfo.linkUrl)) {
                    YQRouter.getIntance().build(rookieTaskBInfo.linkUrl).navigation(context);
                }
                dialog.dismiss();
                SensorsDataAPIManager.activity_NewbieTaskB_complete_functionClick(source, rookieTaskBInfo.taskType);
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(view);
        dialog.show();

        // Reported once, right after show, for each dialog built.
        SensorsDataAPIManager.activity_NewbieTaskB_Load(source, rookieTaskBInfo.taskType);
    }
}
