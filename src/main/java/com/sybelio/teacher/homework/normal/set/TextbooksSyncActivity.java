/*
 * Shows the textbook-synchronized practice screen for one selected lesson. It lists the main
 * practice grid, the in-class items, the expansion exercises, the unit test papers and the
 * high-frequency wrong-question entry. initView2 sets the context, binds views, registers
 * event-center listeners, passes the intent extras to the presenter and then wires click handlers.
 * The presenter answers through the set*Data callbacks. refreshContentPkgData copies the selected
 * book, lesson and unit from the shared BookChaptersInfoSingle into fields that feed every request
 * and every web page opened here. Event messages, and a stop followed by a resume, trigger
 * reloads.
 */
package com.sybelio.teacher.homework.normal.set;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.MiddleTeacherTimeout60Dialog;
import com.sybelio.library.teacher_base_library.dialog.MiddleTeacherTimeout90Dialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.navigator.TeacherNavigatorView;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.task.TaskHelperEx;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.CartItem;
import com.sybelio.teacher.homework.normal.set.adapter.TextbooksAdapter;
import com.sybelio.teacher.homework.normal.set.adapter.TextbooksSyncExpandAscAdapter;
import com.sybelio.teacher.homework.normal.set.adapter.TextbooksSyncInClassAdapter;
import com.sybelio.teacher.homework.normal.set.adapter.TextbooksSyncUnitCoilingListAdapter;
import com.sybelio.teacher.homework.normal.set.bean.BookChaptersInfoSingle;
import com.sybelio.teacher.homework.normal.set.bean.ExpandExerciseBean;
import com.sybelio.teacher.homework.normal.set.bean.HighWrongBean;
import com.sybelio.teacher.homework.normal.set.bean.PreClassPreviewInfoBean;
import com.sybelio.teacher.homework.normal.set.bean.QuestionBankBaseBean;
import com.sybelio.teacher.homework.normal.set.bean.TextbookChaptersInfoBean;
import com.sybelio.teacher.homework.normal.set.bean.TextbookMultipleItem;
import com.sybelio.teacher.homework.normal.set.bean.TextbooksSyncPart1Bean;
import com.sybelio.teacher.homework.normal.set.bean.UnitCoilingInfoBean;
import com.sybelio.teacher.homework.normal.set.contract.TextbooksSyncActivityContract;
import com.sybelio.teacher.homework.normal.set.presenter.TextbooksSyncActivityPresenter;
import com.sybelio.teacher.homework.normal.set.view.SpaceRvItemDecoration;
import com.sybelio.teacher.manager.MiddleQuestionManager;
import com.sybelio.teacher.personal.student.group.adapter.OnItemClickLitener;
import com.sybelio.teacher.utils.ClickUtils;
import com.sybelio.teacher.view.TeacherCartView;
import com.sybelio.teacher.view.dialog.TeacherTextbookSyncFirstTipDialog;
import com.sybelio.teacher.view.dialog.TeacherTextbookSyncSecondTipDialog;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class TextbooksSyncActivity extends MVPActivity<TextbooksSyncActivityContract.Presenter, TextbooksSyncActivityContract.View> implements EventCenterManager.OnHandleEventListener, TextbooksSyncActivityContract.View, View.OnClickListener {
    private QuestionBankBaseBean highWrongBean;
    /**
     * Filled by setHighWrongData. Both wrong-question click cases open the action of its first
     * entry, and they do nothing when the list is empty.
     */
    private List<HighWrongBean> highWrongList;

    private RecyclerView inClassRecyclerView;
    private RecyclerView expandAscRecyclerView;
    private RecyclerView unitCoilingRecyclerView;
    private TextbooksSyncInClassAdapter inClassAdapter;
    private TextbooksSyncExpandAscAdapter expandAscAdapter;
    private TextbooksSyncUnitCoilingListAdapter unitCoilingAdapter;
    private TextView moreUnitCoilingText;
    private LinearLayout wrongTopicRemindLayout;//点击跳转高频错题
    private LinearLayout wrongTopicRemindFullLayout;
    private ImageView closeRemindImage;
    private TextView remindContentText;
    private TextView localQuestionBankText;
    private QuestionBankBaseBean localQuestionBankBean;
    private LinearLayout inClassLayout;
    private LinearLayout expandAscLayout;
    private LinearLayout unitCoilingLayout;
    /**
     * Reset and recomputed on every setPart1Data call. It is reported as 1 or 0 in the load
     * analytics sent from onResume and in each content-click analytics event.
     */
    private boolean hasComprehensiveExercise = false;

    private SpaceRvItemDecoration itemDecoration;
    private RecyclerView testBookRecyclerView;

    private TextView limitTipsText;

    // 强提醒弹窗
    private MiddleTeacherTimeout90Dialog strongRemindDialog;
    // 加载 Dialog
    private Dialog loadingDialog;
    /**
     * Set in onStop and consumed in onResume, so the main grid is reloaded exactly once after the
     * screen comes back from being stopped.
     */
    private boolean needReload = false;
    /**
     * Assigned in initView2 before anything else runs. openWebPage and the click handlers start
     * activities through it.
     */
    private Context context;
    //header
    private TeacherCommonHeaderView headerView;
    private TeacherCartView cartView;
    private CustomErrorView errorView;
    private ImageView lastChapterImage;
    private ImageView nextChapterImage;
    private TextView chapterText;
    private TextView unitText;
    private TeacherNavigatorView navigatorView;
    private RelativeLayout selectMaterialsLayout;
    private RelativeLayout highFrequencyWrongLayout;
    private MiddleTeacherTimeout60Dialog timeout60Dialog;
    private List<String> tabNames;

    //年级信息
    private int classLevel;
    private String bookId;
    private String lessonId;
    private String unitId;

    private TeacherTextbookSyncFirstTipDialog firstTipDialog;
    private TeacherTextbookSyncSecondTipDialog secondTipDialog;

    /**
     * Removes the same eight event ids that registerEventListeners adds. It is called from
     * onDestroy so the event center stops delivering messages to this finished screen.
     */
    private void unregisterEventListeners() {
        EventCenterManager.deleteEventListener(5011, this);
        EventCenterManager.deleteEventListener(1023, this);
        EventCenterManager.deleteEventListener(5013, this);
        EventCenterManager.deleteEventListener(5026, this);
        EventCenterManager.deleteEventListener(5036, this);
        EventCenterManager.deleteEventListener(5042, this);
        EventCenterManager.deleteEventListener(5045, this);
        EventCenterManager.deleteEventListener(1008, this);
    }

    /**
     * Runs after initView, so any presenter callback triggered by initData finds the views already
     * bound.
     */
    private void initData() {
        presenter.initData(getIntent().getExtras());
        itemDecoration = new SpaceRvItemDecoration(10, 10);
    }

    private void initView() {
        headerView = (TeacherCommonHeaderView) findViewById(R.id.syn_practice_title);
        headerView.setSegmentViewVisible(true);
        cartView = (TeacherCartView) findViewById(R.id.teacher_cart_view);
        errorView = (CustomErrorView) findViewById(R.id.teacher_common_error_view);
        selectMaterialsLayout = findViewById(R.id.rl_select_materials);
        lastChapterImage = findViewById(R.id.iv_last_chapter_external);
        nextChapterImage = findViewById(R.id.iv_next_chapter_external);
        chapterText = findViewById(R.id.tv_chapter);
        unitText = findViewById(R.id.tv_unit);

        testBookRecyclerView = findViewById(R.id.rv_test_book);
        // Six spans per row. The span lookup in setPart1Data gives each item its own width: an
        // item reporting span 2 fills a third of a row, and a null item takes all 6.
        GridLayoutManager testBookGridLayoutManager = new GridLayoutManager(this, 6);
        testBookRecyclerView.setLayoutManager(testBookGridLayoutManager);
        testBookRecyclerView.setHasFixedSize(true);
        // 禁用 RecyclerView 的嵌套滚动
        testBookRecyclerView.setNestedScrollingEnabled(false);
        limitTipsText = (TextView) getView(R.id.tv_limit_tips);

        inClassLayout = (LinearLayout) findViewById(R.id.in_class);
        // The in-class, expansion, unit-test and wrong-question sections start hidden. Each
        // set*Data callback shows its section only when it receives at least one entry.
        inClassLayout.setVisibility(View.GONE);
        expandAscLayout = (LinearLayout) findViewById(R.id.expand_ascension);
        expandAscLayout.setVisibility(View.GONE);
        unitCoilingLayout = (LinearLayout) findViewById(R.id.unit_coiling);
        unitCoilingLayout.setVisibility(View.GONE);
        inClassRecyclerView = (RecyclerView) findViewById(R.id.rv_in_class);
        localQuestionBankText = (TextView) findViewById(R.id.tv_local_question_bank);
        expandAscRecyclerView = (RecyclerView) findViewById(R.id.rv_expand_ascension);
        unitCoilingRecyclerView = (RecyclerView) findViewById(R.id.rv_unit_coiling);
        highFrequencyWrongLayout = (RelativeLayout) findViewById(R.id.high_frequency_wrong_topic);
        highFrequencyWrongLayout.setVisibility(View.GONE);
        wrongTopicRemindLayout = (LinearLayout) findViewById(R.id.ll_wrong_topic_remind);
        wrongTopicRemindFullLayout = (LinearLayout) findViewById(R.id.ll_wrong_topic_remind_full);
        remindContentText = (TextView) findViewById(R.id.syn_tv_content);
        closeRemindImage = (ImageView) findViewById(R.id.iv_close_remind);
        moreUnitCoilingText = (TextView) findViewById(R.id.tv_unit_coiling_more);
        // Listeners are registered here and removed again in onDestroy.
        registerEventListeners();
        // Called only after limitTipsText is bound, because cartLimitTime writes to that view.
        cartLimitTime();
    }

    /**
     * 给H5页面添加参数
     */
    public String addParamsData(JsonObject jsonObject) {
        jsonObject.addProperty("bk_id", bookId);
        jsonObject.addProperty("bkc_id", lessonId);
        jsonObject.addProperty("unit_id", unitId);
        jsonObject.addProperty("class_level", classLevel);
        return jsonObject.toString();
    }

    @Override
    public void cartLimitTime(){
        try {
            String cartInfo = MiddleQuestionManager.getInstance().getCartInfo();
            CartItem cartItem = GsonUtils.getGsson().fromJson(cartInfo, CartItem.class);
            if (null != cartItem && null != limitTipsText) {
                String time = cartItem.mDuration;
                if (!Utils.isStringEmpty(time)) {
                    int id = ToolUtil.cartNumStringToInt(time);
                    if (id >= 60) {
                        limitTipsText.setText("练习超过60分钟，请您酌情控制题量");
                        limitTipsText.setVisibility(View.VISIBLE);
                    } else if (id >= 30) {
                        limitTipsText.setText("练习超过30分钟，请您酌情控制题量");
                        limitTipsText.setVisibility(View.VISIBLE);
                    } else {
                        limitTipsText.setVisibility(View.GONE);
                    }
                } else {
                    limitTipsText.setVisibility(View.GONE);
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideHighWrongData() {
        highFrequencyWrongLayout.setVisibility(View.GONE);
        wrongTopicRemindFullLayout.setVisibility(View.GONE);
    }

    @Override
    public void loadError(String errorMsg) {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.ERROR);
        errorView.setErrorInfo(errorMsg);
        errorView.setErrorClick(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                errorView.setState(CustomErrorView.ErrorViewState.LOADING);
                presenter.loadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void loadPart1() {
        if (presenter != null) {
            presenter.getPart1(String.valueOf(classLevel), bookId, lessonId, unitId);
        }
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
    public void onClick(View view) {
        switch (view.getId()) {
            //前一节
            case R.id.iv_last_chapter_external:
                // The previous-lesson load runs only when the shared chapter info exists, says a
                // previous lesson exists, and ClickUtils.isFastClick(500) returns true. The
                // analytics event below is sent whether or not the load ran.
                if (null != BookChaptersInfoSingle.getSingle().getInfoBean() &&
                        BookChaptersInfoSingle.getSingle().getInfoBean().isHaveLast) {
                    if (ClickUtils.isFastClick(500)) {
                        presenter.loadLastData();
                    }
                }
                //神策事件
                SensorsDataAPIManager.OnlineEn_TextbookSynchro_functionClick("前一节");
                break;
            //后一节
            case R.id.iv_next_chapter_external:
                // Mirrors the previous-lesson case, using isHaveNext and presenter.loadNextData.
                if (null != BookChaptersInfoSingle.getSingle().getInfoBean() &&
                        BookChaptersInfoSingle.getSingle().getInfoBean().isHaveNext) {
                    if (ClickUtils.isFastClick(500)) {
                        presenter.loadNextData();
                    }
                }
                //神策事件
                SensorsDataAPIManager.OnlineEn_TextbookSynchro_functionClick("后一节");
                break;
            //本节
            case R.id.rl_select_materials:
                presenter.goNextStep("go_select_material_activity");
                //神策事件
                SensorsDataAPIManager.OnlineEn_TextbookSynchro_functionClick("本节");
                break;
            //本地化题库
            case R.id.tv_local_question_bank:
                openWebPage(localQuestionBankBean);
                SensorsDataAPIManager.OnlineEn_TextbookSynchro_functionClick("本地化题库");
                break;
            //常驻高频错题
            case R.id.high_frequency_wrong_topic:
                if (highWrongList.size() <= 0) {
                    break;
                }
                openWebPage(highWrongList.get(0).actions);
                // Event 5045 reaches onHandleEvent, which hides the full-width reminder. The
                // per-user preference flag written next stops setHighWrongData from showing that
                // reminder again for the same login.
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5045));
                SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_onclick_high_wrong_" + UserInfoManager.getInstance().getCurrentLoginUserId(), true);
                SensorsDataAPIManager.OnlineEn_TextbookSynchro_functionClick("点击常驻高频错题");
                break;
            //点击高频错题通知
            case R.id.ll_wrong_topic_remind:
                // Same steps as the resident entry above; only the analytics label differs.
                if (highWrongList.size() <= 0) {
                    break;
                }
                openWebPage(highWrongList.get(0).actions);
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5045));
                SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_onclick_high_wrong_" + UserInfoManager.getInstance().getCurrentLoginUserId(), true);
                SensorsDataAPIManager.OnlineEn_TextbookSynchro_functionClick("点击高频错题通知");
                break;
            //关闭高频错题通知
            case R.id.iv_close_remind:
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5045));
                SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_onclick_high_wrong_" + UserInfoManager.getInstance().getCurrentLoginUserId(), true);
                SensorsDataAPIManager.OnlineEn_TextbookSynchro_functionClick("关闭高频错题通知");
                break;
            case R.id.tv_unit_coiling_more:
                //跳转查看所有单元测问卷列表
                Intent allUnitCoilingListIntent = new Intent(context, TextbooksSyncUnitCoilingListActivity.class);
                context.startActivity(allUnitCoilingListIntent);
                //神策事件
                SensorsDataAPIManager.OnlineEn_TextbookSynchro_functionClick("查看全部套卷");
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventListeners();
        cartView.onDestory();
        BookChaptersInfoSingle.getSingle().emptySingle();
        if (null != firstTipDialog) {
            secondTipDialog = null;
        }
        if (null != secondTipDialog) {
            secondTipDialog = null;
        }

    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage msg) {
        switch (msg.mEvent) {
            case 1008:
                loadPart1();
                break;
            case 5026:
            case 5036:
                presenter.getInitCartInfo();
                break;
            case 1023:
                finish();
                break;
            case 5011:
            case 5013:
                refreshVpView();
                break;
            //高频错题通知消失
            case 5045:
                wrongTopicRemindFullLayout.setVisibility(View.GONE);
                break;
            case 5042:
                clearBadge(1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        //页面加载上报神策
        {
            TaskHelperEx.runUIRunableDelayed(new Runnable() {
                @Override
                public void run() {
                    //同步练习页面加载
                    SensorsDataAPIManager.OnlineEn_TextbookSynchro_new_Load("同步", hasComprehensiveExercise?1:0);
                }
            }, 3000L);
        }

        // Recomputes the duration tip on every resume, since the cart may have changed on another
        // screen.
        cartLimitTime();
        if (needReload) {
            needReload = false;
            loadPart1();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        needReload = true;
    }

    /**
     * Reads the shared chapter info. When it is null, both labels are cleared, both arrows get
     * their unavailable images, and the ids become 0 and null. The main grid, unit tests and wrong
     * questions are then requested with the new ids.
     */
    public void refreshContentPkgData() {
        TextbookChaptersInfoBean infoBean = BookChaptersInfoSingle.getSingle().getInfoBean();
        chapterText.setText((null != infoBean && !Utils.isStringEmpty(infoBean.selectUnitName) ? infoBean.selectUnitName: ""));
        unitText.setText((null != infoBean && !Utils.isStringEmpty(infoBean.selectLessonName) ? infoBean.selectLessonName: ""));
        lastChapterImage.setImageDrawable(context.getResources().getDrawable((null != infoBean && infoBean.isHaveLast ? R.drawable.icon_last_chapter_yes: R.drawable.icon_last_chapter_no)));
        nextChapterImage.setImageDrawable(context.getResources().getDrawable((null != infoBean && infoBean.isHaveNext ? R.drawable.next_chapter_yes_icon: R.drawable.next_chapter_no_icon)));
        //reqData
        classLevel = (null != infoBean ? infoBean.clazzLevel : 0);
        lessonId = (null != infoBean ? infoBean.selectLessonId : null);
        bookId = (null != infoBean ? infoBean.selectid : null);
        unitId = (null != infoBean ? infoBean.selectUnitId : null);
        loadPart1();
        presenter.getUnitCoilingData(bookId, lessonId, unitId);
        presenter.getHeightWrongData(bookId, lessonId, unitId);
    }

    @Override
    public void refreshVpView() {
        refreshContentPkgData();
    }

    @Override
    public void setExpandAscData(List<ExpandExerciseBean> exercises, QuestionBankBaseBean exerciseBase) {
        if (exercises.size() <= 0) {
            expandAscLayout.setVisibility(View.GONE);
        } else {
            expandAscLayout.setVisibility(View.VISIBLE);
            expandAscAdapter = new TextbooksSyncExpandAscAdapter(this, exercises, exerciseBase);
            GridLayoutManager expandGm = new GridLayoutManager(this, 3);
            expandAscRecyclerView.setLayoutManager(expandGm);
            expandAscRecyclerView.setAdapter(expandAscAdapter);
            expandAscAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (exercises != null && exercises.size() > 0) {
                        openWebPage(exercises.get(position).action);
                        SensorsDataAPIManager.OnlineEn_TextbookSynchro_moduleClick(exercises.get(position).name, "", "");
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
        }
    }

    @Override
    public void setHighWrongData(List<HighWrongBean> highWrongData, QuestionBankBaseBean exerciseBase) {
        highWrongList = highWrongData;
        highWrongBean = exerciseBase;
        if (highWrongData.size() > 0) {
            highFrequencyWrongLayout.setVisibility(View.VISIBLE);
            QuestionBankBaseBean bean = highWrongData.get(0).actions;
            if (bean != null) {
                try {
                    JsonObject jsonObject = bean.params;
                    String time = jsonObject.get("now_time").getAsString();
                    String topicNumStr = jsonObject.get("wrong_question_num").getAsString();
                    String content = jsonObject.get("comment").getAsString();
                    int topicNum = Integer.parseInt(topicNumStr);
                    // The flag key includes the current login id, so one teacher dismissing the
                    // reminder does not hide it for another login on the same device.
                    boolean isOnClick = SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_onclick_high_wrong_" + UserInfoManager.getInstance().getCurrentLoginUserId(), false);
                    if (topicNum > 0 && !isOnClick) {
                        wrongTopicRemindFullLayout.setVisibility(View.VISIBLE);
                        remindContentText.setText(content);
                    } else {
                        wrongTopicRemindFullLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            hideHighWrongData();
        }
    }

    @Override
    public void setInClassData(List<PreClassPreviewInfoBean> inClassData, QuestionBankBaseBean localQuestionBank) {
        if (inClassData.size() <= 0) {
            inClassLayout.setVisibility(View.GONE);
        } else {
            inClassLayout.setVisibility(View.VISIBLE);
            localQuestionBankBean = localQuestionBank;
            GridLayoutManager inClassGm = new GridLayoutManager(this, 3);
            inClassRecyclerView.setLayoutManager(inClassGm);
            inClassAdapter = new TextbooksSyncInClassAdapter(R.layout.teacher_item_syn_in_class_layout, inClassData);
            inClassRecyclerView.setAdapter(inClassAdapter);
            inClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<PreClassPreviewInfoBean> listBeans = adapter.getData();
                    PreClassPreviewInfoBean preClassPreviewInfoBean = listBeans.get(position);
                    // An entry with no type returns before routing and before analytics. vocab
                    // opens word choosing with bk_id and bkc_id. word_on_paper opens topic
                    // selection with book, unit and lesson ids and the type as target. Any other
                    // type opens its web action.
                    if (preClassPreviewInfoBean == null || preClassPreviewInfoBean.type == null) {
                        return;
                    }
                    if (Utils.isStringEquals(preClassPreviewInfoBean.type, "vocab")) {
                        Intent intent = new Intent(context, TeacherVocabularyChooseWordsActivity.class);
                        intent.putExtra("bk_id", bookId);
                        intent.putExtra("bkc_id", lessonId);
                        context.startActivity(intent);
                    } else if (Utils.isStringEquals(preClassPreviewInfoBean.type, "word_on_paper")) {
                        Intent intent = new Intent(context, ListenWriteSelectTopicActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("book_id", bookId);
                        bundle.putString("unit_id", unitId);
                        bundle.putString("lesson_id", lessonId);
                        bundle.putString("target", preClassPreviewInfoBean.type);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else {
                        openWebPage(preClassPreviewInfoBean.actions);
                    }
                    //神策事件
                    SensorsDataAPIManager.OnlineEn_TextbookSynchro_moduleClick(preClassPreviewInfoBean.name, "", "");
                }
            });
        }
    }

    @Override
    public void setPart1Data(List<TextbooksSyncPart1Bean.DataBean> mBeans) {
        hasComprehensiveExercise = false;
        List<TextbookMultipleItem> mTextbookex = new ArrayList<>();
        if (mBeans != null && !mBeans.isEmpty()) {
            for (TextbooksSyncPart1Bean.DataBean bean : mBeans) {
                List<TextbooksSyncPart1Bean.DataBean.ListBean> list = bean.list;
                if (list == null || list.isEmpty()) {
                    continue;
                }
                TextbookMultipleItem titleItem = new TextbookMultipleItem(bean.title, bean.tagUrl, bean.action);
                mTextbookex.add(titleItem);

                // Compares against the comprehensive-exercise label only for groups that were
                // kept, so a group with that title but no entries leaves the flag false.
                if (!hasComprehensiveExercise && TextUtils.equals(bean.title, "综合练习")) {
                    hasComprehensiveExercise = true;
                }

                for (TextbooksSyncPart1Bean.DataBean.ListBean listBean : list) {
                    TextbookMultipleItem contentItem = new TextbookMultipleItem(bean.templateType, listBean);
                    contentItem.setTitle(bean.title);
                    mTextbookex.add(contentItem);
                }
            }
        }
        // A new adapter is built on each call and replaces the previous one on the grid, dropping
        // its listeners with it.
        TextbooksAdapter ad = new TextbooksAdapter(this, mTextbookex);
        ad.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Returns the full six-column width when there is no item at the position;
                // otherwise the item decides its own width.
                return ad.getItem(position) == null ? 6: ad.getItem(position).getSpanSize();
            }
        });
        ad.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TextbookMultipleItem item = ad.getItem(position);
                if (item == null) {
                    return;
                }
                // Type 1 entries route by their exercise type in the same way as the in-class
                // items. Types 2 to 4 open their web action directly. Any other item type, such as
                // a title row, ignores the tap.
                switch (item.getItemType()) {
                    case 1:
                        TextbooksSyncPart1Bean.DataBean.ListBean itemBean = item.getListBean();
                        if (itemBean == null) {
                            break;
                        }
                        String exercisesType = itemBean.type;
                        if (exercisesType == null) {
                            break;
                        }
                        if (Utils.isStringEquals(exercisesType, "vocab")) {
                            Intent intent = new Intent(context, TeacherVocabularyChooseWordsActivity.class);
                            intent.putExtra("bk_id", bookId);
                            intent.putExtra("bkc_id", lessonId);
                            context.startActivity(intent);
                        } else if (Utils.isStringEquals(itemBean.type, "word_on_paper")) {
                            Intent intent = new Intent(context, ListenWriteSelectTopicActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("book_id", bookId);
                            bundle.putString("unit_id", unitId);
                            bundle.putString("lesson_id", lessonId);
                            bundle.putString("target", itemBean.type);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        } else {
                            openWebPage(itemBean.action);
                        }
                        //神策事件
                        SensorsDataAPIManager.OnlineEn_TextbookSynchro_moduleClick(itemBean.name, "", "");
                        // Reports the entry name with its group title and the
                        // comprehensive-exercise flag as it stands at tap time.
                        SensorsDataAPIManager.OnlineEn_TextbookSynchro_new_contentClick(itemBean.name, item.getTitle(), hasComprehensiveExercise?1:0);
                        break;
                    case 2:
                    case 3:
                    case 4:

                        TextbooksSyncPart1Bean.DataBean.ListBean bean = item.getListBean();
                        if (bean != null) {
                            openWebPage(bean.action);
                            //神策事件
                            SensorsDataAPIManager.OnlineEn_TextbookSynchro_moduleClick(bean.name, "", "");
                            SensorsDataAPIManager.OnlineEn_TextbookSynchro_new_contentClick(bean.name, item.getTitle(), hasComprehensiveExercise?1:0);
                        }
                        break;
                }
            }
        });
        ad.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextbookMultipleItem item = ad.getItem(position);
                if (item == null) {
                    return;
                }
                // Either select button asks the presenter to request the entry's button action
                // with its params. The right side of a title row is routed straight to its h5url
                // through the app router instead of through openWebPage, so no ids are added
                // there.
                if (view.getId() == R.id.ll_composite_training_select ||
                        view.getId() == R.id.ll_special_exercise_select) {
                    TextbooksSyncPart1Bean.DataBean.ListBean detailBean = item.getListBean();
                    if (detailBean != null) {
                        presenter.requestUrl(detailBean.action.buttonAction, detailBean.action.params);
                        //神策事件
                        SensorsDataAPIManager.OnlineEn_TextbookSynchro_new_contentClick(item.getListBean().name + detailBean.action.button, item.getTitle(), hasComprehensiveExercise?1:0);
                    }
                } else if (view.getId() == R.id.ll_test_books_right) {
                    QuestionBankBaseBean detailBean = item.getAction();
                    if (detailBean != null) {
                        YQRouter.getIntance().build(detailBean.h5url).navigation();
                    }
                }
            }
        });
        testBookRecyclerView.setAdapter(ad);
    }

    @Override
    public void setStrongRemind() {
        if (isFinishing()) {
            return;
        }
        if (strongRemindDialog == null) {
            strongRemindDialog = new MiddleTeacherTimeout90Dialog.Builder(this)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .setStrongRemindInt(MiddleQuestionManager.getInstance().getRuleTime())
                    .setPrefixTextViewString("每天发布的练习不能超过")
                    .setDialogListener(new MiddleTeacherTimeout90Dialog.DialogOnClickListener() {
                        @Override
                        public void click(MiddleTeacherTimeout90Dialog dialog) {
                            if (null != dialog && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    }).build();
        }
        if (!strongRemindDialog.isShowing()) {
            strongRemindDialog.show();
        }
    }

    @Override
    public void setTabInfoView(List<String> tabNames) {

    }

    @Override
    public void setTitleView(String chapterName) {
        headerView.setCenterText(chapterName);
    }

    @Override
    public void setUnitCoilingData(List<UnitCoilingInfoBean> unitCoilingInfoData, QuestionBankBaseBean exerciseBase) {
        if (unitCoilingInfoData.size() <= 0) {
            unitCoilingLayout.setVisibility(View.GONE);
        } else {
            unitCoilingLayout.setVisibility(View.VISIBLE);
            try {
                JsonObject jsonObject = exerciseBase.params;

                int unitDataSize = unitCoilingInfoData.size();
                int proUnitDataSize = 0;
                List<UnitCoilingInfoBean> unitCoilingProData;

                if (null != jsonObject && (null != jsonObject.get("is_show_num"))) {
                    String isShowNum = jsonObject.get("is_show_num").getAsString();
                    if (Utils.isStringEmpty(isShowNum)) {
                        proUnitDataSize = unitCoilingInfoData.size();
                    } else {
                        try {
                            proUnitDataSize = Integer.parseInt(isShowNum);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        //异常处理
                        if (unitDataSize > 0 && unitDataSize < 2) {                 //只有一条时
                            proUnitDataSize = 1;
                        } else if (unitDataSize < 2) {                               //没有数据时
                            proUnitDataSize = 0;
                        }
                    }
                }
                // Math.min caps the row count at the list size. With 5 entries, "2" shows 2 rows
                // and "9" shows all 5. Any exception in this block is caught and printed, which
                // leaves the section visible with its previous adapter.
                unitCoilingProData = unitCoilingInfoData.subList(0, Math.min(proUnitDataSize, unitDataSize));
                LinearLayoutManager unitCoilingLm = new LinearLayoutManager(context);
                unitCoilingLm.setOrientation(LinearLayoutManager.VERTICAL);
                unitCoilingRecyclerView.setLayoutManager(unitCoilingLm);
                unitCoilingAdapter = new TextbooksSyncUnitCoilingListAdapter(R.layout.teacher_item_syn_unit_coiling_layout, unitCoilingProData);
                unitCoilingRecyclerView.setAdapter(unitCoilingAdapter);
                unitCoilingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Reads from the adapter's data, which is the shortened sublist, so
                        // positions match the rows on screen.
                        List<UnitCoilingInfoBean> listBeans = adapter.getData();
                        UnitCoilingInfoBean unitCoilingInfoBean = listBeans.get(position);
                        if (null == unitCoilingInfoBean) {
                            return;
                        }
                        openWebPage(unitCoilingInfoBean.actions);
                        //神策事件
                        SensorsDataAPIManager.OnlineEn_TextbookSynchro_moduleClick("试卷--" + unitCoilingInfoBean.title, unitCoilingInfoBean.paper_type, unitCoilingInfoBean.paper_label);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showDialog(String msg) {
        if (isFinishing() || TextUtils.isEmpty(msg)) {
            return;
        }
        Dialog dialog = BaseCustomDialog.getAlertDialog(this, "", msg, new DialogFactory.DialogOnClickListener() {

            @Override
            public void onClick() {
            }
        }, null, false, "确定", null);
        dialog.show();
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
    }

    @Override
    public void showLoadingDialog() {
        // Dismisses any current loading dialog first, so only one is held and shown at a time.
        dismissLoadingDialog();
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在提交数据...");
        loadingDialog.show();
    }

    @Override
    public void updateCartView() {
        // Broadcasts event 1007 with the current cart JSON to other listeners, then refreshes this
        // screen's duration tip from the same cart.
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1007, MiddleQuestionManager.getInstance().getCartInfo()));
        cartLimitTime();
    }

    /**
     * Every content view here shares this activity's onClick, which dispatches on the view id. The
     * header's back callback finishes the screen only for position 0.
     */
    private void bindClickListeners() {
        lastChapterImage.setOnClickListener(this);
        nextChapterImage.setOnClickListener(this);
        selectMaterialsLayout.setOnClickListener(this);
        highFrequencyWrongLayout.setOnClickListener(this);
        moreUnitCoilingText.setOnClickListener(this);
        wrongTopicRemindLayout.setOnClickListener(this);
        wrongTopicRemindFullLayout.setOnClickListener(this);
        closeRemindImage.setOnClickListener(this);
        localQuestionBankText.setOnClickListener(this);
        headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int position) {
                //头部返回事件
                switch (position) {
                    case 0:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void registerEventListeners() {
        EventCenterManager.addEventListener(5011, this);
        EventCenterManager.addEventListener(1023, this);
        EventCenterManager.addEventListener(5013, this);
        EventCenterManager.addEventListener(5026, this);
        EventCenterManager.addEventListener(5036, this);
        EventCenterManager.addEventListener(5042, this);
        EventCenterManager.addEventListener(5045, this);
        EventCenterManager.addEventListener(1008, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_syn_practice2;
    }

    @Override
    protected void initView2() {
        super.initView2();
        context = this;
        TeacherStatisticsManager.onEventInfo("m_o00dupXm", "A_ArrangeHWTextbook_Textbook_Load");
        initView();
        initData();
        bindClickListeners();
    }

    private void clearBadge(int index) {
        // Does nothing when navigatorView is null or the title at that index is not a badge title.
        // Otherwise it removes the badge by setting its badge view to null.
        if (navigatorView == null) {
            return;
        }
        IPagerTitleView titleView = navigatorView.getTitleView(index);
        if (null != titleView && titleView instanceof BadgePagerTitleView) {
            BadgePagerTitleView badgePagerTitle = (BadgePagerTitleView) titleView;
            badgePagerTitle.setBadgeView(null);
        }
    }

    @NonNull
    @Override
    protected TextbooksSyncActivityContract.Presenter createPresenter() {
        return new TextbooksSyncActivityPresenter(this);
    }

    /**
     * A null action is ignored. The ids are written into the action's own params object when it
     * has one, so they stay on it afterwards; otherwise a fresh object is used. The page opens in
     * the common web view with the cart shown.
     */
    private void openWebPage(QuestionBankBaseBean action) {
        if (action == null) {
            return;
        }

        Intent intent = new Intent(context, TeacherCommonWebViewActivity.class);
        String url = action.h5url;
        String params = addParamsData(action.params != null ? action.params : new JsonObject());
        intent.putExtra("show_cart", true);
        intent.putExtra("load_url", url);
        intent.putExtra("key_params", params);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    protected TextbooksSyncActivityContract.View createView() {
        return this;
    }
}
