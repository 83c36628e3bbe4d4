package com.yq.library_teacher_pen.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sybelio.library.router.YQRouter;
import com.sybelio.teacher.mobile.launcher.YQRouterConfig;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.utils.ContextProvider;
import com.yq.library_teacher_pen.R;
import com.yq.library_teacher_pen.bean.HomeworkListBean.ReportListBean;
import com.yq.library_teacher_pen.bean.HomeworkListBean.ReportListBean.GroupListBean;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A pen homework section lists its groups; a group opens its report page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BBPenHomeWorkAdapterTest {

    @Test
    public void aSectionShowsItsGroupsAndAGroupOpensItsReport() {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        YQRouter.init(app, new YQRouterConfig());
        GroupListBean group = new GroupListBean();
        group.setGroupName("三班");
        group.setStuCount(40);
        group.setStuCountEd(31);
        group.setAvgScore(86);
        group.setLink("https://example.invalid/report?group=3");
        ReportListBean section = new ReportListBean();
        section.setSectionName("第一单元");
        section.setGroupList(Collections.singletonList(group));

        BBPenHomeWorkAdapter adapter = new BBPenHomeWorkAdapter(app);
        adapter.updateData(Collections.singletonList(section));
        BBPenHomeWorkAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, 0);

        LinearLayout container = holder.itemView.findViewById(R.id.ll_container);
        assertEquals(1, container.getChildCount());
        String shown = shadowOf(holder.itemView).innerText();
        assertTrue(shown, shown.contains("第一单元") && shown.contains("三班") && shown.contains("31/40") && shown.contains("86"));

        container.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TeacherCommonWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.invalid/report?group=3", started.getStringExtra("load_url"));
    }
}
