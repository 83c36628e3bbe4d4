/*
 * Second-level mock exam page that switches four tab fragments (question analysis, student
 * results, paper analysis, exam attendance) inside one container by showing and hiding them.
 * onCreate reads the class name for the header and picks the first tab from the intent's fragment
 * class, saved state or tab 1. It then builds or restores the fragments, each tagged in the
 * fragment manager with its tab view id as a string. A "keys" intent extra may then switch to
 * another visible tab. Tab clicks go through updateSelectedView and switchFragment, and tapping
 * the current tab again asks its fragment to refresh.
 */
package com.sybelio.teacher.homework.mock.second_page;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.view.TeacherNotificationTextView;
import com.sybelio.teacher.view.TeacherPullToRefreshListener;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

/**
 * 模考二级页面
 */
public class MockExamDetailActivity extends MyBaseFragmentActivity
        implements TeacherCommonHeaderView.OnClickBackListener,View.OnClickListener {

    /**
     * Bundle key for selectedTabId, written in onSaveInstanceState and read back in initFragments
     * when the intent names no tab.
     */
    private static final String LAST_SELECT_FRAGMENT_TAG_KEY = "last_select_fragment_tag";
    private TeacherCommonHeaderView header;
    private String clazzName;
    private Fragment currentFragment;//选中fragment
    private View selectedView = null;//选中的tab
    /**
     * View id of the selected tab; 0 means none has been chosen yet.
     */
    private int selectedTabId = 0;
    /**
     * Maps each tab view id to its fragment; the ids are also the fragment tags, which lets
     * findFragmentByTag find restored fragments again.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    private TeacherNotificationTextView topicAnalysisTab = null;
    private TeacherNotificationTextView studentAnalysisTab = null;
    private TeacherNotificationTextView paperAnalysisTab = null;
    private TeacherNotificationTextView attendanceTab = null;

    /**
     * Same switch as onClick but without click tracking, used when opening a tab from the intent.
     */
    private void selectTab(View v) {
        updateSelectedView(v);
        selectedTabId = v.getId();
        Fragment f = fragments.get(selectedTabId);
        switchFragment(f);
    }

    /**
     * Maps the "keys" extra to a tab view, or null for a missing or unknown value. The tab fields
     * are set in initStatusBarHeight, so this must run after it.
     */
    private View findTabFromIntent(Intent intent) {
        String keys = intent.getStringExtra("keys");
        if (Utils.isStringEquals(keys, "topic_analysis"))// 题目分析
            return topicAnalysisTab;
        else if (Utils.isStringEquals(keys, "student_achievements"))// 学生成绩
            return studentAnalysisTab;
        else if (Utils.isStringEquals(keys, "paper_analysis"))// 试卷分析
            return paperAnalysisTab;
        else if (Utils.isStringEquals(keys, "examination_attendance")) {// 考试考勤
            return attendanceTab;
        }
        return null;
    }

    /** 从intent打开指定tab. */
    private void openTabFromIntent(Intent intent) {
        View v = findTabFromIntent(intent);
        // Hidden tabs are not opened, and a null result leaves the tab chosen in initFragments.
        if (v != null && v.getVisibility() == View.VISIBLE) {
            selectTab(v);
        }
    }

    /**
     * Reads the class name from the "params" JSON string; if it is missing or not valid JSON, the
     * error is printed and clazzName stays null.
     */
    private void initData(Bundle bundle){
        String params=bundle.getString("params");
        try {
            JSONObject j=new JSONObject(params);
            clazzName=j.optString("key_clazz_name");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        updateSelectedView(view);
        selectedTabId = view.getId();
        Fragment f = fragments.get(selectedTabId);
        switchFragment(f);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onClickBackListener(int type) {
        // Only type 0 closes the page; other types are ignored.
        if (type == 0)
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_exam_second_page_layout);
        initData(getIntent().getExtras());
        // Must be set before initFragments, which falls back to saved state or tab 1 only when
        // this is 0.
        selectedTabId=getTabIdFromIntent(getIntent());
        initFragments(savedInstanceState);
        header= (TeacherCommonHeaderView) findViewById(R.id.mock_activity_header_top);
        header.setCenterText(clazzName);
        header.setOnClickBackListener(this);
        header.setSegmentViewVisible(true);
        // Binds the tab views, which openTabFromIntent needs on the next line.
        initStatusBarHeight();
        openTabFromIntent(getIntent());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(LAST_SELECT_FRAGMENT_TAG_KEY, selectedTabId);
        super.onSaveInstanceState(outState);
    }

    private void initFragments(Bundle savedInstanceState) {
        // A tab named by the intent wins over saved state; for example, an intent naming
        // MockPaperAnalysisFragment gives tab 3 even after recreation.
        if (selectedTabId == 0) {
            if (savedInstanceState != null) {
                // 恢复上次选中的fragment
                selectedTabId = savedInstanceState.getInt(LAST_SELECT_FRAGMENT_TAG_KEY);
            } else {
                // 默认是题目分析
                selectedTabId = R.id.mock_second_page_main_tab_1;
            }
        }

        // 恢复fragment
        fragments.put(R.id.mock_second_page_main_tab_1,getSupportFragmentManager().findFragmentByTag("" + R.id.mock_second_page_main_tab_1));
        // findFragmentByTag gives null on a fresh start and the manager's restored fragment after
        // recreation.
        fragments.put(R.id.mock_second_page_main_tab_2,getSupportFragmentManager().findFragmentByTag("" + R.id.mock_second_page_main_tab_2));
        fragments.put(R.id.mock_second_page_main_tab_3,getSupportFragmentManager().findFragmentByTag("" + R.id.mock_second_page_main_tab_3));
        fragments.put(R.id.mock_second_page_main_tab_4,getSupportFragmentManager().findFragmentByTag("" + R.id.mock_second_page_main_tab_4));

        // 创建fragment
        for (int i = 0; i < fragments.size(); i++) {
            // Only empty slots get a new fragment, so restored ones keep their state; SparseArray
            // keeps its keys sorted, so each slot's tab is found through keyAt.
            if (fragments.valueAt(i) == null) {
                int key = fragments.keyAt(i);
                if (key == R.id.mock_second_page_main_tab_1) {
                    fragments.setValueAt(i, new MockQuestionAnalysisFragment());
                } else if (key == R.id.mock_second_page_main_tab_2) {
                    fragments.setValueAt(i, new MockStudentAnalysisFragment());
                } else if (key == R.id.mock_second_page_main_tab_3) {
                    fragments.setValueAt(i, new MockPaperAnalysisFragment());
                } else if (key == R.id.mock_second_page_main_tab_4) {
                    fragments.setValueAt(i, new MockFinishSituationFragment());
                }
            }
        }
        // The selected tab's fragment, which switchFragment hides when another tab is chosen.
        currentFragment = fragments.get(selectedTabId);
        // 添加或者显示指定fragment
        if (savedInstanceState == null) {
            // On a fresh start only the selected fragment is added; switchFragment adds each of
            // the others the first time its tab is chosen.
            getSupportFragmentManager().beginTransaction().add(R.id.mock_activity_fragment_container, currentFragment, "" + selectedTabId).commitAllowingStateLoss();
        } else {
            // After recreation the manager has re-added the earlier fragments, so this shows the
            // selected one and hides every other one it holds.
            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.keyAt(i) == selectedTabId) {
                    Fragment fragment=fragments.valueAt(i);
                    trans.show(fragment);
                } else {
                    Fragment fragment=fragments.valueAt(i);
                    if (fragment.isAdded())
                        trans.hide(fragments.valueAt(i));
                }
            }
            trans.commitAllowingStateLoss();
        }
        updateSelectedView(findViewById(selectedTabId));
    }

    /**
     * Despite its name, it looks up the four tab views and makes this activity their click
     * listener.
     */
    private void initStatusBarHeight() {
        topicAnalysisTab = (TeacherNotificationTextView) findViewById(R.id.mock_second_page_main_tab_1);
        topicAnalysisTab.setOnClickListener(this);
        studentAnalysisTab = (TeacherNotificationTextView) findViewById(R.id.mock_second_page_main_tab_2);
        studentAnalysisTab.setOnClickListener(this);
        paperAnalysisTab = (TeacherNotificationTextView) findViewById(R.id.mock_second_page_main_tab_3);
        paperAnalysisTab.setOnClickListener(this);
        attendanceTab = (TeacherNotificationTextView) findViewById(R.id.mock_second_page_main_tab_4);
        attendanceTab.setOnClickListener(this);
    }

    /**
     * Marks v as selected and clears the previous tab; a null v, or the tab already selected,
     * changes nothing.
     */
    private void updateSelectedView(View v) {
        if (v != null) {
            if (selectedView != null && selectedView != v) {
                selectedView.setSelected(false);
            } else if (selectedView == v) {
                return;
            }
            v.setSelected(true);
            selectedView = v;
        }
    }

    /** 从intent取mainTab的id. */
    private int getTabIdFromIntent(Intent intent) {
        if (intent != null) {
            Class type = (Class) intent.getSerializableExtra("fragment_open_type");
            if (type != null) {
                if (type == MockQuestionAnalysisFragment.class) {
                    return R.id.mock_second_page_main_tab_1;
                } else if (type == MockStudentAnalysisFragment.class) {
                    return R.id.mock_second_page_main_tab_2;
                } else if (type == MockPaperAnalysisFragment.class) {
                    return R.id.mock_second_page_main_tab_3;
                } else if (type == MockFinishSituationFragment.class) {
                    return R.id.mock_second_page_main_tab_4;
                }
            }
        }
        return 0;
    }

    /** 切换fragment. */
    private void switchFragment(Fragment fragment) {
        if (fragment == null)
            return;
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        boolean onlyRefresh = false;
        if (currentFragment != fragment) {
            if (!fragment.isAdded()) {
                // A fragment not yet added is added and shown in the same transaction that hides
                // the current one.
                trans.hide(currentFragment).add(R.id.mock_activity_fragment_container, fragment, "" + selectedTabId).show(fragment).commitAllowingStateLoss();
            } else {
                trans.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            }
            currentFragment = fragment;
        } else {
            onlyRefresh = true;
        }
        if (onlyRefresh) {
            // 再次选中自己刷新
            if (currentFragment instanceof TeacherPullToRefreshListener) {
                ((TeacherPullToRefreshListener) currentFragment).onRefresh(1, 1);
            }
        }
    }

}
