/*
 * Runs the screen where a teacher marks homework student by student, with one tab per student and
 * a pager of fragments for the selected student's questions. The presenter takes the launching
 * intent, holds the student list and per-student question data, and pushes back the current
 * student, question and small-unit indices through the setters and setTabInfoView.
 * refreshQuestionView packs those indices into an UploadStudentData for the adapter. When the last
 * student is done, or when the screen is left after updateCheckChange(true), sendCheckResults
 * works out which sub-items every student has been marked on and publishes that list through
 * EventCenterManager.
 */
package com.sybelio.teacher.homework.normal.check.correct;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.navigator.ScrollViewPager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.HomeworkCheckInfo;
import com.sybelio.teacher.bean.QuestionDataInfo;
import com.sybelio.teacher.bean.SubContentDataInfo;
import com.sybelio.teacher.bean.UploadStudentData;
import com.sybelio.teacher.homework.normal.check.TeacherHomeworkDetailActivity;
import com.sybelio.teacher.homework.normal.check.adapter.CorrectionQuestionsFragmentAdapter;
import com.sybelio.teacher.homework.normal.check.contract.CorrectionQuestionsContract;
import com.sybelio.teacher.homework.normal.check.presenter.CorrectionQuestionsPresenter;
import com.sybelio.teacher.view.SlidingTabItem;
import com.sybelio.teacher.view.TeacherSlidingTabView;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own contract View, so the presenter talks to this activity directly; the header back
 * listener and the event listener interface are also implemented here.
 */
public class CorrectionQuestionsActivity extends MVPActivity<CorrectionQuestionsContract.Presenter, CorrectionQuestionsContract.View>
        implements EventCenterManager.OnHandleEventListener, CorrectionQuestionsContract.View,
        TeacherCommonHeaderView.OnClickBackListener {

    /**
     * Set in initData and used by the tab factory to inflate tab items, so it must be assigned
     * before setTabInfoView runs.
     */
    private Context activityContext;

    private TeacherCommonHeaderView headerView;
    private TeacherSlidingTabView slidingTabView;
    private ScrollViewPager viewPager;
    private CorrectionQuestionsFragmentAdapter fragmentAdapter;
    /**
     * One index is used for both presenter.getmStudentList() and getmStudentQuestionDataInfos(),
     * so the two lists are assumed to be in the same student order.
     */
    private int currentPosition;//当前选中的学生position
    private int currentSmallUnitIndex;//current small unit index
    private int currentQuestionPosition; //current question position
    private List<String> tabTitles;//学生列表
    /**
     * When true, the back key and the header back button both send results before finishing.
     */
    private boolean checkChanged = false;//检查状态是否改变

    /**
     * A fresh adapter is built every time the tabs are rebuilt; the offscreen limit of 1 keeps
     * only neighbouring pages alive, and the tab view is bound only after the pager has its
     * adapter.
     */
    private void setupAdapter() {
        fragmentAdapter = new CorrectionQuestionsFragmentAdapter(getSupportFragmentManager(), tabTitles);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setOffscreenPageLimit(1);
        slidingTabView.setViewPager(viewPager);
    }


    /**
     * Needs at least one student, because get(0) supplies the question and sub-item counts. Every
     * other student is assumed to have the same layout of questions and sub-items.
     */
    private void sendCheckResults() {
        List<HomeworkCheckInfo> homeworkCheckInfos = new ArrayList<>();
        int questionSize = presenter.getmCheckedInfo().getmStudentQuestionDataInfos().get(0).question_data_list.size();
        for (int i = 0; i < questionSize; i++) {
            ArrayList<Boolean> smallUnitCorrects = new ArrayList<>();
            QuestionDataInfo dataInfo = presenter.getmCheckedInfo().getmStudentQuestionDataInfos().get(0).question_data_list.get(i);

            //小题循环
            int subContentSize = dataInfo.sub_content_datas.size();

            // A sub-item counts as done only if no student has is_right == -1 on it. With 3
            // students where student 1 is -1, the loop breaks at k=1, so 1 != 3 gives false. If
            // none are -1, k reaches 3 and the result is true.
            for (int j = 0; j < subContentSize; j++) {
                int studentNum = presenter.getmCheckedInfo().getmStudentQuestionDataInfos().size();
                int k;
                for (k = 0; k < studentNum; k++) {
                    if (presenter.getmCheckedInfo().getmStudentQuestionDataInfos().get(k).question_data_list.get(i).sub_content_datas.get(j).is_right == -1) {
                        break;
                    }
                }
                smallUnitCorrects.add(k == studentNum);
            }
            homeworkCheckInfos.add(new HomeworkCheckInfo(dataInfo.question_id, smallUnitCorrects));
        }

        // Both events are sent synchronously and in this order: 1018 carries the per-question
        // list, and 1021 has no payload.
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1018, homeworkCheckInfos));
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1021));
    }

    /**
     * Runs after initView because it configures headerView. The presenter gets the intent last, so
     * the header is ready before any presenter callback.
     */
    private void initData() {
        activityContext = CorrectionQuestionsActivity.this;
        headerView.setRightText(getString(R.string.teacher_homework_problem_text));
        headerView.setRightTextEnable(true);
        headerView.setRightTextColor(getResources().getColor(R.color.teacher_tab_text_color_pressed));

        presenter.initData(getIntent());
    }

    private void initView() {
        headerView = findViewById(R.id.teacher_homework_correct_header);
        headerView.setCenterText(getString(R.string.teacher_homework_corrected_text));

        slidingTabView = findViewById(R.id.teacher_homework_name_sliding);
        slidingTabView.setDisableViewPager(true);
        viewPager = findViewById(R.id.pager_view);
    }

    /**
     * Uses the stored student, question and small-unit indices to fill UploadStudentData, taking
     * the question id from the current student's list, then passes that student's whole question
     * list to the adapter. Any exception, such as an index beyond a list's size, is swallowed and
     * only logged as the "homework_out_of_index" statistics event, so the pages keep their
     * previous content.
     */
    private void refreshQuestionView() {
        try {
            UploadStudentData uploadStudentData = new UploadStudentData();
            uploadStudentData.setmHomeworkId(presenter.getmCheckedInfo().getmHomeworkId());
            uploadStudentData.setmPracticeType(presenter.getmCheckedInfo().getmPracticeType());
            uploadStudentData.setmStudentId(presenter.getmStudentList().get(currentPosition).user_id);
            uploadStudentData.setmScIndex(currentSmallUnitIndex);
            uploadStudentData.setmQuestionPos(currentQuestionPosition);
            uploadStudentData.setmQuestionId(presenter.getmCheckedInfo().getmStudentQuestionDataInfos().get(currentPosition).question_data_list.get(currentQuestionPosition).question_id);
            uploadStudentData.setmStudentName(presenter.getmStudentList().get(currentPosition).real_name);
            fragmentAdapter.refresh(uploadStudentData, presenter.getmCheckedInfo().getmStudentQuestionDataInfos().get(currentPosition).question_data_list, currentPosition);
        } catch (Exception e) {
            TeacherStatisticsManager.onEvent("question_view", "homework_out_of_index");
        }
    }

    /**
     * Moves forward by rebuilding the whole tab strip and adapter rather than only selecting a
     * tab; setTabInfoView then selects the new position and refreshes.
     */
    private void moveToNextStudent() {
        currentPosition++;
        setTabInfoView();
    }

    /**
     * 头部点击事件监听
     *
     * @param flagBack 0 返回   1 点击查看原题
     */
    @Override
    public void onClickBackListener(int flagBack) {
        switch (flagBack) {
            case 0:
                if (checkChanged) {
                    sendCheckResults();
                }
                finish();
                break;
            // Opens the question detail screen with the homework url, id, practice type and number
            // type. Question id and small-unit index are added only when the adapter returns unit
            // info for the current student.
            case 1:
                TeacherStatisticsManager.onEvent("question_view", "stem_click");
                Intent intent = new Intent(CorrectionQuestionsActivity.this, TeacherHomeworkDetailActivity.class);
                intent.putExtra("key_homework_url", presenter.getmCheckedInfo().getmHomeworkH5());
                intent.putExtra("key_homework_id", presenter.getmCheckedInfo().getmHomeworkId());
                intent.putExtra("key_practice_info", presenter.getmCheckedInfo().getmPracticeType());
                SubContentDataInfo subContentDataInfo = fragmentAdapter.getCurrentUnitInfo(currentPosition);
                if (subContentDataInfo != null) {
                    intent.putExtra("key_question_id", subContentDataInfo.mQuestionId);
                    intent.putExtra("key_small_unit_pos", subContentDataInfo.mSmallUnitIndex);
                }
                intent.putExtra("key_number_type", presenter.getmCheckedInfo().getmNumberType());
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key the same way as header back, and returns true so the default back
        // handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (checkChanged) {
                sendCheckResults();
            }
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * These setters only store indices; nothing is redrawn until refreshQuestionView runs.
     */
    @Override
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public void setCurrentQuestionPosition(int position) {
        this.currentQuestionPosition = position;
    }

    @Override
    public void setCurrentSmallUnitIndex(int index) {
        this.currentSmallUnitIndex = index;
    }

    /**
     * 初始化TabLayout标题标题
     */
    @Override
    public void setTabInfoView() {
        // The same list instance is reused after clearing. Titles are added inside addTabs, so the
        // list fills only when the tab view calls the factory.
        if (tabTitles == null) {
            tabTitles = new ArrayList<>();
        } else {
            tabTitles.clear();
        }

        slidingTabView.reset();
        slidingTabView.setTabViewFactory(new TeacherSlidingTabView.TabViewFactory() {
            @Override
            public void addTabs(ViewGroup slidingTabLayout, int position) {
                if (slidingTabLayout != null) {
                    int studentInfo = presenter.getmStudentList().size();
                    for (int i = 0; i < studentInfo; i++) {
                        String studentName = presenter.getmStudentList().get(i).real_name;
                        tabTitles.add(studentName);

                        LinearLayout view = (LinearLayout) LayoutInflater.from(activityContext).inflate(R.layout.sliding_tab_item, null);
                        SlidingTabItem tabItem = view.findViewById(R.id.tab_item);
                        tabItem.setTitleText(studentName);
                        tabItem.setItemTextWidth(Utils.dip2px(70), Utils.dip2px(30));
                        tabItem.setItemTextSize(getResources().getDimension(R.dimen.teacher_normal_text_size_8));

                        List<QuestionDataInfo> questionDataList = presenter.getmCheckedInfo().getmStudentQuestionDataInfos().get(i).question_data_list;
                        // With several questions, the already-checked mark is set first and then
                        // hidden as soon as any question still has is_right == -1. For example,
                        // values 1, 0, -1 hide the mark, so it shows only when every question is
                        // marked.
                        if (questionDataList.size() > 1) {
                            //大题
                            tabItem.setTitleMarkImage(R.drawable.teacher_already_check);
                            for (QuestionDataInfo info : questionDataList) {
                                if (info.is_right == -1) {
                                    tabItem.setTitleMarkVisible(View.GONE);
                                    break;
                                }
                            }
                        } else {
                            //小题
                            switch (questionDataList.get(0).is_right) {
                                case -1:
                                    //未批改
                                    break;
                                case 0:
                                    //错误
                                    tabItem.setTitleMarkImage(R.drawable.teacher_homework_wrong);
                                    break;
                                case 1:
                                    //正确
                                    tabItem.setTitleMarkImage(R.drawable.teacher_homework_right);
                                    break;
                                case 2:
                                    //半对
                                    tabItem.setTitleMarkImage(R.drawable.teacher_homework_half_right);
                                    break;
                            }
                        }

                        // The first tab gets a left spacer of half the screen width minus half the
                        // 70dp tab width, so that tab can sit in the centre. On a 1080px screen
                        // where 70dp is 210px, the spacer is 540 - 105 = 435px.
                        if (i == 0) {
                            View leftView = view.findViewById(R.id.left_view);
                            ViewGroup.LayoutParams params = leftView.getLayoutParams();
                            params.width = DeviceInfo.getScreenWidth() / 2 - Utils.dip2px(70) / 2;
                            leftView.setLayoutParams(params);
                            leftView.setVisibility(View.VISIBLE);
                            leftView.setEnabled(false);
                        }
                        slidingTabLayout.addView(view);
                    }
                }
            }
        });

        // Order matters: the adapter must exist before refreshQuestionView calls
        // fragmentAdapter.refresh.
        slidingTabView.selectedTab(currentPosition);
        setupAdapter();

        refreshQuestionView();
    }

    /**
     * 检查状态
     *
     * @param isCheckChanged true 不一致    false 一致
     */
    public void updateCheckChange(boolean isCheckChanged) {
        this.checkChanged = isCheckChanged;
    }

    /**
     * 上一份或者当前份检查完毕，更新UI
     */
    public void updateNextPage() {
        // Advances while the current student is not the last one. At the last student it shows the
        // all-checked toast, sends results whether or not checkChanged is set, and closes.
        if (currentPosition < (presenter.getmStudentList().size() - 1)) {
            moveToNextStudent();
        } else {
            TeacherToast.getCustomToast(getString(R.string.teacher_homework_all_checked_text));
            sendCheckResults();
            finish();
        }
    }

    private void bindListeners() {
        headerView.setOnClickBackListener(this);
        slidingTabView.setOnClickTabListener(new TeacherSlidingTabView.OnClickTabListener() {

            @Override
            public void onClickTab(View v, int position) {
                // Jumps the pager without animation and refreshes for the clicked student; the
                // question and small-unit indices keep their previous values.
                viewPager.setCurrentItem(position, false);
                currentPosition = position;
                TeacherStatisticsManager.onEvent("question_view", "change_students_click");
                refreshQuestionView();
            }
        });
    }

    /**
     * Returns the screen's layout resource, which the base activity uses as content.
     */
    @Override
    protected int initStatusBarHeight() {
        return R.layout.activity_correction_questions;
    }

    /**
     * Views are found first, then data is set up, which needs headerView, and listeners are bound
     * last.
     */
    @Override
    protected void initView2() {
        super.initView2();
        initView();
        initData();
        bindListeners();
    }

    @Override
    protected CorrectionQuestionsContract.Presenter createPresenter() {
        return new CorrectionQuestionsPresenter(this);
    }

    /**
     * Load errors, load success and loading state are ignored by this screen.
     */
    @Override
    public void loadError(String errorMsg) {

    }

    @Override
    public void loadSuccess() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Hands the activity itself to the base class as the presenter's view.
     */
    @Override
    protected CorrectionQuestionsContract.View createView() {
        return this;
    }
}
