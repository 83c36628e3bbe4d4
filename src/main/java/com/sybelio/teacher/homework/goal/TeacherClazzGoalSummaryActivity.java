/*
 * Shows a class's goal summary for one catalog unit: a ring chart of knowledge-point results, a
 * risk-point entry, and a line with the total and the completion rate. onCreate measures the
 * screen, builds the views, reads clazz_id, catalog_id, clazz_name and module_name from the
 * Intent, and sends a summary request with this activity as the listener. onApiCompleted fills the
 * views and stores two URLs that the click handler later passes to the homework screen. Event 1033
 * requests the summary again, event 1023 closes the screen, and the error view's retry repeats the
 * whole Intent read and request.
 */
package com.sybelio.teacher.homework.goal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.CommonRequestErrorUtil;
import com.sybelio.teacher.api.TeacherGoalAwardIntegralApiParameter;
import com.sybelio.teacher.api.TeacherGoalAwardIntegralApiResponseData;
import com.sybelio.teacher.api.TeacherGoalSummaryApiParameter;
import com.sybelio.teacher.api.TeacherGoalSummaryApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.TeacherAwardIntegralInfo;
import com.sybelio.teacher.bean.TeacherGoalSummaryInfo;
import com.sybelio.teacher.bean.TeacherGoalValueItem;
import com.sybelio.teacher.view.TeacherPercentView.TeacherGoalCirclePercentView;
import com.sybelio.utils.Utils;

public class TeacherClazzGoalSummaryActivity extends MyBaseActivity implements TeacherApiListener,
        View.OnClickListener {
    private TeacherCommonHeaderView headerView;
    private TeacherGoalCirclePercentView circleView;
    private CustomErrorView errorView;

    private TextView moduleText;
    private TextView totalText;
    private TextView awardsInfoText;
    private TextView awardsGetText;
    private TextView showCaptureText;
    private TextView setRiskTitleText;
    private TextView setRiskDetailText;
    private RelativeLayout awardsLayout;
    private RelativeLayout setRiskLayout;
    private LinearLayout targetLayout;

    /**
     * clazzId and catalogId are read from the launching Intent in loadData. Both go into the
     * summary and award requests and are forwarded to every screen opened from here.
     */
    private String clazzId;
    private String catalogId;
    private String clazzName;
    private String moduleName;
    /**
     * Both URLs stay null until a summary response succeeds, so tapping the risk or capture entry
     * before then forwards null extras.
     */
    private String loadUrl;
    private String previewUrl;

    /**
     * Zero means not yet measured; onCreate fills both fields before initView reads screenWidth.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;

    /**
     * 初始化view
     */
    private void initView() {
        headerView = (TeacherCommonHeaderView) findViewById(R.id.junior_teacher_clazz_summary_title);
        // 事件处理
        headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {

            @Override
            public void onClickBackListener(int tag) {
                // Tag 0 closes the screen and tag 1 opens the teaching-objective settings for the
                // current catalog; any other tag is ignored.
                if (tag == 0) {
                    finish();
                } else if (tag == 1) {
                    Intent intent = new Intent(TeacherClazzGoalSummaryActivity.this, TeacherTeachingObjectSettingActivity.class);
                    intent.putExtra("catalog_id", catalogId);
                    startActivity(intent);
                }
            }
        });
        headerView.setRightText("教学目标设置");
        headerView.setRightTextEnable(true);

        errorView = (CustomErrorView) findViewById(R.id.junior_teacher_error_view);
        moduleText = (TextView) findViewById(R.id.junior_teacher_clazz_summary_module);
        circleView = (TeacherGoalCirclePercentView) findViewById(R.id.junior_teacher_goal_summary_view);
        // The chart is sized as a square whose side is the full screen width. This is why onCreate
        // must measure the screen before calling initView; otherwise the chart would be given 0
        // for both sides.
        circleView.setPercentRoundBarWidthHeight(screenWidth, screenWidth);
        circleView.setPercentRoundBarBgColor(Color.WHITE);
        circleView.setPercentRoundBarDescLineColor(0xff595757);
        awardsInfoText = (TextView) findViewById(R.id.junior_teacher_awards_info);
        awardsGetText = (TextView) findViewById(R.id.junior_teacher_awards_get);
        showCaptureText = (TextView) findViewById(R.id.junior_teacher_show_capture);
        setRiskLayout = (RelativeLayout) findViewById(R.id.junior_teacher_set_risk_layout);
        setRiskTitleText = (TextView) findViewById(R.id.junior_teacher_set_risk_title);
        setRiskDetailText = (TextView) findViewById(R.id.junior_teacher_set_risk_detail);
        awardsLayout = (RelativeLayout) findViewById(R.id.junior_teacher_awards_layout);
        totalText = (TextView) findViewById(R.id.teacher_goal_center_total_text);
        targetLayout = (LinearLayout) findViewById(R.id.teacher_target_layout);
        // A single listener, this activity's onClick, serves all three entries and tells them
        // apart by view id.
        awardsGetText.setOnClickListener(TeacherClazzGoalSummaryActivity.this);
        setRiskLayout.setOnClickListener(TeacherClazzGoalSummaryActivity.this);
        showCaptureText.setOnClickListener(TeacherClazzGoalSummaryActivity.this);
    }

    /**
     * 注册events
     */
    private void registerEvents() {
        // Paired with unregisterEvents in finish() and onDestroy().
        EventCenterManager.addEventListener(1033,this);
        EventCenterManager.addEventListener(1023,this);
    }

    /**
     * 删除events
     */
    private void unregisterEvents() {
        EventCenterManager.deleteEventListener(1033,this);
        EventCenterManager.deleteEventListener(1023,this);
    }

    @Override
    public void finish() {
        unregisterEvents();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        unregisterEvents();
        super.onDestroy();
    }

    /**
     * 请求本单元学情和知识点
     */
    private void requestSummary() {
        // The error view is put into LOADING before the request is sent. The reply arrives in
        // onApiCompleted or onApiError on this activity, and those switch the view to success or
        // error.
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        TeacherGoalSummaryApiParameter parameter = new TeacherGoalSummaryApiParameter(clazzId,
                catalogId);
        TeacherRequestFactory.request(parameter, this);
    }

    @Override
    public void onApiError(int errorCode, String appErrorDesc) {
        // The helper turns the numeric code and the server's description into one message, which
        // showResult displays together with a retry action.
        showResult(false, CommonRequestErrorUtil.getApiError(TeacherClazzGoalSummaryActivity.this, errorCode, appErrorDesc));
    }

    @Override
    public void onApiCompleted(NetworkResponse networkResponse) {

    }

    @Override
    public void onApiCompleted(ApiResponseData responseData) {
        // A response is ignored if it is null, is of another type, or arrives while the activity
        // is finishing, so a late reply does not update a screen that is closing.
        if (null != responseData && !isFinishing()
                && (responseData instanceof TeacherGoalSummaryApiResponseData)) {
            TeacherGoalSummaryInfo item = ((TeacherGoalSummaryApiResponseData)responseData).getmSummaryInfo();
            // A missing summary object or goal_summary counts as a failure and shows a fixed retry
            // message instead of the data.
            if (null != item && null != item.goal_summary) {
                showResult(true, "");
                //处理风险点
                if (item.selected_question_count > 0) {
                    setRiskDetailText.setVisibility(View.VISIBLE);
                    setRiskDetailText.setText(String.format(getResources().getString(R.string.junior_teacher_risk_point_select), item.selected_question_count));
                    setRiskTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    setRiskDetailText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                } else {
                    setRiskDetailText.setVisibility(View.GONE);
                    setRiskDetailText.setText("");
                    setRiskTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                }
                //处理黄金考点
                awardsLayout.setVisibility(View.GONE);
                // Any non-zero total shows the chart area and hides the no-knowledge-point
                // placeholder. Old target rows are removed first so that repeated loads do not
                // stack them.
                if (item.goal_summary.items_total != 0) {
                    targetLayout.removeAllViews();
                    findViewById(R.id.junior_teacher_no_kp).setVisibility(View.GONE);
                    findViewById(R.id.junior_teacher_bottom_control).setVisibility(View.VISIBLE);
                    findViewById(R.id.junior_teacher_extra_view).setVisibility(View.VISIBLE);
                    // Each summary slice gets a fixed colour by its key (great, pass, none or low)
                    // before the chart is fed. A slice with any other key keeps whatever
                    // paintColor it already had.
                    for(TeacherGoalValueItem valueItem:item.goal_summary.summary) {
                        if(Utils.isStringEquals(valueItem.key,"great")) {
                            valueItem.paintColor = 0xff15a6ee;
                        }else if(Utils.isStringEquals(valueItem.key,"pass")) {
                            valueItem.paintColor = 0xff87de49;
                        }else if(Utils.isStringEquals(valueItem.key,"none")) {
                            valueItem.paintColor = 0xffc5cdd1;
                        }else if(Utils.isStringEquals(valueItem.key,"low")) {
                            valueItem.paintColor = 0xffff6600;
                        }
                    }
                    circleView.showInnerCircle(true, 0xfff6c680);
                    // Colouring is finished before getCircleValueModes is called on the same
                    // summary, and items_total is passed alongside the modes.
                    circleView.setPercentRoundBarPercentInfo(item.goal_summary.getCircleValueModes(), item.goal_summary.items_total);
                } else {
                    // A zero total shows only the no-knowledge-point placeholder and hides the
                    // bottom controls and the extra view.
                    findViewById(R.id.junior_teacher_no_kp).setVisibility(View.VISIBLE);
                    findViewById(R.id.junior_teacher_bottom_control).setVisibility(View.GONE);
                    findViewById(R.id.junior_teacher_extra_view).setVisibility(View.GONE);
                }
                // Completion is a fraction truncated to a whole percent. For example, 0.756
                // becomes 75.6 and then 75, giving the text 75%.
                String complete = (int) (item.goal_summary.completion * 100) + "%";
                SpannableString spannableString = new SpannableString(String.format(getString(R.string.junior_teacher_summary_total_info), item.goal_summary.items_total, complete));
                // The span colours the characters starting at index 1, one per digit of the total.
                // For items_total 12 it covers indices 1 and 2, with an exclusive end of 3.
                spannableString.setSpan(new ForegroundColorSpan(0xfff39377), 1, String.valueOf(item.goal_summary.items_total).length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The percentage is located from the end of the text, so it must be the last part
                // of the formatted string. For 75% the last three characters are coloured here
                // and, on the next line, set to 24dp converted to pixels.
                spannableString.setSpan(new ForegroundColorSpan(0xfff39377), spannableString.length() - complete.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(Utils.dip2px(this,24)), spannableString.length() - complete.length(),spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                totalText.setText(spannableString);
                // These URLs are kept for onClick, which forwards them to the homework screen
                // through the load_url and goal_homework_url_preview extras.
                loadUrl = item.html_url;
                previewUrl = item.html_assign_url;
            } else {
                // A reply of the right type but with no summary shows this fixed message, and the
                // error view's retry then calls loadData again.
                showResult(false, "数据获取失败，请重试");
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.junior_teacher_awards_get) {
            // The award request uses its own listener, so its reply never reaches this activity's
            // summary handling in onApiCompleted.
            TeacherRequestFactory.request(new TeacherGoalAwardIntegralApiParameter(clazzId,catalogId), new TeacherApiListener() {
                @Override
                public void onApiCompleted(NetworkResponse networkResponse) {

                }

                @Override
                public void onApiCompleted(ApiResponseData responseData) {
                    // A dialog with pass_count appears only when the reply is of the right type,
                    // arrives while the screen is not finishing, and has a result equal to
                    // success. Confirming the dialog hides the awards block.
                    if(null != responseData && !isFinishing()&& (responseData instanceof TeacherGoalAwardIntegralApiResponseData)) {
                        TeacherAwardIntegralInfo info = ((TeacherGoalAwardIntegralApiResponseData)responseData).getmIntegraInfo();
                        if (null != info&& Utils.isStringEquals(info.result,"success")) {
                            BaseCustomDialog.getAlertDialog(TeacherClazzGoalSummaryActivity.this,"",String.format(getString(R.string.junior_teacher_get_capture_info),info.pass_count),new DialogFactory.DialogOnClickListener() {
                                        @Override
                                        public void onClick() {
                                            awardsLayout.setVisibility(View.GONE);
                                        }
                                    },null,false,"我知道了",null).show();
                        }
                    }
                }

                @Override
                public void onApiError(int i, String s) {

                }
            });
        } else if (viewId == R.id.junior_teacher_set_risk_layout) {
            // The risk entry and the capture entry open the same homework screen with the same
            // extras, except goal_go_type, which is 1 here and 2 for the capture entry.
            Intent intent = new Intent(TeacherClazzGoalSummaryActivity.this, TeacherSetGoalHomeworkActivity.class);
            intent.putExtra("load_url", loadUrl);
            intent.putExtra("catalog_id", catalogId);
            intent.putExtra("clazz_id", clazzId);
            intent.putExtra("goal_go_type", 1);
            intent.putExtra("goal_homework_url_preview", previewUrl);
            startActivity(intent);
        } else if (viewId == R.id.junior_teacher_show_capture) {
            Intent intent = new Intent(TeacherClazzGoalSummaryActivity.this, TeacherSetGoalHomeworkActivity.class);
            intent.putExtra("load_url", loadUrl);
            intent.putExtra("catalog_id", catalogId);
            intent.putExtra("clazz_id", clazzId);
            intent.putExtra("goal_go_type", 2);
            intent.putExtra("goal_homework_url_preview", previewUrl);
            startActivity(intent);
        }
        // Every click is reported to analytics, including clicks on ids that none of the branches
        // above handles.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junior_teacher_clazz_goal_summary);
        // Logs a page event tagged with the current teacher's subject.
        TeacherStatisticsManager.onEventInfo("m_X88ZBSz6","page_goal_unit_list", TeacherInfoData.getInstance().getTeacherInfoItem().subject);
        // On a fresh instance this check always passes because both fields start at 0; the width
        // and height are then read from the default display.
        if (screenWidth == 0 || screenHeight == 0) {
            WindowManager wm = getWindowManager();
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metric = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metric);
            screenWidth = display.getWidth();
            screenHeight = display.getHeight();
        }
        // Order matters here: initView needs screenWidth, loadData fills the views that initView
        // found and starts the first request, and the event listeners are registered last.
        initView();
        loadData();
        registerEvents();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        // Each case ends with break, so an event runs only its own action; any other event code is
        // ignored.
        switch (message.mEvent) {
            case 1023: {
                finish();
            }
            break;
            case 1033: {
                requestSummary();
            }
            break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * On success the error view's click listener is cleared. On failure the view shows the given
     * message and a retry that switches back to LOADING and reruns loadData, which reads the
     * Intent again as well as sending a new request.
     */
    private void showResult(boolean success, String error) {
        if (success) {
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
            errorView.setOnClickListener(null);
        } else {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR, error);
            errorView.setErrorClick(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    errorView.setState(CustomErrorView.ErrorViewState.LOADING);
                    loadData();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
    /**
     * The Intent is read again on every call, so retries always use the launching Intent's values;
     * the null checks skip the header and module texts if those views were not found.
     */
    private void loadData() {
        Intent intent = getIntent();
        clazzId = intent.getStringExtra("clazz_id");
        catalogId = intent.getStringExtra("catalog_id");
        clazzName = intent.getStringExtra("clazz_name");
        moduleName = intent.getStringExtra("module_name");
        if(null != headerView) {
            headerView.setCenterText(clazzName);
        }
        if(null != moduleText) {
            moduleText.setText(moduleName);
        }
        requestSummary();
    }
}
