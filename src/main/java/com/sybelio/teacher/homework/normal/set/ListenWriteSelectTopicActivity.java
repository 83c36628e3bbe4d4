/*
 * Lets a teacher pick dictation words, grouped by word type, and passes the chosen ids to the next
 * setup screen. The presenter loads the groups for the book, unit and lesson from the intent and
 * reports back through onSuccess and the loading callbacks. handleTopicData and setupAdapter turn
 * each group into a header section and a content section. Each word's is_selected flag is the
 * source of truth, and buildSections rebuilds selectedBeans and the count from those flags. Single
 * taps and per-section select-all both enforce a cap of 60 words, and the next-step button joins
 * the selected ids with "-".
 */
package com.sybelio.teacher.homework.normal.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.ApiUtils;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.adapter.ListenWriteSelectTopicSectionAdapter;
import com.sybelio.teacher.homework.normal.set.adapter.ListenWriteSelectTopicTagWordAdapter;
import com.sybelio.teacher.homework.normal.set.bean.LWSelectTopicDataBean;
import com.sybelio.teacher.homework.normal.set.bean.LWSelectTopicSection;
import com.sybelio.teacher.homework.normal.set.contract.ListenWriteSelectTopicContract;
import com.sybelio.teacher.homework.normal.set.presenter.LWSelectTopicPresenter;
import com.sybelio.teacher.homework.normal.set.view.RecyclerViewDivider;
import com.sybelio.teacher.homework.normal.set.view.flowlayout.TagFlowLayout;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Screen that serves as the MVP view for its own presenter, listens to clicks on the header back
 * button and the next-step button, and finishes itself on events 1023 and 1071.
 */
public class ListenWriteSelectTopicActivity extends MVPActivity<ListenWriteSelectTopicContract.Presenter, ListenWriteSelectTopicContract.View> implements View.OnClickListener, TeacherCommonHeaderView.OnClickBackListener, ListenWriteSelectTopicContract.View {

    private RecyclerView topicRecyclerView;
    private TeacherCommonHeaderView headerView;
    /**
     * Groups returned by the server, kept from the last successful load.
     */
    private List<LWSelectTopicDataBean.DataBean> dataBeans;
    /**
     * Scratch reference used inside buildSections; after a build it points at the word list of the
     * last group.
     */
    private List<LWSelectTopicDataBean.DataBean.ListBean> listBeans;
    private ListenWriteSelectTopicSectionAdapter sectionAdapter;
    /**
     * Single list handed to the section adapter and rebuilt in place by buildSections. Headers sit
     * at even indices and their word lists at the odd index right after.
     */
    private final List<LWSelectTopicSection> sections = new ArrayList<>();
    /**
     * Word indices within the section being toggled by select-all; cleared before each select-all
     * pass.
     */
    private final Set<Integer> selectedPositions = new HashSet<>();
    private TextView selectCountView;
    private TextView nextStepView;
    private TeacherInfo teacherInfo;
    private CustomErrorView errorView;
    /**
     * Chosen words, capped at 60, also handed to the adapter. buildSections recomputes it from
     * bean flags, so after a rebuild its order follows section order rather than tap order.
     */
    private final List<LWSelectTopicDataBean.DataBean.ListBean> selectedBeans = new ArrayList<>();
    private String bookId;
    private String unitId;
    private String lessonId;
    private Context context;
    private TextView errorInfoTextView;
    private TextView errorLine2TextView;
    private String target;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listen_write_select_topic;
    }

    @Override
    protected void initView2() {
        super.initView2();
        initView();
        initData();
        bindListeners();
        registerEvents();
        // The guide opens while prefs file "shared_preferences_set" has no true flag under
        // "guide_<target>_<user_id>", with an empty user part when no teacher info exists. The
        // flag is only read here. The check depends on initData having already set target and
        // teacherInfo.
        if (!Utils.isStringEmpty(target) && !SharedPreferencesManager.getBoolean("shared_preferences_set", "guide_" + target + "_" + (teacherInfo == null ? "" : teacherInfo.user_id), false)) {
            Bundle bundle = new Bundle();
            bundle.putString("target", target);
            Intent intent = new Intent(this, ListenWriteGuideActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @NonNull
    @Override
    protected ListenWriteSelectTopicContract.Presenter createPresenter() {
        return new LWSelectTopicPresenter(this);
    }

    @NonNull
    @Override
    protected ListenWriteSelectTopicContract.View createView() {
        return this;
    }

    private void initView() {
        // Must run before initData and bindListeners, which use these views without null checks.
        headerView = (TeacherCommonHeaderView) getView(R.id.teacher_lw_select_topic_title_bar);
        topicRecyclerView = (RecyclerView) getView(R.id.rv_topic_list);
        selectCountView = (TextView) getView(R.id.tv_select_count);
        nextStepView = (TextView) getView(R.id.tv_next_step_choose_topic);
        noDataLayout = (LinearLayout) getView(R.id.prompt_no_data);
        // The no-data texts are looked up inside noDataLayout, so that layout must be found first.
        errorInfoTextView = (TextView) noDataLayout.findViewById(R.id.custom_error_info_info);
        errorLine2TextView = (TextView) noDataLayout.findViewById(R.id.tv_error_info_line2);
        contentLayout = (RelativeLayout) getView(R.id.rl_content);
        nextLayout = (RelativeLayout) getView(R.id.rl_next);
        errorView = (CustomErrorView) getView(R.id.teacher_common_error_view);
    }

    private LinearLayout noDataLayout;
    private RelativeLayout contentLayout;
    private RelativeLayout nextLayout;

    private void initData() {
        teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        headerView.setSegmentViewVisible(true);
        headerView.setCenterText(getResources().getString(R.string.string_title_lw_choose_words));
        errorInfoTextView.setText(getString(R.string.string_no_content));
        errorLine2TextView.setVisibility(View.GONE);
        context = this;
        // Ids and target come from the launching intent. The load request goes out only when an
        // intent is present.
        if (getIntent() != null) {
            bookId = getIntent().getStringExtra("book_id");
            unitId = getIntent().getStringExtra("unit_id");
            lessonId = getIntent().getStringExtra("lesson_id");
            target = getIntent().getStringExtra("target");
            presenter.getWordOnPaperContentList(bookId, unitId, lessonId);
        }
    }

    /**
     * Joins ids with "-" and no trailing separator, e.g. ["a","b","c"] gives "a-b-c". A null or
     * empty list gives "".
     */
    public static String listToString(List<String> docIds) {
        StringBuilder sb = new StringBuilder();
        if (docIds != null && docIds.size() > 0) {
            for (int i = 0; i < docIds.size(); i++) {
                if (i < docIds.size() - 1) {
                    sb.append(docIds.get(i) + "-");
                } else {
                    sb.append(docIds.get(i));
                }
            }
        }
        return sb.toString();
    }

    //绑定控件监听
    private void bindListeners() {
        headerView.setOnClickBackListener(this);
        nextStepView.setOnClickListener(this);
    }

    @Override
    public void onSuccess(LWSelectTopicDataBean lwSelectTopicDataSInfo) {
        // A null result is ignored, leaving the views as they were.
        if (null != lwSelectTopicDataSInfo) {
            handleTopicData(lwSelectTopicDataSInfo);
        }
    }

    @Override
    public void onError(String error) {
        YQZYToast.getCustomToast(error).show();
    }

    @Override
    public void showLoading() {
        // The isFinishing guards keep the error view from being updated after the screen has
        // started closing.
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
    }

    @Override
    public void loadError(String errorMsg) {
        if (isFinishing()) {
            return;
        }
        errorView.setState(CustomErrorView.ErrorViewState.ERROR);
        errorView.setErrorInfo(errorMsg);
        // Retry repeats the same request with the ids read in initData.
        errorView.setErrorClick(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                presenter.getWordOnPaperContentList(bookId, unitId, lessonId);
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

    /**
     * Builds the section adapter, fills it and wires tap handling for single words and per-section
     * select-all. It is called again for each successful load.
     */
    private void setupAdapter(LWSelectTopicDataBean lwSelectTopicDataSInfo) {

        if (lwSelectTopicDataSInfo != null) {
            dataBeans = lwSelectTopicDataSInfo.getData();
            // The adapter gets the shared sections and selectedBeans lists plus a callback that
            // runs when a single word in a content row is tapped.
            sectionAdapter = new ListenWriteSelectTopicSectionAdapter(this, R.layout.item_listen_write_content, R.layout.item_listen_write_header,
                    sections, selectedBeans, new ListenWriteSelectTopicSectionAdapter.OnClickObserverListener() {
                // Kept as fields of the listener, so if a lookup below throws, the values from the
                // previous call stay in place.
                TextView selectAllView;
                List<LWSelectTopicDataBean.DataBean.ListBean> sectionBeans;

                @Override
                public void onDataChanged(Set<Integer> selectedSet, int groupPosition, View view, int childPosition) {
                    LWSelectTopicDataBean.DataBean.ListBean bean;
                    try {
                        // groupPosition is the content row; its header, which holds the select-all
                        // label, is the row before it.
                        selectAllView = (TextView) sectionAdapter.getViewByPosition(topicRecyclerView, groupPosition - 1, R.id.tv_checked_all);
                        sectionBeans = sectionAdapter.getData().get(groupPosition).t;
                        bean = sectionBeans.get(childPosition);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                        bean = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                        bean = null;
                    }
                    if (bean != null) {
                        if (!bean.isIs_selected()) {//选中
                            // At the cap, e.g. 60 words already chosen, tapping another word only
                            // shows the limit dialog. The flag, the styling and the select-all
                            // label stay unchanged.
                            if (selectedBeans.size() >= 60) {
                                showLimitDialog();
                                return;
                            }
                            // The contains check keeps a word from entering the list twice. The
                            // row is restyled directly so the tap shows without waiting for the
                            // rebuild below.
                            if (!selectedBeans.contains(bean)) {
                                selectedBeans.add(bean);
                                bean.setIs_selected(true);
                                TextView textView = view.findViewById(R.id.tv_content);
                                textView.setBackground(context.getResources().getDrawable(R.drawable.flex_tv_pressed));
                                textView.setTextColor(context.getResources().getColor(R.color.color_lw_tag_0071ff));
                                sectionBeans.set(childPosition, bean);
                            }
                        } else {//取消选中
                            if (selectedBeans.contains(bean)) {
                                selectedBeans.remove(bean);
                                bean.setIs_selected(false);
                                TextView textView = view.findViewById(R.id.tv_content);
                                textView.setBackground(context.getResources().getDrawable(R.drawable.flex_tv_normal));
                                textView.setTextColor(context.getResources().getColor(R.color.color_lw_tag_58595e));
                                sectionBeans.set(childPosition, bean);
                            }
                        }
                    }
                    if (selectAllView != null) {
                        // Label shows "cancel all" when the adapter's selected set covers every
                        // word in this section, otherwise "select all".
                        if (selectedSet.size() == sectionBeans.size()) {
                            selectAllView.setText("取消全选");
                        } else {
                            selectAllView.setText("全选");
                        }
                    }
                    //通知UI刷新
                    List<LWSelectTopicSection> lwSelectTopicSections = buildSections(lwSelectTopicDataSInfo.getData());
                    // The rebuild reads the flags just flipped, so header all-selected flags,
                    // selectedBeans and the count match the tap. buildSections already updates the
                    // count once.
                    sectionAdapter.setNewData(lwSelectTopicSections);
                    updateSelectCount();
                }
            });
            // The adapter is filled before it is attached to the RecyclerView.
            setListData(dataBeans);
            topicRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            topicRecyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
            // 不缓存类型为 0 的复用视图
            topicRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
            topicRecyclerView.setAdapter(sectionAdapter);
            topicRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //滚动停止后，通知UI刷新
                        List<LWSelectTopicSection> lwSelectTopicSections = buildSections(lwSelectTopicDataSInfo.getData());
                        sectionAdapter.setNewData(lwSelectTopicSections);
                    }
                }
            });
            sectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                private List<LWSelectTopicDataBean.DataBean.ListBean> beans;
                private ListenWriteSelectTopicTagWordAdapter tagAdapter;
                private TextView selectAllView;
                private TagFlowLayout tagLayout;

                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        List<LWSelectTopicSection> selectTopicSections = adapter.getData();
                        // The child click comes from a header row at position; that section's
                        // words and tag layout are in the content row at position + 1.
                        beans = selectTopicSections.get(position + 1).t;
                        tagLayout = (TagFlowLayout) sectionAdapter.getViewByPosition(topicRecyclerView, position + 1, R.id.tfl_content);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Done outside the try, so a failed section lookup still leaves beans from an
                    // earlier click in the listener's fields.
                    selectAllView = (TextView) sectionAdapter.getViewByPosition(topicRecyclerView, position, R.id.tv_checked_all);
                    if (beans != null && selectAllView != null) {
                        List<LWSelectTopicDataBean.DataBean.ListBean> checkedBeans = new ArrayList<>();
                        for (LWSelectTopicDataBean.DataBean.ListBean bean : beans) {
                            if (bean.isIs_selected()) {
                                checkedBeans.add(bean);
                            }
                        }
                        // The section counts as fully chosen when every word's flag is set. An
                        // empty section gives 0 == 0, so it takes the clear branch and only the
                        // label changes.
                        boolean selectedAll = checkedBeans.size() == beans.size();
                        tagAdapter = new ListenWriteSelectTopicTagWordAdapter(context, beans);
                        selectedPositions.clear();
                        if (!selectedAll) {//没有全部选中，全部加入选中和已选中列表
                            boolean isContainSelected = false;
                            List<LWSelectTopicDataBean.DataBean.ListBean> unSelectedList = new ArrayList<>();
                            for (LWSelectTopicDataBean.DataBean.ListBean listBean : beans) {
                                if (!selectedBeans.contains(listBean)) {
                                    unSelectedList.add(listBean);
                                    isContainSelected = true;
                                }
                            }
                            if (isContainSelected) {
                                // Only words not yet chosen count toward the cap. For example,
                                // with 55 chosen and a 10-word section holding 4 of them, 55 + 6 =
                                // 61 > 60, so the dialog shows and nothing is selected.
                                int limit = selectedBeans.size() + unSelectedList.size();
                                if (limit > 60) {
                                    showLimitDialog();
                                    return;
                                }
                            } else {
                                int limit = selectedBeans.size() + beans.size();
                                if (limit > 60) {
                                    showLimitDialog();
                                    return;
                                }
                            }
                            // Every index is marked for the tag adapter, but beans already in
                            // selectedBeans are skipped so none is added twice.
                            for (int i = 0; i < beans.size(); i++) {
                                selectedPositions.add(i);
                                LWSelectTopicDataBean.DataBean.ListBean bean = beans.get(i);
                                if (!selectedBeans.contains(bean)) {
                                    selectedBeans.add(bean);
                                    bean.setIs_selected(true);
                                }
                            }
                            selectAllView.setText("取消全选");
                            tagAdapter.setSelectedList(selectedPositions);
                            if (tagLayout != null) {
                                // A new tag adapter is set on the flow layout so the row redraws
                                // with the new marks, without a full section rebuild.
                                tagLayout.setAdapter(tagAdapter);
                            }
                        } else {//全部选中，全部移除选中和已选中列表
                            // Clearing removes each word from selectedBeans and resets its flag,
                            // so a later rebuild agrees.
                            for (int i = 0; i < beans.size(); i++) {
                                selectedPositions.remove(i);
                                LWSelectTopicDataBean.DataBean.ListBean bean = beans.get(i);
                                selectedBeans.remove(bean);
                                bean.setIs_selected(false);
                            }
                            selectAllView.setText("全选");
                            tagAdapter.setSelectedList(selectedPositions);
                            if (tagLayout != null) {
                                tagLayout.setAdapter(tagAdapter);
                            }
                        }
                        updateSelectCount();
                    }
                }
            });

        }
    }

    //设置列表数据
    public void setListData(List<LWSelectTopicDataBean.DataBean> changeData) {
        // Null or empty data shows the empty view and keeps the current sections list; otherwise
        // the sections are rebuilt from the groups.
        if (changeData != null && changeData.size() > 0) {
            List<LWSelectTopicSection> lwSelectTopicSections = buildSections(changeData);
            sectionAdapter.setNewData(lwSelectTopicSections);
        } else {
            sectionAdapter.setEmptyView(createEmptyView());
            sectionAdapter.setNewData(sections);
        }
    }

    private View createEmptyView() {
        // Inflated against the list's parent for layout params, without attaching it. The adapter
        // shows it when it has no items.
        View emptyView = getLayoutInflater().inflate(R.layout.plan_details_empty_layout, (ViewGroup) topicRecyclerView.getParent(), false);
        TextView messageTv = emptyView.findViewById(R.id.tv_message);
        messageTv.setText(getString(R.string.string_list_no_data));
        return emptyView;
    }

    private void loadLocalData() {
        // Reads the bundled JSON asset into the same bean type and sends it through the path used
        // for server data.
        LWSelectTopicDataBean lwSelectTopicDataSInfo = (LWSelectTopicDataBean) ApiUtils.localJsonToObjByType(this, "lw_word_on_paper_content_list.json", LWSelectTopicDataBean.class);
        handleTopicData(lwSelectTopicDataSInfo);
        updateSelectCount();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the next-step view is handled here; the tracking call runs for every click.
        if (v.getId() == R.id.tv_next_step_choose_topic) {
            Intent intent = new Intent(this, ListenWriteSelectTopicTypeActivity.class);
            Bundle bundle = new Bundle();
            //拿到所有选中的题目ids并以-分隔传递给下一个页面
            selectedIds.clear();
            for (LWSelectTopicDataBean.DataBean.ListBean bean : selectedBeans) {
                selectedIds.add(bean.getId());
            }
            String selectedDocIds = listToString(selectedIds);
            bundle.putString("key_book_id", bookId);
            bundle.putString("key_unit_id", unitId);
            bundle.putString("key_lesson_id", lessonId);
            bundle.putString("key_doc_ids", selectedDocIds);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClickBackListener(int clickType) {
        // Only click type 0 closes the screen; other header click types are ignored.
        if (clickType == 0) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the two listeners added in registerEvents so the manager no longer calls back
        // into this finished screen.
        unregisterEvents();
    }

    private final List<String> selectedIds = new ArrayList<>();

    @Override
    public void unregisterEvents() {
        EventCenterManager.deleteEventListener(1023, this);
        EventCenterManager.deleteEventListener(1071, this);
    }

    @Override
    public void registerEvents() {
        EventCenterManager.addEventListener(1023, this);
        EventCenterManager.addEventListener(1071, this);
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        super.onHandleEvent(eventMessage);
        // Both events close this screen, and any other event is left to the superclass call above.
        switch (eventMessage.mEvent) {
            case 1023:
                finish();
                break;
            case 1071:
                finish();
                break;
        }
    }

    private void handleTopicData(LWSelectTopicDataBean lwSelectTopicDataSInfo) {
        // getData() must not be null here. A non-empty list shows the list and the next-step bar
        // and builds the adapter; an empty one shows only the no-content layout.
        if (lwSelectTopicDataSInfo.getData().size() > 0) {
            contentLayout.setVisibility(View.VISIBLE);
            nextLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            setupAdapter(lwSelectTopicDataSInfo);
        } else {
            contentLayout.setVisibility(View.GONE);
            nextLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    //数据封装
    private List<LWSelectTopicSection> buildSections(List<LWSelectTopicDataBean.DataBean> changeData) {
        // Empty input returns the current sections without clearing, so selectedBeans is left
        // untouched.
        if (changeData.size() <= 0) {
            return sections;
        }
        // Both shared lists are cleared and refilled from the flags, so they can never keep words
        // that are no longer flagged.
        sections.clear();
        selectedBeans.clear();
        for (int i = 0; i < changeData.size(); i++) {
            listBeans = changeData.get(i).getList();
            List<LWSelectTopicDataBean.DataBean.ListBean> selectedList = new ArrayList<>();
            for (int j = 0; j < listBeans.size(); j++) {
                if (listBeans.get(j).isIs_selected()) {
                    selectedList.add(listBeans.get(j));
                }
            }
            LWSelectTopicDataBean.DataBean dataBean = changeData.get(i);
            // The header carries the group name, its word count as text, and whether every word is
            // flagged. For example, 5 words with 5 flagged gives "5" and true.
            LWSelectTopicSection headerSection = new LWSelectTopicSection(true, dataBean.getType_name(), String.valueOf(dataBean.getList().size()), listBeans.size() == selectedList.size());
            sections.add(headerSection);
            // The content section holds the group's own list, not a copy, so flag changes made
            // through it are seen by the next rebuild.
            LWSelectTopicSection contentSection = new LWSelectTopicSection(listBeans);
            sections.add(contentSection);
            selectedBeans.addAll(selectedList);
        }
        updateSelectCount();
        return sections;
    }


    // 更新已选中数量
    private void updateSelectCount() {
        // For example, 3 chosen words show "已选3个" and enable next step; 0 disables it.
        selectCountView.setText(String.format("已选%s个", selectedBeans.size()));
        nextStepView.setEnabled(selectedBeans.size() > 0);
    }

    private void showLimitDialog() {
        // The single "got it" button's handler does nothing, so the dialog serves only as a
        // notice.
        BaseCustomDialog.getAlertDialog(this, "题目超过上限", "试题篮内最多容纳60道小题", new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {

            }
        }, null, true, "我知道了", null, 0).show();
    }
}
