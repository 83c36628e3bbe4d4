/*
 * Second step of setting up a word-book plan: it loads the classes and review-plan options for one
 * book, lets the teacher pick classes and one plan, and saves the plan for those classes.
 * initView2 finds the views, reads the book id and word count from the intent and requests the
 * class data. Results come back through the View callbacks showLoading, loadError, loadSuccess and
 * the two onSuccess methods. The class adapter's callback fills selectedClazzes and
 * unselectedClazzes, and the plan grid sets selectedPlanId, costDays and games. The publish tap
 * reads these fields and sends the save, and the save result decides which closing dialog appears.
 */
package com.sybelio.teacher.homework.wordbook.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.wordbook.adapter.CustomPlanStep2ClazzListAdapter;
import com.sybelio.teacher.homework.wordbook.adapter.CustomPlanStep2ReviewPlanListAdapter;
import com.sybelio.teacher.homework.wordbook.bean.ClassAssignInfoByBookBean;
import com.sybelio.teacher.homework.wordbook.bean.ClassAssignInfoByBookBean.AssignOptionsBean;
import com.sybelio.teacher.homework.wordbook.bean.ClassAssignInfoByBookBean.ClazzStatusBean;
import com.sybelio.teacher.homework.wordbook.bean.SaveBean;
import com.sybelio.teacher.homework.wordbook.contract.TeacherCustomPlanStep2Contract;
import com.sybelio.teacher.homework.wordbook.presenter.TeacherCustomPlanStep2Presenter;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Description:
 * 单词本定制计划第二步
 */
public class TeacherCustomPlanStep2Activity extends MVPActivity<TeacherCustomPlanStep2Contract.Presenter,
        TeacherCustomPlanStep2Contract.View>
        implements EventCenterManager.OnHandleEventListener, TeacherCustomPlanStep2Contract.View, View.OnClickListener,
        TeacherCommonHeaderView.OnClickBackListener {

    private TeacherCommonHeaderView headerView;
    private RecyclerView clazzRecyclerView;
    private RecyclerView reviewPlanRecyclerView;
    private TextView publishButton;
    private TextView finishTimeView;
    private TextView selectCountView;
    private CustomErrorView errorView;

    private CustomPlanStep2ClazzListAdapter clazzAdapter;
    private CustomPlanStep2ReviewPlanListAdapter reviewPlanAdapter;

    private String bookId;
    private int wordsCount;
    private int totalWords;
    /**
     * Replaced by each class-info response; after a save its size is compared with the number of
     * classes that were published.
     */
    private List<ClazzStatusBean> clazzStatusList = new ArrayList<>();
    private List<AssignOptionsBean> assignOptions = new ArrayList<>();
    private String selectedPlanId = null;

    /**
     * Filled only during a publish tap, from the clazz_id strings; because it is a set, a class id
     * that appears twice is sent once.
     */
    private final Set<Long> selectedClazzIds = new HashSet<>();
    /**
     * The class adapter's callback replaces both lists on each change; until the first callback
     * both lists are empty.
     */
    private List<ClazzStatusBean> selectedClazzes = new ArrayList<>();
    private List<ClazzStatusBean> unselectedClazzes = new ArrayList<>();

    /**
     * Copied from the tapped review option and reported to analytics on publish; both stay 0 until
     * an option is tapped.
     */
    private int costDays;
    private int games;
    /**
     * Ids and names of every class in each class-info response, appended in list order and passed
     * to the release analytics call.
     */
    private final List<String> clazzIds = new ArrayList<String>();
    private final List<String> clazzNames = new ArrayList<String>();
    /**
     * Reset to null on each option tap, so the release analytics call always receives null here.
     */
    private Date finishDate = null;
    /**
     * Overwritten after each save from the stored first-publish flag, and used only to decide
     * whether that flag is cleared.
     */
    private boolean isFirstPublish = true;

    /**
     * Three-column grid for the review-plan options, with vertical scrolling turned off so the
     * list does not scroll by itself.
     */
    @NonNull
    private GridLayoutManager createGridLayoutManager() {
        return new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    /**
     * One class per row, with vertical scrolling turned off like the grid above.
     */
    @NonNull
    private LinearLayoutManager createClazzLayoutManager() {
        return new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    /**
     * Runs after initView because it uses headerView. If the intent is missing, bookId stays null
     * and no request is sent. words_count defaults to 0 and only feeds the summary text.
     */
    private void initData() {
        headerView.setSegmentViewVisible(true);
        headerView.setCenterText("定制计划");

        if (getIntent() != null) {
            wordsCount = getIntent().getIntExtra("words_count", 0);
            bookId = getIntent().getStringExtra("book_id");

            presenter.getClassAssignInfoByBook(bookId);
        }
    }

    private void initView() {
        headerView = (TeacherCommonHeaderView) getView(R.id.teacher_word_book_custom_plan_step2_titlebar);
        publishButton = (TextView) getView(R.id.tv_word_book_custom_plan_step2_publish);
        finishTimeView = (TextView) getView(R.id.tv_finish_time);
        selectCountView = (TextView) getView(R.id.tv_select_count);
        errorView = (CustomErrorView) getView(R.id.teacher_common_error_view);

        clazzRecyclerView = (RecyclerView) getView(R.id.rv_choose_clazz);
        clazzRecyclerView.setHasFixedSize(true);
        clazzRecyclerView.setLayoutManager(createClazzLayoutManager());

        reviewPlanRecyclerView = (RecyclerView) getView(R.id.rv_review_plan);
        reviewPlanRecyclerView.setHasFixedSize(true);
        reviewPlanRecyclerView.setLayoutManager(createGridLayoutManager());
    }

    private void bindListeners() {
        headerView.setOnClickBackListener(this);
        publishButton.setOnClickListener(this);
    }

    /**
     * Single-button dialog, shown when the published count matches the loaded class count. Its
     * button sends event 5034 synchronously, logs the 完成 choice and closes the screen.
     */
    private void showPublishSuccessDialog() {
        BaseCustomDialog.getAlertDialog(this, null, "计划发布成功！", new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5034));
                SensorsDataAPIManager.onlineTeacherVocabularyStartPlan("完成", "发布成功页");
                finish();
            }
        }, null, true, "完成",
                null, 0, R.layout.teacher_base_dialog_img_into_layout).show();
    }

    /**
     * Paired with unregisterEvents in onDestroy, so this activity is on the 5034 listener list
     * only while it is alive.
     */
    @Override
    public void registerEvents() {
        EventCenterManager.addEventListener(5034, this);
    }

    @Override
    public void unregisterEvents() {
        EventCenterManager.deleteEventListener(5034, this);
    }

    @Override
    public void showLoading() {
        // Skips the view update once the activity is closing.
        if (isFinishing()) {
            return;
        }

        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
    }

    @Override
    public void loadError(String msg) {
        if (isFinishing()) {
            return;
        }

        errorView.setState(CustomErrorView.ErrorViewState.ERROR);
        errorView.setErrorInfo(msg);
        // The retry tap repeats the same class-info request for the same bookId.
        errorView.setErrorClick(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                presenter.getClassAssignInfoByBook(bookId);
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
        int clickId = v.getId();
        if (clickId == R.id.tv_word_book_custom_plan_step2_publish) {
            // A copy, so the adapter's learning list does not keep the classes of earlier attempts.
            // A repeated tap replaces the classes an earlier tap added instead of adding them twice.
            selectedClazzes = new ArrayList<>(selectedClazzes);
            selectedClazzes.removeAll(unselectedClazzes);
            selectedClazzes.addAll(unselectedClazzes);
            // Example: with class A picked and classes B and C unpicked, the two steps above give
            // [A, B, C], so this check sees a count of 3.
            if (selectedClazzes.size() <= 0) {
                YQZYToast.getCustomToast("请选择班级~").show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // A plan must be tapped before saving; selectedPlanId stays null until that happens.
            if (Utils.isStringEmpty(selectedPlanId)) {
                YQZYToast.getCustomToast("请选择复习计划~").show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Cleared first so that ids from an earlier tap do not carry over. Each clazz_id must
            // parse as a long, or Long.parseLong throws NumberFormatException.
            selectedClazzIds.clear();
            for(int i=0; i< selectedClazzes.size(); i++){
                String id = selectedClazzes.get(i).getClazz_id();
                selectedClazzIds.add(Long.parseLong(id));
            }
            // Example: ids "12" and "7" become a set that Gson writes as a JSON array such as
            // [12,7]; HashSet does not fix the order.
            presenter.save(bookId, GsonUtils.getGsson().toJson(selectedClazzIds), selectedPlanId);
            // Analytics are sent as soon as the save request is made, without waiting for its
            // result.
            SensorsDataAPIManager.onlineTeacherVocabularyRelease(totalWords,clazzIds,clazzNames,costDays,finishDate,games);
        }

        // Each path through this method calls trackViewOnClick exactly once; the early returns
        // above call it themselves before returning.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickBackListener(int index) {
        // Only segment index 0 acts as back; other indexes are ignored.
        if (index == 0) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEvents();
    }

    @Override
    protected int initStatusBarHeight() {
        // Supplies this screen's layout resource to the base activity.
        return R.layout.activity_teacher_word_book_custom_plan_step2;
    }

    @Override
    protected void initView2() {
        super.initView2();
        // The order matters: views are looked up before initData and bindListeners use them, and
        // the 5034 listener is added last.
        initView();
        initData();
        bindListeners();
        registerEvents();
    }

    @Override
    public void onError(String msg) {
        YQZYToast.getCustomToast(msg).show();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage event) {
        super.onHandleEvent(event);

        // No event id has its own case, so every event is handled only by the super
        // implementation.
        switch (event.mEvent) {

            default:
                break;
        }
    }

    @NonNull
    @Override
    protected TeacherCustomPlanStep2Contract.Presenter createPresenter() {
        return new TeacherCustomPlanStep2Presenter(this);
    }

    @NonNull
    @Override
    protected TeacherCustomPlanStep2Contract.View createView() {
        return this;
    }

    @Override
    public void onSuccess(ClassAssignInfoByBookBean classAssignInfoByBookBean) {
        // A null response is ignored and leaves the previous lists and adapters in place.
        if (classAssignInfoByBookBean == null) {
            return;
        }

        totalWords = classAssignInfoByBookBean.getCount_all_words();
        clazzStatusList = classAssignInfoByBookBean.getClazz_status();

        // Appends rather than replaces, so each response adds its classes to clazzIds and
        // clazzNames.
        for(int i=0;i<clazzStatusList.size();i++){
            String id = clazzStatusList.get(i).getClazz_id();
            String name = clazzStatusList.get(i).getClazz_name();

            clazzIds.add(id);
            clazzNames.add(name);
        }

        // The callback stores the latest picked and unpicked lists that the publish tap reads.
        clazzAdapter = new CustomPlanStep2ClazzListAdapter(R.layout.item_word_book_choose_clazz, clazzStatusList,new CustomPlanStep2ClazzListAdapter.OnClickObserverListener() {
            @Override
            public void selectClazzCount(List<ClazzStatusBean> selectedClazz, List<ClazzStatusBean> unselectedClazz) {

                selectedClazzes = selectedClazz;
                unselectedClazzes = unselectedClazz;
            }


        });
        clazzRecyclerView.setAdapter(clazzAdapter);


        assignOptions = classAssignInfoByBookBean.getAssign_options();
        reviewPlanAdapter = new CustomPlanStep2ReviewPlanListAdapter(R.layout.item_word_book_review_plan, assignOptions);
        reviewPlanRecyclerView.setAdapter(reviewPlanAdapter);

        reviewPlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Fills the finish-time and summary lines and records the option id. Example:
                // tapping position 1 of three options sets the selected flags to false, true,
                // false.
                AssignOptionsBean item = (AssignOptionsBean) baseQuickAdapter.getData().get(position);
                finishTimeView.setText(String.format("完成时间：%s", item.getFinished_date()));
                selectCountView.setText(String.format("已选%s词%s关，预计%s分钟/天", wordsCount, item.getGames(), item.getMinutes()));

                selectedPlanId = item.get_id();

                for (int i = 0; i < assignOptions.size(); i++) {
                    assignOptions.get(i).setSelected(i == position);
                }
                // If games is not a whole number, the exception is printed and games keeps its
                // previous value, while costDays and finishDate have already been updated.
                try{
                    costDays = item.getCost_days();
                    finishDate = null;
                    games = Integer.parseInt(item.getGames());

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Redraws every option so that the old selection loses its highlight.
                reviewPlanAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void onSuccess(SaveBean saveBean) {

        // Example: with 3 classes loaded and 2 published, the continue dialog appears; with equal
        // counts, the completion dialog appears.
        if(selectedClazzes != null && selectedClazzes.size() != clazzStatusList.size()){
            showContinuePublishDialog();
        }else{
            showPublishSuccessDialog();
        }
        // Reads the flag with a default of false and clears it if it is set, so the flag is true
        // on at most one save.
        isFirstPublish = SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_word_book_public_first", false);

        if(isFirstPublish){
            SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_word_book_public_first", false);
        }
    }
    /**
     * Two-button dialog. 继续发布 logs that choice and closes without sending an event. 完成 logs its
     * choice, sends event 5034 synchronously, then closes.
     */
    private void showContinuePublishDialog() {
        BaseCustomDialog.getAlertDialog(this, null, "计划发布成功！", new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                SensorsDataAPIManager.onlineTeacherVocabularyStartPlan("继续发布", "发布成功页");
                finish();
            }
        }, new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                SensorsDataAPIManager.onlineTeacherVocabularyStartPlan("完成", "发布成功页");

                EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5034));
                finish();
            }
        }, true, "继续发布", "完成",
                0, R.layout.teacher_base_dialog_img_into_layout).show();
    }
}
