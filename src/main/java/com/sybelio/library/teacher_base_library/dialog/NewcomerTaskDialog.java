/*
 * Shows a dialog that cannot be cancelled and lists newcomer subtasks in a vertical RecyclerView.
 * The constructor picks the current step from the first subtask whose status is "NEXT". The commit
 * button uses that step and the subject to choose a deep link, then dismisses the dialog and
 * navigates. The image opens the task centre web page, and close only dismisses. Analytics record
 * loading and committing, labelled English when the subject is "english" and math otherwise.
 */
package com.sybelio.library.teacher_base_library.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.adapter.NewcomerTaskAdapter;
import com.sybelio.library.teacher_base_library.bean.TaskSystemResultBean;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

import java.util.List;

public class NewcomerTaskDialog extends BaseDialog implements View.OnClickListener {
    private final Context context;
    private final List<TaskSystemResultBean.SubTask> data;
    private final String subject;
    /**
     * Stays 0 when data is null or no subtask is "NEXT". In that case no case in onClick matches,
     * the URL stays empty, and commit only dismisses the dialog and records analytics.
     */
    private int currentIndex = 0;
    private RecyclerView rvContent;

    public NewcomerTaskDialog(Context context, List<TaskSystemResultBean.SubTask> data, String subject) {
        super(context, DialogPriority.LOW);
        this.context = context;
        this.data = data;
        this.subject = subject;
        if (data != null) {
            for (TaskSystemResultBean.SubTask subTask : data) {
                // The step is the subtask's own index field, not its list position, and the break
                // keeps only the first match. For example, statuses DONE, NEXT(index 2),
                // NEXT(index 3) give currentIndex 2.
                if (TextUtils.equals(subTask.status, "NEXT")) {
                    currentIndex = subTask.index;
                    break;
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.dialog_newcomer_task);
        // Back and outside touches cannot close the dialog, so only the close and commit views
        // dismiss it.
        super.setCancelable(false);

        findViewById(R.id.tv_task_system_commit).setOnClickListener(this);
        findViewById(R.id.tv_task_system_close).setOnClickListener(this);
        findViewById(R.id.iv_task_system).setOnClickListener(this);
        rvContent = (RecyclerView) findViewById(R.id.rv_task_system_content);

        showView();
    }

    private void showView() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        final NewcomerTaskAdapter adapter = new NewcomerTaskAdapter(R.layout.item_newcomer_task, data);
        rvContent.setAdapter(adapter);
        // Any subject other than "english", null included, is reported with the math label.
        SensorsDataAPIManager.activity_NewbieTask_Load(TextUtils.equals("english", subject) ? "英语" : "数学");
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // An exception from routing is printed and swallowed, and click tracking below still runs.
        try {
            if (view.getId() == R.id.iv_task_system) {
                // Opens the web route with the task centre page built from wwwHost. The dialog
                // stays open.
                YQRouter.getIntance().build("yq_web").withString("load_url", MiddleTeacherConfig.wwwHost + "/karp/plat/junior_task_center/index/noviceTask").navigation(context);
            } else if (view.getId() == R.id.tv_task_system_close) {
                dismiss();
            } else if (view.getId() == R.id.tv_task_system_commit) {
                // The dialog is dismissed before the route is chosen, so it closes even if no URL
                // matches.
                dismiss();
                //跳转页面
                String url = "";
                // Only "math" takes these routes. Any other subject, null included, takes the
                // English routes below.
                if (TextUtils.equals(subject, "math")) {
                    //数学
                    switch (currentIndex) {
                        case 1:
                            url = "a17middleteacher://platform.17zuoye.client/yq_group_list";
                            break;
                        case 2:
                            url = "a17middleteacher://platform.17zuoye.client/ssz_router?type=tab&params={\"tab_key\":\"resource\"}";
                            break;
                        case 3:
                            // The inner web address is percent-encoded with Uri.encode because it
                            // travels as the url query parameter of the deep link.
                            url = "a17middleteacher://platform.17zuoye.client/ssz_router?type=web&url=" + Uri.encode(MiddleTeacherConfig.sszHost + "/m/#!/inspect-task-list");
                            break;
                    }
                } else {
                    //英语
                    switch (currentIndex) {
                        case 1:
                            url = "a17middleteacher://platform.17zuoye.client/yq_group_list";
                            break;
                        case 2:
                            url = "a17middleteacher://platform.17zuoye.client/arrange_homework";
                            break;
                        case 3:
                            url = "a17middleteacher://platform.17zuoye.client/main_switch_tab?keys=check_exercises_page";
                            break;
                    }
                }
                // An empty URL, from an index outside 1–3, skips navigation.
                if (!TextUtils.isEmpty(url)) {
                    YQRouter.getIntance().build(url).navigation(context);
                }
                SensorsDataAPIManager.activity_NewbieTask_complete_functionClick(TextUtils.equals("english", subject) ? "英语" : "数学");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
