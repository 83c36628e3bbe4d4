/*
 * Lets a teacher pick vocabulary words from two sections, important and general, and pass the
 * chosen word ids to the topic-type screen. The call order runs from initView2 through initView,
 * initData (which asks the presenter for the word list using the bkc_id extra), bindListeners and
 * registerEvents. The presenter then reports back through showLoading, loadSuccess, loadError and
 * onSuccess. Selection state is kept in two places that every click path updates together: the
 * static selectedMap of each adapter class, keyed by list position, and this activity's selected
 * lists, which drive the counters and the ids sent onward.
 */
package com.sybelio.teacher.homework.normal.set;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.adapter.vocabulary.GeneralMultiAdapter;
import com.sybelio.teacher.homework.normal.set.adapter.vocabulary.ImportantMultiAdapter;
import com.sybelio.teacher.homework.normal.set.bean.vocabulary.VocabularyListBean;
import com.sybelio.teacher.homework.normal.set.bean.vocabulary.VocabularyListBean.DataBean.VocabListBean.GeneralBean;
import com.sybelio.teacher.homework.normal.set.bean.vocabulary.VocabularyListBean.DataBean.VocabListBean.ImportantBean;
import com.sybelio.teacher.homework.normal.set.contract.vocabulary.TeacherVocabularyChooseWordsContract;
import com.sybelio.teacher.homework.normal.set.presenter.vocabulary.TeacherVocabularyChooseWordsPresenter;
import com.sybelio.teacher.homework.normal.set.view.SpaceItemDecoration;
import com.sybelio.teacher.personal.student.group.adapter.OnItemClickLitener;
import com.sybelio.teacher.view.dialog.TeacherWordAlertDialog;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 词汇题包选词
 *
 */
public class TeacherVocabularyChooseWordsActivity
        extends MVPActivity<TeacherVocabularyChooseWordsContract.Presenter, TeacherVocabularyChooseWordsContract.View>
        implements TeacherVocabularyChooseWordsContract.View, View.OnClickListener,
        TeacherCommonHeaderView.OnClickBackListener {
    /**
     * Keys compared against the type argument of all, cancel and inverse to choose which section
     * they act on.
     */
    private static final String TYPE_IMPORTANT = "VTI";
    private static final String TYPE_GENERAL = "VTG";
    private RecyclerView importantRecycler;
    private ImportantMultiAdapter importantAdapter;
    private RecyclerView generalRecycler;
    private GeneralMultiAdapter generalAdapter;
    private LinearLayout importantLayout;
    private LinearLayout generalLayout;
    private View gapView;
    private RelativeLayout contentLayout;
    private LinearLayout noDataLayout;
    private TeacherCommonHeaderView headerView;
    private TextView selectCountView;
    private TextView switchImportantView, switchGeneralView;
    private TextView nextStepButton, importantCountView,generalCountView;
    private CustomErrorView errorView;
    private TextView errorInfoView;
    private TextView errorInfoLine2View;
    /**
     * Both ids come from the launching intent and are forwarded unchanged to the next screen;
     * bkcId is also reused for the retry request in loadError.
     */
    private String bkId;
    private String bkcId;
    /**
     * Mirrors whether the section's switch reads as select-all or cancel-all. The important
     * section starts true because bindImportantSwitch selects every important word, while the
     * general section starts with nothing selected.
     */
    private Boolean importantAllSelected = true;
    private Boolean generalAllSelected = false;
    private List<ImportantBean> importantList;
    private List<GeneralBean> generalList;
    /**
     * Selected words in the order they were added. They hold the same entries the adapter
     * selectedMap marks true, and updateSelectCount and navigateToChooseTopic read them.
     */
    private final List<ImportantBean> selectedImportantList = new ArrayList<>();
    private final List<GeneralBean> selectedGeneralList = new ArrayList<>();
    /**
     * Scratch lists that navigateToChooseTopic clears and refills from the selected beans each
     * time it runs.
     */
    private final List<String> selectedImportantIds = new ArrayList<>();
    private final List<String> selectedGeneralIds = new ArrayList<>();

    @Override
    protected int initStatusBarHeight() {
        // Supplies the layout resource id for this screen to the base activity.
        return R.layout.activity_teacher_vocabulary_choose_words;
    }

    @Override
    @NonNull
    protected TeacherVocabularyChooseWordsContract.View createView() {
        return this;
    }

    @Override
    protected TeacherVocabularyChooseWordsContract.Presenter createPresenter() {
        // The presenter is given this view, and later calls back into onSuccess, onError and the
        // load-state methods.
        return new TeacherVocabularyChooseWordsPresenter(this);
    }

    @Override
    public void onError(String tips) {
        YQZYToast.getCustomToast(tips).show();
    }

    @Override
    public void onSuccess(VocabularyListBean vocabularyListBean) {
        // Section visibility is chosen by null and empty checks. If both lists are null or both
        // are empty, the empty state is shown and setup is skipped. If exactly one is null or
        // empty, only the other section is shown. If both have words, visibility is left as the
        // layout defines it.
        if (null != vocabularyListBean) {
            importantList = vocabularyListBean.getData().getVocabList().getImportant();
            generalList = vocabularyListBean.getData().getVocabList().getGeneral();
            //设置合理的展示样式
            if (null == importantList || null == generalList) {
                if (null != importantList && null == generalList) {
                    setSectionVisibility(View.VISIBLE, View.GONE);
                } else if (null == importantList && null != generalList) {
                    setSectionVisibility(View.GONE, View.VISIBLE);
                } else {
                    showEmptyState();
                    return;
                }
            } else {
                if (importantList.size() <= 0 && generalList.size() <= 0) {
                    showEmptyState();
                    return;
                } else if (importantList.size() > 0 && generalList.size() <= 0) {
                    setSectionVisibility(View.VISIBLE, View.GONE);
                } else if (importantList.size() <= 0 && generalList.size() > 0) {
                    setSectionVisibility(View.GONE, View.VISIBLE);
                }
            }
            // Adapters are built before bindImportantSwitch, because its call to
            // all(TYPE_IMPORTANT) notifies importantAdapter and marks entries in the adapter's
            // selectedMap.
            setupImportantList(importantList);
            setupGeneralList(generalList);
            bindImportantSwitch();
            updateSelectCount();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void showLoading() {
        // Skips view updates once the activity is finishing, so a late presenter callback does not
        // touch a screen that is closing.
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
    }

    @Override
    public void loadSuccess() {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
    }

    @Override
    public void loadError(String error) {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.ERROR);
        errorView.setErrorInfo(error);
        // The retry click repeats the original request with the stored bkcId.
        errorView.setErrorClick(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                presenter.getVocabList(bkcId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage mMessage) {
        super.onHandleEvent(mMessage);
        // Event 5026 closes this screen. It is registered in initView2 and removed in onDestroy,
        // so the listener lives exactly as long as the activity.
        if (mMessage.mEvent == 5026) {
            finish();
        }
    }

    @Override
    public void registerEvents() {
        EventCenterManager.addEventListener(5026, this);
    }

    @Override
    public void unregisterEvents() {
        EventCenterManager.deleteEventListener(5026, this);
    }

    /**
     * Joins entries with "-" and adds no trailing separator, so ["a","b","c"] gives "a-b-c". A
     * null or empty list gives an empty string.
     */
    public static String listToString(List<String> list) {
        StringBuilder result = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    result.append(list.get(i) + "-");
                } else {
                    result.append(list.get(i));
                }
            }
        }

        return result.toString();
    }

    private void initView() {
        // Every lookup here must finish before initData and bindListeners run, because both use
        // these fields.
        headerView = (TeacherCommonHeaderView) getView(R.id.teacher_vocabulary_choose_words_title_bar);
        errorView = (CustomErrorView) getView(R.id.teacher_common_error_view);
        switchImportantView = (TextView) getView(R.id.switch_important);
        switchGeneralView = (TextView) getView(R.id.switch_general);
        selectCountView = (TextView) getView(R.id.tv_select_count);
        nextStepButton = (TextView) getView(R.id.tv_next_step_choose_topic);
        importantRecycler = (RecyclerView) getView(R.id.rv_important_words);
        generalRecycler = (RecyclerView) getView(R.id.rv_general_vocabulary);
        importantCountView = (TextView) getView(R.id.tv_important_count);
        generalCountView = (TextView) getView(R.id.tv_general_count);
        importantLayout = (LinearLayout) getView(R.id.ll_important);
        generalLayout = (LinearLayout) getView(R.id.ll_general);
        gapView = getView(R.id.view_gap);
        contentLayout = (RelativeLayout) getView(R.id.rl_content);
        noDataLayout = (LinearLayout) getView(R.id.prompt_no_data);
    }

    private void initData() {
        headerView.setSegmentViewVisible(true);
        headerView.setCenterText(getString(R.string.teacher_vocabulary_choose_vocabulary));
        // The request is only sent when an intent is present. Without one, bkId and bkcId stay
        // null and no list is loaded.
        Intent intent = getIntent();
        if (null != intent) {
            bkId = getIntent().getStringExtra("bk_id");
            bkcId = getIntent().getStringExtra("bkc_id");
            presenter.getVocabList(getIntent().getStringExtra("bkc_id"));
        }
        // Both recyclers get identical flex settings and spacing, so the two sections lay out the
        // same way.
        FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(this);
        layoutManager1.setFlexDirection(0);
        layoutManager1.setFlexWrap(1);
        layoutManager1.setAlignItems(4);
        importantRecycler.setHasFixedSize(true);
        importantRecycler.setLayoutManager(layoutManager1);
        importantRecycler.addItemDecoration(new SpaceItemDecoration(26, 10));
        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(this);
        layoutManager2.setFlexDirection(0);
        layoutManager2.setFlexWrap(1);
        layoutManager2.setAlignItems(4);
        generalRecycler.setHasFixedSize(true);
        generalRecycler.setLayoutManager(layoutManager2);
        generalRecycler.addItemDecoration(new SpaceItemDecoration(26, 10));

    }

    @Override
    protected void initView2() {
        // initView must run before initData, because initData uses headerView and both recyclers.
        super.initView2();
        initView();
        initData();
        bindListeners();
        registerEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerEvents in initView2, so the event center no longer holds this
        // activity after it is destroyed.
        unregisterEvents();
    }

    /**
     * Shows the count line, attaches a new adapter and handles taps. A tap flips the entry in the
     * static selectedMap, adds or removes the bean in selectedImportantList, and then refreshes
     * both counters and the switch label.
     */
    private void setupImportantList(List<ImportantBean> list) {
        try {
            importantCountView.setText(String.format("(共%s个,已选%s个)", list.size(), selectedImportantList.size()));
            importantAdapter = new ImportantMultiAdapter(this, list);
            importantRecycler.setAdapter(importantAdapter);
            importantAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Unboxes the map value directly, so this relies on the adapter having an
                    // entry for every position.
                    if (!ImportantMultiAdapter.selectedMap.get(position)) {
                        ImportantMultiAdapter.selectedMap.put(position, true);
                        importantAdapter.notifyItemChanged(position);
                        selectedImportantList.add(list.get(position));
                        SensorsDataAPIManager.onEventAssignmentSelect("单题选入", "词汇题包");
                    } else {
                        ImportantMultiAdapter.selectedMap.put(position, false);
                        importantAdapter.notifyItemChanged(position);
                        selectedImportantList.remove(list.get(position));
                        SensorsDataAPIManager.onEventAssignmentSelect("单题移除", "词汇题包");
                    }
                    importantCountView.setText(String.format("(共%s个,已选%s个)", list.size(), selectedImportantList.size()));
                    // Recomputes the all-selected flag from the counts. With 3 words, 3 selected
                    // gives true and 2 selected gives false. An empty list also gives true.
                    if (list.size() != 0 && list.size() != selectedImportantList.size()){
                        importantAllSelected = false;
                    }else {
                        importantAllSelected = true;
                    }
                    updateSelectCount();
                    // The label is set after the flag is recomputed, so the switch offers
                    // cancel-all only when every word is selected.
                    switchImportantView.setText(importantAllSelected ? "取消全选" : "全选");
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setupGeneralList(List<GeneralBean> list) {
        try {
            generalCountView.setText(String.format("(共%s个,已选%s个)", list.size(), selectedGeneralList.size()));
            generalAdapter = new GeneralMultiAdapter(this, list);
            generalRecycler.setAdapter(generalAdapter);
            generalAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // 判断是否被选择
                    if (GeneralMultiAdapter.selectedMap.get(position) != null && !GeneralMultiAdapter.selectedMap.get(position)) {
                        GeneralMultiAdapter.selectedMap.put(position, true);
                        generalAdapter.notifyItemChanged(position);
                        selectedGeneralList.add(list.get(position));
                        SensorsDataAPIManager.onEventAssignmentSelect("单题选入", "词汇题包");
                    } else {
                        GeneralMultiAdapter.selectedMap.put(position, false);
                        generalAdapter.notifyItemChanged(position);
                        selectedGeneralList.remove(list.get(position));
                        SensorsDataAPIManager.onEventAssignmentSelect("单题移除", "词汇题包");
                    }
                    generalCountView.setText(String.format("(共%s个,已选%s个)", list.size(), selectedGeneralList.size()));
                    // Same rule as the important section: the flag is true only when the counts
                    // match or the list is empty.
                    if (list.size() != 0 && list.size() != selectedGeneralList.size()) {
                        generalAllSelected = false;
                    } else {
                        generalAllSelected = true;
                    }
                    updateSelectCount();
                    switchGeneralView.setText(generalAllSelected ? "取消全选" : "全选");
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 全选
     */
    public void all(String type) {
        try {
            if (TYPE_IMPORTANT.equals(type)) {
                selectedImportantList.clear();
                // Throws if the list is null, and the surrounding catch stops the exception here.
                for (int i = 0; i < importantList.size(); i++) {
                    ImportantMultiAdapter.selectedMap.put(i, true);
                    selectedImportantList.add(importantList.get(i));
                }
                importantAdapter.notifyDataSetChanged();
                importantCountView.setText(String.format("(共%s个,已选%s个)",importantList.size(),selectedImportantList.size()));
            } else if (TYPE_GENERAL.equals(type)) {
                selectedGeneralList.clear();
                for (int i = 0; i < generalList.size(); i++) {
                    GeneralMultiAdapter.selectedMap.put(i, true);
                    selectedGeneralList.add(generalList.get(i));
                }
                generalAdapter.notifyDataSetChanged();
                generalCountView.setText(String.format("(共%s个,已选%s个)",generalList.size(),selectedGeneralList.size()));
            }
            SensorsDataAPIManager.onEventAssignmentSelect("全部选入", "词汇题包");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消全选
     */
    public void cancel(String type) {
        try {
            if (TYPE_IMPORTANT.equals(type)) {
                for (int i = 0; i < importantList.size(); i++) {
                    if (ImportantMultiAdapter.selectedMap.get(i)) {
                        ImportantMultiAdapter.selectedMap.put(i, false);
                        selectedImportantList.remove(importantList.get(i));
                    }
                }
                importantAdapter.notifyDataSetChanged();
                importantCountView.setText(String.format("(共%s个,已选%s个)", importantList.size(), selectedImportantList.size()));
            } else if (TYPE_GENERAL.equals(type)) {
                for (int i = 0; i < generalList.size(); i++) {
                    if (GeneralMultiAdapter.selectedMap.get(i)) {
                        GeneralMultiAdapter.selectedMap.put(i, false);
                        selectedGeneralList.remove(generalList.get(i));
                    }
                }
                generalAdapter.notifyDataSetChanged();
                generalCountView.setText(String.format("(共%s个,已选%s个)", generalList.size(), selectedGeneralList.size()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 反选
     */
    public void inverse(String type) {
        try {
            if (TYPE_IMPORTANT.equals(type)) {
                selectedImportantList.clear();
                for (int i = 0; i < importantList.size(); i++) {
                    if (ImportantMultiAdapter.selectedMap.get(i)) {
                        ImportantMultiAdapter.selectedMap.put(i, false);
                        selectedImportantList.remove(importantList.get(i));
                    } else {
                        ImportantMultiAdapter.selectedMap.put(i, true);
                        selectedImportantList.add(importantList.get(i));
                    }
                }
                importantAdapter.notifyDataSetChanged();
                importantCountView.setText(String.format("(共%s个,已选%s个)", importantList.size(), selectedImportantList.size()));
            } else if (TYPE_GENERAL.equals(type)) {
                selectedGeneralList.clear();
                for (int i = 0; i < generalList.size(); i++) {
                    if (GeneralMultiAdapter.selectedMap.get(i)) {
                        GeneralMultiAdapter.selectedMap.put(i, false);
                        selectedGeneralList.remove(generalList.get(i));
                    } else {
                        GeneralMultiAdapter.selectedMap.put(i, true);
                        selectedGeneralList.add(generalList.get(i));
                    }
                }
                generalAdapter.notifyDataSetChanged();
                generalCountView.setText(String.format("(共%s个,已选%s个)",generalList.size(),selectedGeneralList.size()));
            }
            // Sent for either type, even when the type matches neither key.
            SensorsDataAPIManager.onEventAssignmentSelect("全部移除", "词汇题包");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by both one-section cases in onSuccess. The gap between the sections is hidden
     * whenever only one of them is shown.
     */
    private void setSectionVisibility(int importantVisibility, int generalVisibility) {
        importantLayout.setVisibility(importantVisibility);
        generalLayout.setVisibility(generalVisibility);
        gapView.setVisibility(View.GONE);
    }

    /**
     * Swaps the content area for the no-data layout. Its two text views are looked up here, not in
     * initView, so they are fetched only when the empty state is actually shown.
     */
    private void showEmptyState() {
        contentLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        errorInfoView = (TextView) getView(R.id.custom_error_info_info);
        errorInfoLine2View = (TextView) getView(R.id.tv_error_info_line2);
        errorInfoView.setText("当前页面没有内容哦~");
        errorInfoLine2View.setVisibility(View.GONE);
}

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the next-step button is handled. The click is passed to the tracking helper for any
        // view this listener receives.
        if (v.getId() == R.id.tv_next_step_choose_topic) {
            SensorsDataAPIManager.onlineenAssignmentClickwordbutton("选题型");
            navigateToChooseTopic();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void navigateToChooseTopic() {
        // Ids are collected in the order the words were selected, important first as main_vocabs
        // and general as vocabs. Both are joined with "-" by listToString.
        Intent intent = new Intent(this, TeacherVocabularyChooseTopicTypeActivity.class);
        intent.putExtra("bk_id", bkId);
        intent.putExtra("bkc_id", bkcId);
        selectedImportantIds.clear();
        for (int i = 0; i < selectedImportantList.size(); i++) {
            selectedImportantIds.add(selectedImportantList.get(i).getId());
        }
        String mainVocabs = listToString(selectedImportantIds);
        selectedGeneralIds.clear();
        for (int i = 0; i < selectedGeneralList.size(); i++) {
            selectedGeneralIds.add(selectedGeneralList.get(i).getId());
        }
        String vocabs = listToString(selectedGeneralIds);
        intent.putExtra("vocabs", vocabs);
        intent.putExtra("main_vocabs", mainVocabs);
        startActivity(intent);
    }

    /**
     * Only the general switch is bound here. The important switch is bound in onSuccess, after its
     * list exists, through bindImportantSwitch.
     */
    private void bindListeners() {
        headerView.setOnClickBackListener(this);
        bindGeneralSwitch();
        nextStepButton.setOnClickListener(this);
    }

    private void updateSelectCount() {
        // The next-step button is enabled only while at least one word is selected in either
        // section.
        selectCountView.setText(String.format("已选择%s个词汇", selectedImportantList.size() + selectedGeneralList.size()));
        nextStepButton.setEnabled(selectedGeneralList.size() > 0 || selectedImportantList.size() > 0);
    }

    private void bindGeneralSwitch() {
        // Tapping flips generalAllSelected. If it becomes true, every general word is selected. If
        // it becomes false, inverse flips each word, which clears the section when every word had
        // been selected.
        switchGeneralView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                generalAllSelected = !generalAllSelected;
                if (generalAllSelected) {
                    all(TYPE_GENERAL);
                } else {
                    inverse(TYPE_GENERAL);
                }
                switchGeneralView.setText(generalAllSelected ? "取消全选" : "全选");
                updateSelectCount();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void bindImportantSwitch() {
        // Every important word starts out selected, which matches importantAllSelected starting as
        // true. It runs from onSuccess, once the words have arrived.
        all(TYPE_IMPORTANT);
        // Same toggle as the general switch. Starting from all selected, the first tap runs
        // inverse and leaves no important word selected.
        switchImportantView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                importantAllSelected = !importantAllSelected;
                if (importantAllSelected) {
                    all(TYPE_IMPORTANT);
                } else {
                    inverse(TYPE_IMPORTANT);
                }
                switchImportantView.setText(importantAllSelected ? "取消全选" : "全选");
                updateSelectCount();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onClickBackListener(int position) {
        // Only header position 0 is handled; it goes through the same back logic as the system
        // back button.
        if (position == 0) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // When the stored flag is false, or was never stored, a dialog is shown instead of
        // leaving. Its first listener finishes the activity and its second does nothing.
        Boolean wordHasShowAlert = SharedPreferencesManager.getBoolean("shared_preferences_set",
                "shared_preferences_word_alert", false);
        if (wordHasShowAlert) {
            finish();
        } else {
            TeacherWordAlertDialog teacherWordAlertDialog = new TeacherWordAlertDialog(this, new DialogFactory.DialogOnClickListener() {

                @Override
                public void onClick() {
                    finish();

                }
            }, new DialogFactory.DialogOnClickListener() {

                @Override
                public void onClick() {

                }
            });
            teacherWordAlertDialog.show();
        }

    }

}
