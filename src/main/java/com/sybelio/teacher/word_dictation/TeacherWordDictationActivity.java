/*
 * Hosts a two-page report for one word-dictation homework. onCreate inflates the layout, then
 * initView binds the views and logs a load event, initStatusBarHeight wires the header's back
 * button, and initData reads the homework extras from the launching Intent. initData then fills
 * the title and deadline row and builds the by-subject and by-student fragments behind a ViewPager
 * linked to a MagicIndicator tab strip. initData uses most of the views from initView without null
 * checks, so initView has to run first.
 */
package com.sybelio.teacher.word_dictation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.navigator.TeacherNavigatorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.teacher.word_dictation.adapter.TeacherWordDictationAdapter;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class TeacherWordDictationActivity extends MyBaseFragmentActivity {

    private TeacherCommonHeaderView headerView;
    private MagicIndicator magicIndicator;
    private TeacherNavigatorView navigatorView;
    private ViewPager viewPager;
    /**
     * Position of the last tab recorded by the tab listeners. It starts at 0, so selecting the
     * first tab is not logged again after the load event in initView.
     */
    private int currentTab;
    private TeacherWordDictationAdapter adapter;
    /**
     * Pages for the ViewPager in display order: index 0 is the by-subject fragment and index 1 the
     * by-student fragment, matching the positions passed to setCurrentItem.
     */
    private List<MVPFragment> fragments = new ArrayList<>();
    private String source, homeworkId, className, homeworkName;
    /**
     * Deadline in epoch milliseconds, as used by new Date(closeTime). A value of 0 means no
     * deadline was passed, and the deadline row is then hidden.
     */
    private Long closeTime;
    private int studentCount, finishedCount;
    private boolean inspectionReportType;
    private TextView deadlineTimeText,deadlineTipText;
    private RelativeLayout deadlineLayout;

    private void initStatusBarHeight() {
        if (headerView != null) {
            //左边的返回按钮点击事件
            headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
                @Override
                public void onClickBackListener(int start) {
                    // The header reports a start code; only 0 closes the screen, and any other
                    // code is ignored here.
                    if (start == 0) {
                        finish();
                    }
                }
            });
        }
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            source = intent.getStringExtra("key_source");
            homeworkId = intent.getStringExtra("key_homework_id");
            homeworkName = intent.getStringExtra("key_homework_name");
            className = intent.getStringExtra("key_howmework_class_name");
            // Missing extras fall back to 0 or false, which initData treats as no deadline and as
            // not closed.
            closeTime = intent.getLongExtra("key_homework_close_time", 0);
            studentCount = intent.getIntExtra("key_homework_student_count", 0);
            finishedCount = intent.getIntExtra("key_homework_finished_count", 0);
            inspectionReportType = intent.getBooleanExtra("key_inspection_report_type", false);
        }

        if (headerView != null && !Utils.isStringEmpty(homeworkName)) {
            headerView.setCenterText(homeworkName);
        }

        // Fills the teacher_homework_deadline_set template with DateUtil's formatted date and the
        // weekday of the same instant, after a "截止时间:" prefix. With no text view or a 0 deadline,
        // the whole deadline row is hidden instead.
        if (deadlineTimeText != null && closeTime != 0) {
            deadlineTimeText.setText("截止时间:" + String.format(getResources().getString(R.string.teacher_homework_deadline_set), DateUtil.longTimetoString(closeTime, DateUtil.DEADLINE_TIME_FORMAT), DateUtil.dateToWeek(new Date(closeTime))));
        } else {
            deadlineLayout.setVisibility(View.GONE);
        }

        // A closed report hides the deadline row even when a deadline was shown above. The tip
        // label switches between the closed and open texts, each with its own packed colour int.
        if (inspectionReportType){
            deadlineLayout.setVisibility(View.GONE);
            deadlineTipText.setText("已截止");
            deadlineTipText.setTextColor(-3618616);
        } else {
            deadlineTipText.setText("未截止");
            deadlineTipText.setTextColor(-16745729);
        }

        TeacherWordDictationBySubjectFragment wordDictationBySubjectFragment = TeacherWordDictationBySubjectFragment.newInstance(homeworkId);
        TeacherWordDictationByStudentFragment wordDictationByStudentFragment = TeacherWordDictationByStudentFragment.newInstance(homeworkId);
        // Both fragments are new instances, so after clear the contains checks always pass and the
        // list ends as [subject, student]. Running initData again rebuilds the pages rather than
        // duplicating them.
        fragments.clear();
        if (!fragments.contains(wordDictationBySubjectFragment)) {
            fragments.add(wordDictationBySubjectFragment);
        }
        if (!fragments.contains(wordDictationByStudentFragment)) {
            fragments.add(wordDictationByStudentFragment);
        }
        // Tab titles come from a string array whose order must follow the fragments list, because
        // tab position i is sent straight to setCurrentItem(i).
        final List<String> tabs = Arrays.asList(getResources().getStringArray(R.array.teacher_word_dictation_tab));
        navigatorView.initData(tabs, new TeacherNavigatorView.OnNavigatorTabClickListener() {
            @Override
            public void onClick(int position, String title) {
                viewPager.setCurrentItem(position);
                currentTab = position;
            }
        }, new TeacherNavigatorView.OnNavigatorTabSelectedListener() {
            @Override
            public void onSelected(int position) {
                // Logs a view event only when the selected tab differs from the recorded one. For
                // example, with currentTab 0, selecting 1 logs tabs.get(1) and stores 1, while
                // selecting 1 again logs nothing.
                if (currentTab != position) {
                    //线上听写打点
                    SensorsDataAPIManager.onlineEnDictationLoad(tabs.get(position));
                }
                currentTab = position;
            }
        });
        magicIndicator.setNavigator(navigatorView);

        // The adapter serves the fragments list through the activity's fragment manager. bind then
        // forwards page scroll and selection events from the ViewPager to the indicator, so the
        // tab highlight follows swipes.
        adapter = new TeacherWordDictationAdapter(getSupportFragmentManager(), fragments);
        viewPager.setCurrentItem(0);
        viewPager.setAdapter(adapter);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        headerView = findViewById(R.id.listening_and_say_title);
        headerView.setSegmentViewVisible(true);
        magicIndicator = findViewById(R.id.magic_indicator);
        navigatorView = new TeacherNavigatorView(this);
        viewPager = findViewById(R.id.teacher_word_dictation_vp);
        deadlineTimeText = findViewById(R.id.teacher_word_dictation_deadline_time);
        deadlineLayout = findViewById(R.id.teacher_word_dictation_deadline_rl);
        deadlineTipText = findViewById(R.id.teacher_word_dictation_deadline_tip_tv);

        //线上听写打点
        SensorsDataAPIManager.onlineEnDictationLoad("按题目查看");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_word_dictation_layout);
        // initView must come first, because initStatusBarHeight and initData both use fields it
        // assigns.
        initView();
        initStatusBarHeight();
        initData();
    }

}
