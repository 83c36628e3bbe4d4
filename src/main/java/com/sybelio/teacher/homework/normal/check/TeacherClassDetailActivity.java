/*
 * Shows how one class did on one homework assignment and lets the teacher act on it. The presenter
 * gets the intent extras, loads the check result and calls back into this view to fill the header,
 * the deadline row, the average score, the completion summary, the two tabs and the review hint.
 * Most click handlers read the presenter's check result, and currentTab decides what the bottom
 * action button does. setTabInfoView must run before setProblemInfoData, because only
 * setTabInfoView creates the fragment adapter. Events from EventCenterManager reload the data or
 * refresh the bean count while the activity is alive.
 */
package com.sybelio.teacher.homework.normal.check;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.navigator.TeacherNavigatorView;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.ClassDetailFragmentAdapter;
import com.sybelio.teacher.api.GetRecommendLinkApiParameter;
import com.sybelio.teacher.api.GetRecommendLinkApiResponseData;
import com.sybelio.teacher.api.TeacherAdjustHomeworkApiParameter;
import com.sybelio.teacher.api.TeacherHomeworkHWIntegralApiParameter;
import com.sybelio.teacher.api.TeacherHomeworkHWIntegralApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.GetRecommendLinkBean;
import com.sybelio.teacher.bean.TeacherCheckHomeworkGrayInfo;
import com.sybelio.teacher.bean.TeacherJuniorHomeworkInfo;
import com.sybelio.teacher.bean.TeacherNoticeBoard;
import com.sybelio.teacher.homework.normal.check.comment.AgainAnswerSelectStudentListActivity;
import com.sybelio.teacher.homework.normal.check.comment.TeacherSelectStudentActivity;
import com.sybelio.teacher.homework.normal.check.contract.TeacherHomeworkClassDetailContract;
import com.sybelio.teacher.homework.normal.check.presenter.TeacherHomeworkClassDetailPresenter;
import com.sybelio.teacher.personal.TeacherCommonWebViewWithAuxActivity;
import com.sybelio.teacher.score_detail.TeacherExamScoreDetailActivity;
import com.sybelio.teacher.share.TeacherShareActivity;
import com.sybelio.teacher.utils.DateTimePickDialogUtil;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.teacher.view.AgainAnswerGuidePopupWindow;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * The activity is its own MVP view. It also takes the header's back and right-item taps, and it is
 * the shared click listener for the deadline row, the bottom buttons, the bean count, the remind
 * link and the recommend link.
 */
public class TeacherClassDetailActivity extends MVPActivity<TeacherHomeworkClassDetailContract.Presenter, TeacherHomeworkClassDetailContract.View> implements TeacherHomeworkClassDetailContract.View, TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener {


    private CustomErrorView errorView;
    private TeacherCommonHeaderView headerView;
    private TextView goSettingText;
    private TextView deadlineTimeText;
    private TextView learnBeansText;
    private RelativeLayout deadlineInfoLayout;
    private TextView writeCommentsText;
    private TextView setAwardsText;
    private LinearLayout recommendHomeworkLayout;
    private TextView recommendHomeworkText;
    private LinearLayout reportCardLayout;
    private RelativeLayout bottomLayout;
    private TextView clazzAverageText;
    private TextView descText;
    private ViewPager viewPager;
    /**
     * These three are package-visible rather than private. The navigator is built in initViews but
     * only gets its tabs in setTabInfoView, where it is attached to magicIndicator.
     */
    MagicIndicator magicIndicator;
    ClassDetailFragmentAdapter fragmentAdapter;
    TeacherNavigatorView navigatorView;
    /**
     * Holds a copy of the latest tab names. setTabInfoView clears it and refills it, so repeated
     * calls do not add duplicate names.
     */
    private List<String> tabTitles;
    /**
     * Cache filled by the first successful recommend-link response. Once title and link are set,
     * later taps share straight away without a new request.
     */
    private String recommendTitle;
    private String recommendSubTitle;
    private String recommendLink;
    private TextView descTypeText;
    /**
     * Assigned in setHeadView from the presenter's result. The urge-list dialog reads it later to
     * build the copied text.
     */
    private TeacherJuniorHomeworkInfo homeworkInfo;
    private Context context;
    private TeacherInfo teacherInfo;
    /**
     * Index of the selected tab, starting at 0. Tab 0 makes the bottom button share the report,
     * and any other tab makes it return homework for redo.
     */
    private int currentTab;
    private View reviewHintLayout;
    private View dividerView;
    private TextView reviewHintText;
    private View reviewRedPoint;

    /**
     * Read once from preferences, with a key per teacher user id. It is not updated in memory
     * after the guide shows. Within one activity, the non-null guidePopupWindow is what stops a
     * second showing.
     */
    private boolean guideShown;
    private AgainAnswerGuidePopupWindow guidePopupWindow;

    /**
     * Needs a non-null teacher info item, since user_id is read right away to build the per-user
     * preference key. The intent extras are passed to the presenter unchanged.
     */
    private void initData() {
        teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        guideShown = SharedPreferencesManager.getBoolean("shared_preferences_set", "again_answer_guide_" + teacherInfo.user_id, false);
        presenter.initData(getIntent().getExtras());
    }
    @Override
    public void showLoading() {
        // Every state change is guarded by isFinishing, so a late presenter callback does not
        // touch the error view of a closing activity.
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
    }

    @Override
    public void refreshNotice() {

    }

    @Override
    public void loadError(String message) {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.ERROR);
        errorView.setErrorInfo(message);
        // The retry tap reloads through presenter.loadQuestionType, the same reload path the 1025
        // and 5033 events use.
        errorView.setErrorClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loadQuestionType();
            }
        });
    }

    @Override
    public void loadSuccess() {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
    }


    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view id. Each branch reads the presenter's check result, so
        // most branches return quietly while it is still null.
        int i = view.getId();
        if (i == R.id.teacher_write_comments) {
            // Both the presenter's own check and a loaded result are needed before the
            // student-selection screen opens.
            if (presenter.judgeCommentClick() && presenter.getmCheckResultByProblemInfo() != null) {
                SensorsDataAPIManager.onEventEnCheckClick(writeCommentsText.getText().toString());
                Intent writeCommentsIntent = new Intent(this, TeacherSelectStudentActivity.class);
                writeCommentsIntent.putExtra("key_homework_id", presenter.getmHomeworkId());
                writeCommentsIntent.putExtra("key_source", "student_details");
                // The class id extra is added only when the homework object exists. Without it,
                // the target activity gets only the homework id and the source tag.
                if (presenter.getmCheckResultByProblemInfo() != null && presenter.getmCheckResultByProblemInfo().homework != null) {
                    TeacherStatisticsManager.onEventInfo("m_dG3NYl3I", "CheckHWDaily_ClassHW_Comments_Reward",
                            TeacherInfoData.getInstance().getTeacherInfoItem().subject,
                            String.valueOf(presenter.getmCheckResultByProblemInfo().homework.clazz_id));
                    writeCommentsIntent.putExtra("key_class_id", String.valueOf(presenter.getmCheckResultByProblemInfo().homework.clazz_id));
                }
                startActivity(writeCommentsIntent);
            }
        } else if (i == R.id.teacher_set_awards) {
            // The same button has two jobs. On tab 0 it opens the share-report web page, and on
            // any other tab it starts the return-for-redo flow.
            if (currentTab == 0) {
                if (presenter.judgeSharedClick() && presenter.getmCheckResultByProblemInfo() != null && presenter.getmCheckResultByProblemInfo().homework != null) {
                    SensorsDataAPIManager.onEventEnCheckClick(setAwardsText.getText().toString());
                    TeacherStatisticsManager.onEventInfo("m_dG3NYl3I", "CheckHWDaily_ClassHW_Share",
                            TeacherInfoData.getInstance().getTeacherInfoItem().subject,
                            String.valueOf(presenter.getmCheckResultByProblemInfo().homework.clazz_id));
                    Intent shareReportIntent = new Intent(this, TeacherCommonWebViewActivity.class);
                    shareReportIntent.putExtra("load_url", presenter.getmCheckResultByProblemInfo().shareReportUrl);
                    shareReportIntent.putExtra("key_show_title", 0);
                    startActivity(shareReportIntent);
                }
            } else {
                if (presenter.getmCheckResultByProblemInfo() != null && presenter.getmCheckResultByProblemInfo().homework != null) {
                    // No finished students means nothing can be sent back, so a toast is shown and
                    // nothing opens.
                    if (presenter.getmCheckResultByProblemInfo().homework.finished_count == 0) {
                        YQZYToast.getCustomToast("暂无学生完成，无法退回重做").show();
                        return;
                    }
                    // delay_time is compared with System.currentTimeMillis, so it is epoch
                    // milliseconds. For example, if delay_time is one hour in the past, the redo
                    // screen never opens and the "past makeup time" toast is shown instead.
                    if (presenter.getmCheckResultByProblemInfo().homework.delay_time < System.currentTimeMillis()) {
                        YQZYToast.getCustomToast("已超过补做时间，无法退回重做").show();
                        return;
                    }
                    // 上报标签
                    SensorsDataAPIManager.onlineEnRedoSendBackClick("班级退回");

                    Intent intent = new Intent(this, AgainAnswerSelectStudentListActivity.class);
                    intent.putExtra("key_homework_id", presenter.getmHomeworkId());
                    intent.putExtra("key_source", "student_details");
                    startActivity(intent);
                }
            }
        } else if (i == R.id.teacher_homework_deadline_info) {
            if (presenter.getmCheckResultByProblemInfo() == null || presenter.getmCheckResultByProblemInfo().homework == null) {
                return;
            }
            TeacherStatisticsManager.onEvent("homework_detail", "set_deadline_click");
            // The picker starts at the server close_time, formatted with DateUtil.g. Once the
            // teacher has picked a time in this activity, that picked string is used instead.
            String defaultTime = DateUtil.getTimeToDateFormat(String.valueOf(presenter.getmCheckResultByProblemInfo().homework.close_time), DateUtil.g);
            if (!Utils.isStringEmpty(selectedDeadline)) {
                defaultTime = selectedDeadline;
            }
            DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, defaultTime);
            dateTimePicKDialog.dateTimePicKDialog(new DateTimePickDialogUtil.OnDateTimePickCallBackListener() {
                @Override
                public void onCallBack(String time) {
                    // The picked string is stored in the field before the request is made. The
                    // final local long below shadows it, and is the same value parsed back to
                    // milliseconds with the same DateUtil.g pattern.
                    selectedDeadline = time;
                    final long selectedDeadline = DateUtil.convertTolong(time, DateUtil.g);

                    // Sends the homework id and the new deadline in milliseconds. On success, the
                    // deadline row text is rebuilt locally from the picked value instead of
                    // reloading the whole page.
                    TeacherRequestFactory.request(new TeacherAdjustHomeworkApiParameter(presenter.getmHomeworkId(), selectedDeadline, -1L), new TeacherApiListener() {
                        @Override
                        public void onApiCompleted(ApiResponseData apiResponseData) {
                            TeacherToast.getCustomToast("修改时间成功");
                            // Uses the same resource format as setHeadView: date in DateUtil.f
                            // plus the weekday. This keeps the updated row looking like the first
                            // render.
                            deadlineTimeText.setText(String.format(getResources().getString(
                                    R.string.teacher_homework_deadline_set),
                                    DateUtil.longTimetoString(selectedDeadline, DateUtil.f),
                                    DateUtil.dateToWeek(new Date(selectedDeadline))));
                        }

                        @Override
                        public void onApiCompleted(NetworkResponse networkResponse) {

                        }

                        @Override
                        public void onApiError(int errorStatus, String errorMsg) {
                            TeacherToast.getCustomToast(errorMsg);
                        }
                    });
                }
            });
        } else if (i == R.id.tv_learn_beans) {
            // Reads the teacher info again instead of using the field. The bean-record page opens
            // only when integral_url is non-empty.
            TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
            if (teacherInfo != null && !Utils.isStringEmpty(teacherInfo.integral_url)) {
                Intent intent = new Intent(this, TeacherCommonWebViewWithAuxActivity.class);
                intent.putExtra("load_url", teacherInfo.integral_url);
                // The page title joins the teacher's integral unit with a fixed suffix. The
                // explain URL and the instructions icon go in as the auxiliary action.
                intent.putExtra("key_title", TeacherInfoData.getInstance().getTeacherInfoItem().integral_unit + "记录");
                intent.putExtra("load_aux_url", teacherInfo.integral_explain_url);
                intent.putExtra("key_aux_icon", R.drawable.icon_integral_instructions);
                startActivity(intent);
            }
        } else if (i == R.id.tv_desc_type) {
            if (presenter.getmCheckResultByProblemInfo() == null || presenter.getmCheckResultByProblemInfo().homework == null) {
                return;
            }
            // Reminders are refused once the makeup deadline has passed. This is the same
            // delay_time check that setHeadView uses to hide this link.
            if (presenter.getmCheckResultByProblemInfo().homework.delay_time < System.currentTimeMillis()) {
                YQZYToast.getCustomToast("超过补做时间，不能再提醒").show();
            } else {
                // Asks the presenter for the unfinished-student list and reports the "go remind"
                // click.
                presenter.requestHomeworkUrgeStudentListData();
                SensorsDataAPIManager.onlineEn_urge_ClickButton("去提醒");
            }
        } else if (i == R.id.tv_recommend_homework) {
            SensorsDataAPIManager.onlineEn_shareType("检查练习详情页", "推荐作业");
            requestRecommendLink();
        }
    }

    /**
     * The last deadline string picked in the date dialog, in DateUtil.g format. It stays null
     * until the first pick.
     */
    private String selectedDeadline;

    /**
     * data is the unfinished-student text shown as the dialog body. homeworkInfo must already be
     * set by setHeadView, because can_urge_today is read with no null check.
     */
    @Override
    public void refreshUrgeStudentListView(final String data) {
        TeacherBaseDialog teacherBaseDialog;
        // When can_urge_today is 1, the dialog offers both "remind all" and "copy list". Otherwise
        // the first button has no listener, carries an "already reminded today" label and uses a
        // different layout.
        if (homeworkInfo.can_urge_today == 1) {
            teacherBaseDialog = BaseCustomDialog.getAlertDialog(this, "未完成学生", data, new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            // 点击一键提醒 标签上报
                            SensorsDataAPIManager.onlineEn_urge_ClickButton("一键提醒");
                            presenter.requestHomeworkUrgeNew();
                        }
                    },
                    new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {

                            // 点击复制名单 标签上报
                            SensorsDataAPIManager.onlineEn_urge_ClickButton("复制名单");

                            // The copied text is the assignment's start time, turned into weekday
                            // form, then the homework name and the list. Without homework info,
                            // only a fixed prefix and the list are copied.
                            String urgeName = "";
                            try {
                                if (homeworkInfo != null) {
                                    urgeName = "" +
                                            DateUtil.convertToWeek(
                                                    DateUtil.longTimetoString(homeworkInfo.start_time, "M月d日 HH:mm"), "M月d日 HH:mm") +
                                            " 布置的 《" + homeworkInfo.name + "》 未完成名单：" + data;
                                } else {
                                    urgeName = "未完成名单：" + data;
                                }
                                if (ToolUtil.copyToClipboard(context, urgeName)) {
                                    YQZYToast.getCustomToast("学生名单已复制").show();
                                } else {
                                    YQZYToast.getCustomToast("学生名单复制失败").show();
                                }
                            }catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                        }
                    }, false, "一键提醒", "复制名单", R.style.TeacherBottomDialog, R.layout.teacher_base_dialog_img_above_layout2);
        } else {
            teacherBaseDialog = BaseCustomDialog.getAlertDialog(this, "未完成学生", data, null,
                    new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {

                            // 点击复制名单 标签上报
                            SensorsDataAPIManager.onlineEn_urge_ClickButton("复制名单");

                            String urgeName = "";
                            try {
                                // Same copy logic as the first dialog's copy button. The two have
                                // to be changed together.
                                if(homeworkInfo!=null) {
                                    urgeName = "" + DateUtil.convertToWeek(
                                            DateUtil.longTimetoString(homeworkInfo.start_time, "M月d日 HH:mm"), "M月d日 HH:mm") +
                                            " 布置的 《" + homeworkInfo.name + "》 未完成名单：" + data;
                                }else {
                                    urgeName = "未完成名单：" + data;
                                }
                                if (ToolUtil.copyToClipboard(context, urgeName)) {
                                    YQZYToast.getCustomToast("学生名单已复制").show();
                                } else {
                                    YQZYToast.getCustomToast("学生名单复制失败").show();
                                }
                            }catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }, false, "今日已提醒", "复制名单", R.style.TeacherBottomDialog, R.layout.teacher_base_dialog_img_above_layout3);
        }
        // The close button is enabled before show, so both dialog variants can be dismissed with
        // it.
        teacherBaseDialog.setShowCloseBtn();
        teacherBaseDialog.show();
    }

    @Override
    public void onClickBackListener(int type) {
        // Type 0 closes the screen. Any other type opens the scoring explanation page, but only
        // when the check result has a non-empty experience_url.
        if (type == 0) {
            finish();
        } else {
            if (presenter.getmCheckResultByProblemInfo() != null && !Utils.isStringEmpty(presenter.getmCheckResultByProblemInfo().experience_url)) {
                SensorsDataAPIManager.onEventEnCheckClick("分制说明");

                Intent intent = new Intent(this, TeacherCommonWebViewWithAuxActivity.class);
                intent.putExtra("load_url", presenter.getmCheckResultByProblemInfo().experience_url);
                intent.putExtra("key_title", "分制说明");
                startActivity(intent);
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Removes the same three event ids added in registerEventListeners. It also stops the
        // guide timer and closes the guide popup, so neither outlives the activity.
        unregisterEventListeners();
        guideTimer.cancel();
        if (guidePopupWindow != null && guidePopupWindow.isShowing()) {
            guidePopupWindow.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teacher_layout_class_detail;
    }

    @Override
    protected void initView2() {
        // context is set first because the click listeners use it. Views are looked up before
        // initData, so any view callback the presenter makes during its init finds them ready.
        super.initView2();
        context = this;
        registerEventListeners();
        initViews();
        initData();
        afterInitViews();
    }

    @NonNull
    @Override
    protected TeacherHomeworkClassDetailContract.Presenter createPresenter() {
        // The presenter gets this activity as its view.
        return new TeacherHomeworkClassDetailPresenter(this);
    }

    private void registerEventListeners() {
        // These three ids must match the ones removed in unregisterEventListeners and the ones
        // handled in onHandleEvent.
        EventCenterManager.addEventListener(1025, this);
        EventCenterManager.addEventListener(1028, this);
        EventCenterManager.addEventListener(5033, this);
    }

    private void unregisterEventListeners() {
        EventCenterManager.deleteEventListener(1025, this);
        EventCenterManager.deleteEventListener(1028, this);
        EventCenterManager.deleteEventListener(5033, this);
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        // 1025 reloads the data and 1028 refreshes only the bean count. 5033 reloads and also
        // moves the navigator to tab 1.
        final int event = message.mEvent;
        if (event == 1025) {
            presenter.loadQuestionType();
        } else if (event == 1028) {
            requestHomeworkIntegral();
        } else if (event == 5033) {
            presenter.loadQuestionType();
            navigatorView.onPageSelected(1);
        }
    }

    private void requestRecommendLink() {
        // Needs a loaded homework with a non-empty id, because the link request is keyed by that
        // id.
        if (presenter == null
                || presenter.getmCheckResultByProblemInfo() == null
                || presenter.getmCheckResultByProblemInfo().homework == null
                || TextUtils.isEmpty(presenter.getmCheckResultByProblemInfo().homework._id)) {
            return;
        }
        // Uses the cached link when title and link are both present, so only the first tap costs a
        // request.
        if (!TextUtils.isEmpty(recommendTitle) && !TextUtils.isEmpty(recommendLink)) {
            shareRecommendHomework();
        } else {
            TeacherRequestFactory.request(new GetRecommendLinkApiParameter(presenter.getmCheckResultByProblemInfo().homework._id), new TeacherApiListener() {
                @Override
                public void onApiCompleted(ApiResponseData apiResponseData) {
                    if (apiResponseData != null) {
                        // Assumes any non-null response to this request is a
                        // GetRecommendLinkApiResponseData.
                        GetRecommendLinkBean getRecommendLinkBean = ((GetRecommendLinkApiResponseData) apiResponseData).getGetRecommendLinkBean();
                        // Title and link must both be non-empty to cache and share. sub_title is
                        // stored as it comes, even if empty. A failed or incomplete response shows
                        // nothing.
                        if (getRecommendLinkBean != null && !TextUtils.isEmpty(getRecommendLinkBean.title) && !TextUtils.isEmpty(getRecommendLinkBean.link)) {
                            recommendTitle = getRecommendLinkBean.title;
                            recommendSubTitle = getRecommendLinkBean.sub_title;
                            recommendLink = getRecommendLinkBean.link;
                            shareRecommendHomework();
                        }
                    }
                }

                @Override
                public void onApiCompleted(NetworkResponse networkResponse) {

                }

                @Override
                public void onApiError(int i, String s) {

                }
            });
        }
    }

    private void shareRecommendHomework() {
        // Opens the share screen with the cached title, subtitle and link, plus a fixed source tag
        // and a top banner inviting other teachers to reuse the question list.
        Intent recommendIntent = new Intent(this, TeacherShareActivity.class);
        recommendIntent.putExtra("key_title", recommendTitle);
        recommendIntent.putExtra("key_content", recommendSubTitle);
        recommendIntent.putExtra("key_share_url", recommendLink);
        recommendIntent.putExtra("key_share_from", "老师推荐");
        recommendIntent.putExtra("key_share_top_title", "分享给其他老师，TA可复用您的题目列表");
        startActivity(recommendIntent);
    }

    private void initViewPager(List<String> tabNames) {
        fragmentAdapter = new ClassDetailFragmentAdapter(getSupportFragmentManager(), tabNames);
        viewPager.setAdapter(fragmentAdapter);
        // A limit of 2 keeps both tab pages alive off screen, so switching tabs does not rebuild
        // their fragments.
        viewPager.setOffscreenPageLimit(2);
        // Binding keeps the indicator in step with swipes, and the navigator's click listener
        // moves the pager the other way.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void afterInitViews() {
    }

    private void initViews() {
        errorView = (CustomErrorView) findViewById(R.id.teacher_common_error_view);
        headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_homework_detail_title);
        // The center text color is set twice. The second call, with the sub-title color, is the
        // one that stays.
        headerView.setCenterTextColor(getResources().getColor(R.color.teacher_todo_title_color));
        headerView.setImageVisible(0, View.GONE);
        headerView.setOnClickBackListener(this);
        headerView.setCenterTextColor(getResources().getColor(R.color.teacher_sub_title_color));
        // Caps the title width at 9 ems, leaving space for the header's side items.
        headerView.getHeaderCenterView().setMaxEms(9);
        headerView.setSubCenterTextColor(getResources().getColor(R.color.teacher_sub_title_color));

        goSettingText = (TextView) findViewById(R.id.tv_go_setting);
        learnBeansText = (TextView) findViewById(R.id.tv_learn_beans);
        learnBeansText.setOnClickListener(this);
        deadlineTimeText = (TextView) findViewById(R.id.teacher_homework_deadline_time);
        recommendHomeworkText = (TextView) findViewById(R.id.tv_recommend_homework);
        recommendHomeworkText.setOnClickListener(this);
        deadlineInfoLayout = (RelativeLayout) findViewById(R.id.teacher_homework_deadline_info);
        deadlineInfoLayout.setOnClickListener(this);
        writeCommentsText = (TextView) findViewById(R.id.teacher_write_comments);
        writeCommentsText.setOnClickListener(this);
        setAwardsText = (TextView) findViewById(R.id.teacher_set_awards);
        setAwardsText.setOnClickListener(this);
        recommendHomeworkLayout = (LinearLayout) findViewById(R.id.ll_recommend_homework);
        // Same behavior as the tv_recommend_homework branch of onClick: it reports the share type
        // and then requests or reuses the link.
        recommendHomeworkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAPIManager.onlineEn_shareType("检查练习详情页", "推荐作业");
                requestRecommendLink();
            }
        });
        reportCardLayout = (LinearLayout) findViewById(R.id.ll_report_card);
        reportCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported before the guard, so it is counted even when no data is
                // loaded yet.
                SensorsDataAPIManager.onEventEnCheckClick("成绩明细");
                if (presenter.getmHomeworkId() == null || presenter.getmCheckResultByProblemInfo() == null) {
                    return;
                }
                // The score detail screen needs the homework id and the experience_url of the
                // loaded result.
                Intent intent = new Intent(context, TeacherExamScoreDetailActivity.class);
                intent.putExtra("homework_id", presenter.getmHomeworkId());
                intent.putExtra("experience_url", presenter.getmCheckResultByProblemInfo().experience_url);
                context.startActivity(intent);
            }
        });
        dividerView = findViewById(R.id.teacher_homework_view_divider);
        reviewHintLayout = findViewById(R.id.rl_teacher_homework_review_hint);
        reviewHintText = (TextView) findViewById(R.id.tv_teacher_homework_review_hint);
        reviewRedPoint = findViewById(R.id.iv_teacher_homework_review_red_point);

        bottomLayout = (RelativeLayout) findViewById(R.id.teacher_check_homework_bottom);
        // From here on, views are found through getView instead of findViewById.
        clazzAverageText = (TextView) getView(R.id.tv_clazz_average);
        descText = (TextView) getView(R.id.tv_desc);
        descTypeText = (TextView) getView(R.id.tv_desc_type);
        descTypeText.setOnClickListener(this);
        viewPager = (ViewPager) getView(R.id.pager_view);
        magicIndicator = (MagicIndicator) getView(R.id.magic_indicator);
        // Created here without tabs. setTabInfoView fills it and hands it to magicIndicator.
        navigatorView = new TeacherNavigatorView(this);
        // Reports that the default tab was viewed as the page opens.
        SensorsDataAPIManager.onEventEnCheckClick("按题目查看");
    }

    @Override
    @NonNull
    protected TeacherHomeworkClassDetailContract.View createView() {
        return this;
    }

    @Override
    public void setCloseTimeLayoutVisb(int visb) {
        // The caller passes an Android visibility constant, which is applied to the deadline row
        // as given.
        deadlineInfoLayout.setVisibility(visb);
    }

    @Override
    @TargetApi(21)
    @RequiresApi(api = 21)
    public void setHeadView() {
        descTypeText.setVisibility(View.VISIBLE);
        descText.setVisibility(View.VISIBLE);
        // Needs a loaded check result, because gray is read without a null check. A null gray just
        // hides the bean count and the bottom action button.
        TeacherCheckHomeworkGrayInfo grayInfo = presenter.getmCheckResultByProblemInfo().gray;
        this.bottomLayout.setVisibility(View.VISIBLE);

        // The MSIntegral_Homework flag equal to 1 shows both the bean count and the set-awards
        // button. requestHomeworkIntegral checks the same flag.
        if (grayInfo != null && grayInfo.MSIntegral_Homework == 1) {
            learnBeansText.setVisibility(View.VISIBLE);
            learnBeansText.setText(String.format("%s学豆", presenter.getmCheckResultByProblemInfo().integral));
            setAwardsText.setVisibility(View.VISIBLE);
        } else {
            learnBeansText.setVisibility(View.GONE);
            setAwardsText.setVisibility(View.GONE);
        }

        // Kept in the field so the urge dialog can later read can_urge_today, start_time and name.
        homeworkInfo = presenter.getmCheckResultByProblemInfo().homework;
        if (homeworkInfo != null) {
            if (headerView.getHeaderCenterView() != null && !Utils.isStringEmpty(homeworkInfo.name)) {
                setTitle(homeworkInfo.name);
            }

            if (headerView.getSubTitle() != null && !Utils.isStringEmpty(homeworkInfo.clazz_name)) {
                setSubTitle(homeworkInfo.clazz_name);
            }
            // 已截止则不能再调整
            if (homeworkInfo.is_overtime == 1) {
                deadlineInfoLayout.setEnabled(false);
                goSettingText.setCompoundDrawables(null, null, null, null);
                goSettingText.setText("已截止");
                goSettingText.setTextColor(0xFFC8C8C8);
            } else {
                deadlineInfoLayout.setEnabled(true);
                Drawable submitArrowRightDrawable = getResources().getDrawable(R.drawable.teacher_hw_arrow_right_blue);
                // The drawable gets bounds before setCompoundDrawables, because that call draws
                // drawables at the bounds they already have.
                submitArrowRightDrawable.setBounds(0, 0, submitArrowRightDrawable.getMinimumWidth(), submitArrowRightDrawable.getMinimumHeight());
                goSettingText.setCompoundDrawables(null, null, submitArrowRightDrawable, null);
                goSettingText.setText("去调整");
                goSettingText.setTextColor(0xFF007AFF);
            }
            // Shows close_time as a date in DateUtil.f followed by its weekday, through the shared
            // deadline string resource.
            deadlineTimeText.setText(String.format(getResources().getString(R.string.teacher_homework_deadline_set),
                    DateUtil.longTimetoString(homeworkInfo.close_time, DateUtil.f), DateUtil.dateToWeek(new Date(homeworkInfo.close_time))));

            // 设置班级平均分
            clazzAverageText.setText(homeworkInfo.finished_count == 0 ? "--" : "" + homeworkInfo.avg_score);

            // The checks run in order: no students, then everyone finished, then not started yet,
            // then some unfinished. Checking student_count first keeps a class of 0 out of the
            // everyone-finished branch.
            if (homeworkInfo.student_count == 0){
                descTypeText.setText("班级无学生");
                descTypeText.setCompoundDrawables(null, null, null, null);
                descTypeText.setClickable(false);
                descTypeText.setPadding(0, 0, 0, 0);
                descText.setText("");
                descTypeText.setTextColor(0xFF58595E);
                descText.setCompoundDrawables(null, null, null, null);
            } else if (homeworkInfo.finished_count >= homeworkInfo.student_count) {
                //完成人数；
                Drawable successIcon = getResources().getDrawable(R.drawable.all_student_success_icon);
                successIcon.setBounds(0, 0, successIcon.getIntrinsicWidth(), successIcon.getIntrinsicHeight());
                descText.setCompoundDrawables(successIcon, null, null, null);
                descText.setCompoundDrawablePadding(Utils.dip2px(6f));
                descText.setText("所有学生已完成");
                descTypeText.setClickable(false);
                descTypeText.setVisibility(View.GONE);
                descTypeText.setCompoundDrawables(null, null, null, null);
                descTypeText.setText("");
            } else if (presenter.getmCheckResultByProblemInfo().homework.start_time > System.currentTimeMillis()) {
                descTypeText.setText("练习未开始");
                descTypeText.setPadding(0, 0, 0, 0);
                descTypeText.setCompoundDrawables(null, null, null, null);
                descText.setText("");
                descText.setCompoundDrawables(null, null, null, null);
                descTypeText.setTextColor(0xFF58595E);
                descTypeText.setClickable(false);
            } else {
                descText.setCompoundDrawables(null, null, null, null);
                // Example: student_count 30 and finished_count 28 give "2人 未完成". If delay_time has
                // passed, the text gets a makeup-closed prefix and the remind link is hidden. If
                // not, a blue, clickable "go remind" link with an arrow is shown.
                String noneCommitCnt = String.valueOf(homeworkInfo.student_count - homeworkInfo.finished_count);
                SpannableString ss = new SpannableString(String.format("%s人 未完成", noneCommitCnt));
                descText.setText(ss);
                if (presenter.getmCheckResultByProblemInfo().homework.delay_time < System.currentTimeMillis()) {
                    // 超过补做时间 不能再提醒
                    ss = new SpannableString(String.format("补做已截止，%s人 未完成", noneCommitCnt));
                    descText.setText(ss);
                    descTypeText.setVisibility(View.GONE);
                } else {
                    Drawable urgeDrawable = getResources().getDrawable(R.drawable.teacher_hw_arrow_right_blue);
                    urgeDrawable.setBounds(0, 0, urgeDrawable.getIntrinsicWidth(), urgeDrawable.getIntrinsicHeight());
                    descTypeText.setCompoundDrawablePadding(Utils.dip2px(4f));
                    descTypeText.setCompoundDrawables(null, null, urgeDrawable, null);
                    descTypeText.setText("去提醒");
                    descTypeText.setTextColor(getResources().getColor(R.color.main_tone_color));
                    descTypeText.setClickable(true);
                }
            }
        }
    }

    @Override
    public void setProblemInfoData() {
        // Fills tab 0 with the practices and the html5 URL, and tab 1 with the student-view data.
        // fragmentAdapter must already exist from setTabInfoView.
        if (presenter.getmCheckResultByProblemInfo() != null && presenter.getmCheckResultByProblemInfo().homework != null) {
            fragmentAdapter.updateQuestionType(0, presenter.getmCheckResultByProblemInfo().practices, presenter.getmCheckResultByProblemInfo().html5_url);
            fragmentAdapter.updateStudentType(1, presenter.getmHomeworkId(), presenter.getmCheckResultByProblemInfo().homework.include_subjective
                    , presenter.getmCheckResultByProblemInfo().homework.subject_id, presenter.getmCheckResultByProblemInfo().homework.clazz_id
                    , presenter.getmCheckResultByProblemInfo().experience_url, presenter.getmCheckResultByProblemInfo().homework.delay_time);
        }
    }

    @Override
    public void setTabInfoView(final List<String> tabNames) {
        if (tabTitles == null) {
            tabTitles = new ArrayList<>();
        } else {
            tabTitles.clear();
        }
        // The list is copied so tabTitles does not share the caller's list. The listeners still
        // read tabNames directly.
        tabTitles.addAll(tabNames);
        navigatorView.initData(tabNames, new TeacherNavigatorView.OnNavigatorTabClickListener() {
            @Override
            public void onClick(int position, String title) {
                // A tab click moves the pager and records the index right away.
                viewPager.setCurrentItem(position);
                currentTab = position;
            }
        }, new TeacherNavigatorView.OnNavigatorTabSelectedListener() {
            @Override
            public void onSelected(int index) {
                // Work is done only on a real tab change. The click is reported, and the bottom
                // button label changes to "return for redo" on tab 1 or "share report" on any
                // other tab.
                if (currentTab != index) {
                    SensorsDataAPIManager.onEventEnCheckClick(tabNames.get(index));
                    setAwardsText.setText(index == 1 ? "退回重做" : "分享报告");
                    // The guide shows at most once per teacher. It shows on the first switch to
                    // tab 1 while the stored flag is false and no popup has been made in this
                    // activity. It is anchored to the bottom button, closed by guideTimer, and the
                    // flag is saved right away.
                    if (index == 1 && !guideShown && guidePopupWindow == null) {
                        guidePopupWindow = new AgainAnswerGuidePopupWindow(context);
                        guidePopupWindow.showUp(setAwardsText);
                        guideTimer.start();
                        SharedPreferencesManager.putBoolean("shared_preferences_set", "again_answer_guide_" + teacherInfo.user_id, true);
                    }
                }
                currentTab = index;
            }
        });
        // The navigator is attached before the pager is built, and initViewPager then binds the
        // two together.
        magicIndicator.setNavigator(navigatorView);
        initViewPager(tabNames);
    }

    @Override
    public void setTitle(String title) {
        headerView.setCenterText(title);
    }

    @Override
    public void setSubTitle(String subTitle) {
        headerView.setSubTitle(subTitle);
    }

    @Override
    public void setRightTitle(String rightTitle) {
        // 0 is View.VISIBLE, so the right header item is shown with a fixed label and color. The
        // header reports taps through onClickBackListener, where a non-zero type opens the
        // explanation page.
        headerView.setImageVisible(0, 0);
        headerView.setRightText("分制说明");
        headerView.setRightTextColor(0xFF2D2D2D);
    }

    private void requestHomeworkIntegral() {
        // Runs only when the loaded result has the bean gray flag equal to 1, the same condition
        // that shows learnBeansText in setHeadView.
        if (presenter.getmCheckResultByProblemInfo() != null
                && presenter.getmCheckResultByProblemInfo().gray != null
                && presenter.getmCheckResultByProblemInfo().gray.MSIntegral_Homework == 1) {
            TeacherRequestFactory.request(new TeacherHomeworkHWIntegralApiParameter(presenter.getmHomeworkId()), new TeacherApiListener() {
                @Override
                public void onApiCompleted(ApiResponseData apiResponseData) {
                    // Any other response type, and any error, leaves the current count on screen.
                    if (apiResponseData instanceof TeacherHomeworkHWIntegralApiResponseData) {
                        TeacherHomeworkHWIntegralApiResponseData teacherHomeworkHWIntegralApiResponseData = (TeacherHomeworkHWIntegralApiResponseData) apiResponseData;
                        // Writes the new count back into the presenter's result, so later reads of
                        // integral see the refreshed value.
                        presenter.getmCheckResultByProblemInfo().integral = teacherHomeworkHWIntegralApiResponseData.getmIntegral().integral;
                        learnBeansText.setText(String.format(getString(R.string.teacher_get_xuedou_info), teacherHomeworkHWIntegralApiResponseData.getmIntegral().integral));
                        learnBeansText.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onApiCompleted(NetworkResponse networkResponse) {

                }

                @Override
                public void onApiError(int errorStatus, String errorMsg) {

                }
            });
        }
    }

    /**
     * Runs for 3000 ms with a tick every 10 ms. If the teacher dismisses the guide after about 1
     * s, the next tick sees it is not showing and cancels the timer. Otherwise onFinish closes it
     * at 3 s.
     */
    CountDownTimer guideTimer = new CountDownTimer(3000L, 10L) {

        @Override
        public void onFinish() {
            if (guidePopupWindow != null && guidePopupWindow.isShowing()) {
                guidePopupWindow.dismiss();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (guidePopupWindow != null && !guidePopupWindow.isShowing()) {
                guideTimer.cancel();
            }
        }
    };

    /**
     * 小红点提示文本
     *
     * @param notices
     */
    @Override
    public void showReviewHint(List<TeacherNoticeBoard> notices) {
        // With no notices, the hint row is hidden and the divider is shown in its place. With
        // notices, the divider is hidden.
        if (notices == null || notices.isEmpty()) {
            reviewHintLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.VISIBLE);
            return;
        }

        // Only the first notice is shown. Its hasNew flag decides whether the red dot shows.
        final TeacherNoticeBoard notice = notices.get(0);
        reviewHintLayout.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.GONE);
        reviewHintText.setText(notice.text);
        reviewRedPoint.setVisibility(notice.hasNew ? View.VISIBLE : View.GONE);
        reviewHintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAPIManager.onlineEn_DictationCorrect_entranceClick("提示条", notice.text);
                String link = notice.link;
                // An empty link makes the tap do nothing beyond the report. A link whose scheme
                // contains the app's scheme string is routed inside the app, and any other link
                // opens in the common web view without a title bar.
                if (!Utils.isStringEmpty(link)) {
                    Uri uri = Uri.parse(link);
                    if (Utils.isStringContains(uri.getScheme(), "a17middleteacher")) {
                        // 使用原生路由
                        YQRouter.getIntance().build(uri).navigation(context);
                    } else {
                        Intent intent = new Intent(context, TeacherCommonWebViewActivity.class);
                        intent.putExtra("load_url", link);
                        intent.putExtra("key_show_title", 0);
                        context.startActivity(intent);
                    }
                }
            }
        });
    }


}
