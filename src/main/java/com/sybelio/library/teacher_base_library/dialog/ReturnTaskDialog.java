/*
 * Shows a low-priority dialog built from the dialog_return_task layout, which cannot be cancelled,
 * and wires its two clickable views to this class. The close area only dismisses the dialog. The
 * commit view dismisses it, routes to a page chosen by subject and reports the click. The subject
 * string also sets the analytics label sent when the dialog is created.
 */
package com.sybelio.library.teacher_base_library.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

/**
 * 任务回归对话框
 */
public class ReturnTaskDialog extends BaseDialog implements View.OnClickListener {

    private final Context context;
    private final String subject;

    public ReturnTaskDialog(Context context, String subject) {
        super(context, DialogPriority.LOW);
        this.context = context;
        this.subject = subject;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.v_close_area) {
                dismiss();
            } else if (v.getId() == R.id.tv_task_system_commit) { // 布置作业
                dismiss();
                // TextUtils.equals accepts null, so a null subject or any value other than "math"
                // routes to the arrange-homework page.
                String openUrl = TextUtils.equals(subject, "math")
                        ? "a17middleteacher://platform.router.example/ssz_router?type=tab&params={\"tab_key\":\"resource\"}"
                        : "a17middleteacher://platform.router.example/arrange_homework";
                YQRouter.getIntance().build(openUrl).navigation(context);
                // The label test checks "english", not "math", so any subject other than "english"
                // is reported as 数学.
                SensorsDataAPIManager.activity_home_regression_complete_functionClick(TextUtils.equals("english", subject) ? "英语" : "数学");
            }
        } catch (Exception e) {
            // Failures from dismiss, routing or analytics are printed and swallowed, so the click
            // tracking call below still runs.
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.dialog_return_task);
        // With cancel turned off, the back key and outside touches leave the dialog open; only the
        // two listened views close it.
        setCancelable(false);

        // 布置作业
        findViewById(R.id.tv_task_system_commit).setOnClickListener(this);
        findViewById(R.id.v_close_area).setOnClickListener(this);

        SensorsDataAPIManager.activity_home_regression_Load(TextUtils.equals("english", subject) ? "英语" : "数学");
    }
}
