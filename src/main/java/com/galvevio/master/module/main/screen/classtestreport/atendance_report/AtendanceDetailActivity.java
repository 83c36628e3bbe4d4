/*
 * Shows a group's attendance report as three swipeable tabs, built from a serialized report bean
 * passed in the launching Intent under the key "dataBean". onCreate calls initView, initData and
 * initListeners in that order, because initData fills in the header and wires up the navigator,
 * indicator and pager that initView looked up. The submitted, unsubmitted and not-practised counts
 * and student lists are copied into static fields, and the tab fragments read them through the
 * static getters rather than through arguments. Tab clicks and selections keep selectedIndex in
 * step with the pager.
 */
package com.galvevio.master.module.main.screen.classtestreport.atendance_report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galvevio.master.module.main.screen.classtestreport.atendance_report.adapter.RPPagerFragmentAdapter;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;
import com.galvevio.teacher.R;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.navigator.ScrollViewPager;
import com.sybelio.library.teacher_base_library.navigator.TeacherNavigatorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class AtendanceDetailActivity extends MyBaseFragmentActivity {

    private TeacherCommonHeaderView headerView;
    private Context context;
    private List<String> tabTitles;
    ScrollViewPager viewPager;
    MagicIndicator magicIndicator;
    TeacherNavigatorView navigatorView;

    private RPPagerFragmentAdapter pagerAdapter;
    private GetPaperGroupReportResultBean.DataBean dataBean;
    private GetPaperGroupReportResultBean.DataBean.GroupBean group;
    private GetPaperGroupReportResultBean.DataBean.Attence attendance;

    private int joinNum;
    /**
     * These are static so fragments can read them through the class without holding the activity;
     * each keeps whatever the latest initData with a non-null dataBean stored.
     */
    private static int submittedNum;
    private static int unSubmittedNum;
    private static int unDoNum;
    private static List<GetPaperGroupReportResultBean.DataBean.SubmittedStudents> submittedStudents;
    private static List<GetPaperGroupReportResultBean.DataBean.UnSubmittedStudents> unSubmittedStudents;
    private static List<GetPaperGroupReportResultBean.DataBean.UnDoStudents> unDoStudents;
    /**
     * Index of the tab last clicked or selected, written by both tab listeners.
     */
    int selectedIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atendance_detail);
        context = this;
        initView();
        initData();
        initListeners();
    }

    /**
     * Only looks up views and creates the navigator; nothing is bound to data until initData runs.
     */
    private void initView() {
        headerView = findViewById(R.id.atendance_detail_title);
        headerView.setSegmentViewVisible(true);
        viewPager = findViewById(R.id.pager_view);
        magicIndicator = findViewById(R.id.magic_indicator);
        navigatorView = new TeacherNavigatorView(this);
    }

    @SuppressLint("DefaultLocale")
    private void initData() {
        Intent intent = getIntent();
        // This is null when the extra is missing, and then all of the setup below is skipped, so
        // the tabs and pager stay empty.
        dataBean = (GetPaperGroupReportResultBean.DataBean) intent.getSerializableExtra("dataBean");

        if (dataBean != null) {
            group = dataBean.getGroup();
            if (group != null) {
                String name = group.getFullName();
                headerView.setCenterText(String.format("%s考勤", name));
            } else {
                headerView.setCenterText("考勤详情");
            }
            attendance = dataBean.getAttence();
            // When attendance is null, the static fields are reset to 0 and null.
            if (attendance != null) {
                joinNum = attendance.getJoinNum();

                submittedNum = attendance.getSubmittedNum();
                unSubmittedNum = attendance.getUnSubmittedNum();
                unDoNum = attendance.getUnDoNum();

                submittedStudents = attendance.getSubmittedStudents();
                unSubmittedStudents = attendance.getUnSubmittedStudents();
                unDoStudents = attendance.getUnDoStudents();
            } else {
                submittedNum = 0;
                unSubmittedNum = 0;
                unDoNum = 0;
                submittedStudents = null;
                unSubmittedStudents = null;
                unDoStudents = null;
            }

            // The string array must hold at least three entries, since the next three lines
            // overwrite indexes 0 to 2; Arrays.asList gives a fixed-size list that allows set but
            // not add.
            tabTitles = Arrays.asList(context.getResources().getStringArray(R.array.atendance_detail_tab));
            // Each title embeds its count through %d, so a submittedNum of 12 gives "已交卷12人".
            tabTitles.set(0, String.format("已交卷%d人", submittedNum));
            tabTitles.set(1, String.format("未交卷%d人", unSubmittedNum));
            tabTitles.set(2, String.format("未练习%d人", unDoNum));
            navigatorView.initData(tabTitles, new TabClickListener(), new TabSelectedListener());
            magicIndicator.setNavigator(navigatorView);
            // The same titles list drives both the navigator tabs and the adapter's pages, so
            // their order and count match.
            pagerAdapter = new RPPagerFragmentAdapter(getSupportFragmentManager(), tabTitles);
            viewPager.setAdapter(pagerAdapter);
            // Keeps two pages alive on each side of the current one, so with three tabs, switching
            // never destroys a tab's fragment.
            viewPager.setOffscreenPageLimit(2);
            // Makes the indicator follow pager swipes, while TabClickListener moves the pager when
            // a tab is tapped.
            ViewPagerHelper.bind(magicIndicator, viewPager);
        }
    }

    private void initListeners() {
        headerView.setOnClickBackListener(new BackClickListener());
    }

    /**
     * This static accessor and the others like it return what the latest initData stored, or the
     * default 0 or null if none has run yet.
     */
    public static int getUnSubmittedNum() {
        return unSubmittedNum;
    }

    public void setUnSubmittedNum(int unSubmittedNum) {
        this.unSubmittedNum = unSubmittedNum;
    }

    public static int getUnDoNum() {
        return unDoNum;
    }

    public void setUnDoNum(int unDoNum) {
        this.unDoNum = unDoNum;
    }

    public static List<GetPaperGroupReportResultBean.DataBean.SubmittedStudents> getSubmittedStudents() {
        return submittedStudents;
    }

    public void setSubmittedStudents(List<GetPaperGroupReportResultBean.DataBean.SubmittedStudents> submittedStudents) {
        this.submittedStudents = submittedStudents;
    }

    public static List<GetPaperGroupReportResultBean.DataBean.UnSubmittedStudents> getUnSubmittedStudents() {
        return unSubmittedStudents;
    }

    public void setUnSubmittedStudents(List<GetPaperGroupReportResultBean.DataBean.UnSubmittedStudents> unSubmittedStudents) {
        this.unSubmittedStudents = unSubmittedStudents;
    }

    public static List<GetPaperGroupReportResultBean.DataBean.UnDoStudents> getUnDoStudents() {
        return unDoStudents;
    }

    public void setUnDoStudents(List<GetPaperGroupReportResultBean.DataBean.UnDoStudents> unDoStudents) {
        this.unDoStudents = unDoStudents;
    }

    public static int getSubmittedNum() {
        return submittedNum;
    }

    public void setSubmittedNum(int submittedNum) {
        this.submittedNum = submittedNum;
    }

    class BackClickListener implements TeacherCommonHeaderView.OnClickBackListener {

        @Override
        public void onClickBackListener(int type) {
            if (type == 0) {
                finish();
            }
        }
    }

    class TabClickListener implements TeacherNavigatorView.OnNavigatorTabClickListener {

        @Override
        public void onClick(int index, String title) {
            // Moves the pager directly, then records the index the pager was set to.
            viewPager.setCurrentItem(index);
            selectedIndex = index;
        }
    }

    class TabSelectedListener implements TeacherNavigatorView.OnNavigatorTabSelectedListener {

        @Override
        public void onSelected(int position) {
            int oldIndex = selectedIndex;
            selectedIndex = position;
        }
    }

}
