/*
 * Shows one student's answers to a homework as an expandable list laid out on a grid, under a
 * header with the score rate, and lets the teacher write a comment or send the work back for redo.
 * The activity is the view half of an MVP pair. initView2 builds the views, then the presenter
 * loads data from the launching intent and calls back into refreshView, setScoreText,
 * setReDoCount, setTitle and the loading, error and success hooks. Tapping a row plays a merged
 * dubbing video, opens a web page, or asks the presenter to open an analysis screen. Event 5037
 * refreshes the reward name, and each finish sends event 1025.
 */
package com.sybelio.teacher.homework.normal.check;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.PersonalExpandableItemAdapter;
import com.sybelio.teacher.audio.TeacherMediaPlayerActivity;
import com.sybelio.teacher.bean.Level0Item;
import com.sybelio.teacher.bean.Level1Item;
import com.sybelio.teacher.bean.Level2Item;
import com.sybelio.teacher.bean.Level3Item;
import com.sybelio.teacher.bean.Level4Item;
import com.sybelio.teacher.homework.normal.check.contract.TeacherHomeworkPersonalDetailContract;
import com.sybelio.teacher.homework.normal.check.presenter.TeacherHomeworkPersonalDetailPresenter;
import com.sybelio.teacher.personal.student.group.view.YQToast;
import com.sybelio.teacher.view.DinStyleTextView;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The activity implements the contract's View itself, so createView returns this and the presenter
 * drives it directly. It also handles the header back button and the two bottom buttons.
 */
public class TeacherAnswerDetailQueryByStudentActivity extends MVPActivity<TeacherHomeworkPersonalDetailContract.Presenter, TeacherHomeworkPersonalDetailContract.View> implements TeacherHomeworkPersonalDetailContract.View, TeacherCommonHeaderView.OnClickBackListener, View.OnClickListener {

    int redoFlag; // 是否为重做0不是， 1是
    private TeacherCommonHeaderView headerView; // 头部
    private DinStyleTextView currentPercentText; // 得分率
    private TextView writeCommentsButton; // 写评语按钮
    private TextView setAwardsButton; // 退回重做按钮
    private CustomErrorView errorView; // 错误状态页
    /**
     * Set to this in initView2 and used as the context for the web page Intent, since inside the
     * anonymous listener this means the listener.
     */
    private Context context;
    private RecyclerView recyclerView;
    private PersonalExpandableItemAdapter adapter;
    /**
     * Passed to the adapter when it is built. Later loads replace the adapter's data through
     * setNewData in refreshView and leave this list as it is.
     */
    private final ArrayList<MultiItemEntity> dataList = new ArrayList<>();

    /**
     * Registered in initView2 and removed in onDestroy. The two calls must stay paired so the
     * activity stops getting event 5037 once it is destroyed.
     */
    private void registerEventListener() {
        EventCenterManager.addEventListener(5037, this);
    }

    private void unregisterEventListener() {
        EventCenterManager.deleteEventListener(5037, this);
    }

    /**
     * Must run after initView, because it dereferences the header, both buttons and the adapter
     * that initView creates.
     */
    private void bindListeners() {
        headerView.setOnClickBackListener(this);
        writeCommentsButton.setOnClickListener(this);
        setAwardsButton.setOnClickListener(this);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.teacher_homework_question_sub_btn: {
                        // Toggles the scoring display for a top-level row and copies the new flag
                        // to every child and grandchild. For example, a Level0Item with flag false
                        // becomes true, and so does each Level1Item and Level2Item under it.
                        // Deeper levels are not touched.
                        if (adapter.getData().get(position) instanceof Level0Item) {
                            Level0Item level0Item = (Level0Item) adapter.getData().get(position);
                            level0Item.flag = !level0Item.flag;
                            for (int i = 0; i < level0Item.getSubItems().size(); i++) {
                                Level1Item level1Item = level0Item.getSubItems().get(i);
                                level1Item.flag = level0Item.flag;
                                for (int j = 0; j < level1Item.getSubItems().size(); j++) {
                                    Level2Item level2Item = level1Item.getSubItems().get(j);
                                    level2Item.flag = level0Item.flag;
                                }
                            }
                            // notifyDataSetChanged redraws every row so all the copied flags show
                            // at once. expandAll then reopens the groups so the child rows stay
                            // visible after the redraw.
                            TeacherAnswerDetailQueryByStudentActivity.this.adapter.setData(position, level0Item);
                            TeacherAnswerDetailQueryByStudentActivity.this.adapter.notifyDataSetChanged();
                            TeacherAnswerDetailQueryByStudentActivity.this.adapter.expandAll();
                            // A true flag reports the switch to percentage scoring, and false
                            // reports standard scores.
                            TeacherToast.getCustomToast(level0Item.flag ? "已切换至百分制" : "已切换至标准分");

                            // 神策埋点
                            SensorsDataAPIManager.onEventEnCheckClick(level0Item.flag ? "百分制" : "标准分", "个人详情");
                        }
                        break;
                    }
                }
            }
        });

        // 条目点击：配音视频播放或题目详情
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Dubbing video rows are handled here. An expired video only shows a toast, and no
                // analytics event is sent for it.
                if (adapter.getData().get(position) instanceof Level4Item) {
                    Level4Item level4Item = (Level4Item) adapter.getData().get(position);
                    if (level4Item.is_expiry) {
                        YQZYToast.getCustomToast("视频已过期，不支持播放哦").show();
                        return;
                    }
                    // merge_status 1 with a non-empty merged URL plays the video automatically in
                    // landscape. Status 2 reports a failed load. Any other status, or status 1
                    // with an empty URL, reports that the dubbing is still loading.
                    if (level4Item.merge_status == 1 && !TextUtils.isEmpty(level4Item.video_merged_url)) {
                        YQRouter.getIntance().build("common/videoPlay")
                                .withBoolean(TeacherMediaPlayerActivity.EXTRA_AUTO_PLAY, true)
                                .withString(TeacherMediaPlayerActivity.EXTRA_TITLE, level4Item.title)
                                .withString(TeacherMediaPlayerActivity.EXTRA_ORIENTATION, "landscape")
                                .withString(TeacherMediaPlayerActivity.EXTRA_VIDEO, level4Item.video_merged_url)
                                .navigation();
                    } else if (level4Item.merge_status == 2) {
                        YQZYToast.getCustomToast("抱歉，配音加载失败").show();
                    } else {
                        YQZYToast.getCustomToast("配音加载中，请稍后").show();
                    }
                    //埋点
                    SensorsDataAPIManager.onlineEn_Dubbing_ClickFunction("个人页面播放");
                    // The return keeps video rows from reaching the Level2Item handling below.
                    return;
                }

                boolean level3Item = adapter.getData().get(position) instanceof Level3Item;


                if (adapter.getData().get(position) instanceof Level2Item) {
                    Level2Item level2Item = (Level2Item) adapter.getData().get(position);
                    // For showType 1, the code opens a web page and hands it a JS payload of the
                    // form {"params": parsed action_params, "method": action}. action_params must
                    // parse as a JSON object; if it does not, the JSONObject constructor throws
                    // and no page opens.
                    if (level2Item.showType == 1) {
                        try {
                            Intent intent = new Intent(context, TeacherCommonWebViewActivity.class);
                            JSONObject object = new JSONObject();
                            object.put("params", new JSONObject(level2Item.action_params));
                            object.put("method", level2Item.action);
                            intent.putExtra("load_url", level2Item.html5_url);
                            intent.putExtra("key_load_js_params", object.toString());
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    } else {
                        // When showType is not 1, a Level3Item instance goes to goAnalysisActivity
                        // and any other Level2Item goes to goOralAnalysisActivity.
                        if (adapter.getData().get(position) instanceof Level3Item) {
                            Level3Item level3Item1 = (Level3Item) adapter.getData().get(position);
                            presenter.goAnalysisActivity(level3Item1);
                        } else {
                            presenter.goOralAnalysisActivity(level2Item);
                        }

                    }
                }

            }
        });
    }

    private void initData() {
        // The presenter reads its parameters from the launching Intent. onResume makes the same
        // call again.
        presenter.initData(getIntent());
    }

    private void initView() {
        headerView = (TeacherCommonHeaderView) getView(R.id.teacher_homework_personal_info_title);
        headerView.setSegmentViewVisible(true);
        writeCommentsButton = (TextView) findViewById(R.id.teacher_write_comments);
        setAwardsButton = (TextView) findViewById(R.id.teacher_set_awards);
        errorView = (CustomErrorView) getView(R.id.teacher_common_error_view);
        recyclerView = (RecyclerView) getView(R.id.recycler_view);
        // The adapter keeps a reference to dataList. The header is added to this adapter right
        // after it is built.
        adapter = new PersonalExpandableItemAdapter(dataList);
        recyclerView.setAdapter(adapter);

        // 添加列表头部
        View headerView = createHeaderView(0, null);
        adapter.addHeaderView(headerView);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The grid has 4 columns. Items of view type 2 or 3 take one column each, so four
                // of them share a row. Every other type, including the header, spans all 4 columns
                // and fills a whole row.
                return (adapter.getItemViewType(position) == 2 || adapter.getItemViewType(position) == 3) ? 1 : layoutManager.getSpanCount();
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        adapter.expandAll();
    }

    @Override
    public void commitSuccess() {
        // 退回成功回调
        YQToast.showToastWithImg("退回成功", R.drawable.toast_success);
        // Reached after commitReturnDo succeeds. The overridden finish below also sends event
        // 1025.
        finish();
    }

    @Override
    public void finish() {
        // The event is sent synchronously before super.finish, so listeners get it on every exit
        // path: back, a successful send-back, or a direct finish.
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1025));
        super.finish();
    }

    @Override
    public void isShowRollBackAndAwardView(boolean show) {
        // Both buttons are shown or hidden together, based on what the presenter decides.
        writeCommentsButton.setVisibility(show ? View.VISIBLE : View.GONE);
        setAwardsButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadError(String errorMsg) {
        // Skips view updates while the activity is closing, because the presenter may answer after
        // finish has started.
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.ERROR);
        errorView.setErrorInfo(errorMsg);
        errorView.setErrorClick(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The retry tap on the error page asks the presenter to reload.
                presenter.refreshData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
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
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.teacher_write_comments) {
            presenter.goWriteComments();
        } else if (id == R.id.teacher_set_awards) {
            // A delay time of 0 means no deadline. Any other value is compared with the current
            // epoch milliseconds, and a deadline already in the past blocks the send-back.
            if (presenter.getDelayTime() != 0 && presenter.getDelayTime() < System.currentTimeMillis()) {
                YQZYToast.getCustomToast("已超过补做时间，无法退回重做").show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            } else {
                // 神策埋点
                SensorsDataAPIManager.onlineEnRedoSendBackClick("个人退回");
                // The confirm button calls commitReturnDo, which leads to commitSuccess on
                // success. The cancel button only records the choice.
                BaseCustomDialog.getAlertDialog(this, "退回学生的原作答被将清空", "确定退回吗？", new DialogFactory.DialogOnClickListener() {
                            @Override
                            public void onClick() {
                                // 神策埋点
                                SensorsDataAPIManager.onlineenRedoConfirmAgain("确定");
                                presenter.commitReturnDo();
                            }
                        }, new DialogFactory.DialogOnClickListener() {
                            @Override
                            public void onClick() {
                                // 神策埋点
                                SensorsDataAPIManager.onlineenRedoConfirmAgain("取消");
                            }
                        }, false, "确定", "取消")
                        .show();
            }
        }
        // Runs for every path except the deadline branch, which records the click itself before
        // returning early. Each click is therefore tracked exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onClickBackListener(int id) {
        // Only header id 0 closes the screen; other ids are ignored here.
        if (id == 0) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterEventListener();
        super.onDestroy();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        switch (eventMessage.mEvent) {
            case 5037: {
                // Event 5037 only refreshes the reward name through the presenter; all other
                // events are ignored.
                presenter.updateRewardName();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the activity comes to the foreground, so returning from the comment or
        // analysis screens shows fresh data.
        presenter.initData(getIntent());
    }

    @Override
    public void refreshView(ArrayList<MultiItemEntity> dataList) {
        // Replaces the adapter's data with the new list, then expands every group, since new data
        // starts collapsed.
        adapter.setNewData(dataList);
        adapter.expandAll();
    }

    /**
     * 设置重做次数
     */
    @Override
    public void setReDoCount(int reDoCount) {
        // Guarded by redoFlag so the count view is looked up only when the redo header layout was
        // inflated.
        if (redoFlag != 0) {

            TextView textView = adapter.getHeaderLayout().findViewById(R.id.middle_retry_count_answer_detail);
            // For example, a reDoCount of 2 shows "已重做2次".
            textView.setText("已重做" + reDoCount + "次");

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置得分率
     */
    @Override
    public void setScoreText(SpannableString spannableString) {
        // The null check covers calls made before createHeaderView has run.
        if (currentPercentText != null) {
            currentPercentText.setText(spannableString);
        }
    }

    @Override
    public void setTitle(String title) {
        // The student name from the presenter is inserted into the string resource that formats
        // the title.
        headerView.setCenterText(String.format(getString(R.string.teacher_homework_student_info_text), title));
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
    }

    @Override
    protected int initStatusBarHeight() {
        // Returns the resource id of the personal-info layout for this screen.
        return R.layout.teacher_activity_layout_homework_personal_info;
    }

    @Override
    protected void initView2() {
        // The order matters. registerEventListener runs first; initView creates the views and the
        // header; initData starts the presenter load; bindListeners needs the views that initView
        // created.
        super.initView2();
        this.context = this;
        registerEventListener();
        initView();
        initData();
        bindListeners();
    }

    @NonNull
    @Override
    protected TeacherHomeworkPersonalDetailContract.Presenter createPresenter() {
        return new TeacherHomeworkPersonalDetailPresenter(this);
    }

    @NonNull
    @Override
    protected TeacherHomeworkPersonalDetailContract.View createView() {
        return this;
    }

    /**
     * 创建列表头部，重做时使用重做头部布局
     */
    private View createHeaderView(int maxCount, View.OnClickListener listener) {
        // 重做
        if (this.getIntent() != null) {
            // A missing extra counts as 0, which means not a redo and selects the normal header
            // layout.
            redoFlag = getIntent().getIntExtra("key_is_redo", 0);
        }

        // The header is inflated against the RecyclerView's parent only for layout params, and is
        // not attached (false), because addHeaderView attaches it.
        View headLayout = getLayoutInflater().inflate(redoFlag == 0 ? R.layout.homework_personal_info_head_layout : R.layout.homework_personal_info_head_redo_layout, (ViewGroup) recyclerView.getParent(), false);

        currentPercentText = headLayout.findViewById(R.id.student_info_current_percent);

        return headLayout;
    }
}
