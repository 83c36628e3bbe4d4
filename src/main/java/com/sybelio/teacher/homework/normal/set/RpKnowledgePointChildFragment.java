/*
 * Shows one tab's knowledge points as an expandable list of groups and children, with an
 * empty-state view, an error/loading view and a textbook selector row that the presenter shows or
 * hides. The presenter is built from the fragment arguments and starts loading once the views
 * exist. It reports back through refreshViewPager, loadSelectBookView and the loading, error and
 * success methods. Taps on a childless group or on a child go to the presenter as positions. On
 * word tabs, a book that arrives with event 5012 is stored in parentId and bookId, and the tree is
 * reloaded; the error retry reuses those ids.
 */
package com.sybelio.teacher.homework.normal.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.KnowledgeExpandingLvAdapter;
import com.sybelio.teacher.bean.KnowledgePointBean;
import com.sybelio.teacher.bean.KnowledgePointChildBean;
import com.sybelio.teacher.bean.WordsUnitTreeSelectBookBean;
import com.sybelio.teacher.homework.normal.set.bean.TeacherSynSetBookSeriesInfoBean;
import com.sybelio.teacher.homework.normal.set.contract.RpKnowledgePointChildContract;
import com.sybelio.teacher.homework.normal.set.presenter.RpKnowledgePointChildPresenter;
import com.sybelio.teacher.view.DataAbnormalView;
import com.sybelio.teacher.view.SuperExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class RpKnowledgePointChildFragment extends MVPFragment<RpKnowledgePointChildContract.Presenter,
        RpKnowledgePointChildContract.View> implements RpKnowledgePointChildContract.View,
        View.OnClickListener, EventCenterManager.OnHandleEventListener {
    private RelativeLayout selectBookLayout;
    private TextView bookGradeText;
    private SuperExpandableListView expandableListView;
    /**
     * Replaced on every refreshViewPager call. The group click handler reads it, and groups only
     * exist on screen after an adapter has been set.
     */
    private KnowledgeExpandingLvAdapter adapter;


    /**
     * Only assigned in getPresenter, from the "intent_tab_type" argument. It decides the retry
     * request, whether book events are handled and whether the adapter shows its select tag.
     */
    private KnowledgePointBean knowledgePoint;

    //单词选中教材相关信息start
    private String parentId;
    /**
     * Both ids stay null until a 5012 event brings a BookListBean on a word tab. The error retry
     * passes them as they are at that moment.
     */
    private String bookId;
    //单词选中教材相关信息end

    private WordsUnitTreeSelectBookBean selectedBook;

    private DataAbnormalView noDataView;
    private CustomErrorView errorView;

    /**
     * Stores the bean under "intent_tab_type", the key getPresenter reads back. The presenter also
     * receives this whole bundle.
     */
    public static Fragment newInstance(KnowledgePointBean knowledgePoint) {
        Fragment fragment = new RpKnowledgePointChildFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent_tab_type", knowledgePoint);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are looked up before initData because presenter callbacks write into them. The
        // listener is registered before the first load is requested.
        initViews(view);
        initData();
        bindListeners();
    }

    private void initData() {
        // Removed again in onDestroy with the same event code.
        EventCenterManager.addEventListener(5012,this);
        presenter.initData();
    }

    private void initViews(View view) {
        selectBookLayout = view.findViewById(R.id.rl_select_book);
        bookGradeText = view.findViewById(R.id.tv_book_grade);
        noDataView = view.findViewById(R.id.no_data_view);
        noDataView.setmIvIcon(R.drawable.question_library_empty);
        noDataView.setmTvDesc(activity.getString(R.string.question_library_empty_text));
        noDataView.setmBtnRefresh(false);
        noDataView.setIconLayout(120);

        expandableListView = view.findViewById(R.id.expand_list);
        // Passing null removes the default expand/collapse arrow that ExpandableListView draws for
        // each group.
        expandableListView.setGroupIndicator(null);

        errorView = view.findViewById(R.id.teacher_common_error_view);
    }

    private void bindListeners() {
        selectBookLayout.setOnClickListener(this);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // A group with no children is itself the target. The presenter gets isGroup true
                // and child position 0 as its arguments. Returning false keeps the list's default
                // group handling.
                int childrenCount = adapter.getChildrenCount(groupPosition);
                if (childrenCount == 0) {
                    presenter.goNextStep(true, groupPosition, 0);
                }
                return false;
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Child taps pass both positions with isGroup false. Returning false does not mark
                // the click as handled.
                presenter.goNextStep(false, groupPosition, childPosition);
                return false;
            }
        });
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rp_knowledge_point_child_fragment, container, false);
    }

    @NonNull
    @Override
    protected RpKnowledgePointChildContract.Presenter getPresenter() {
        // This is the only place knowledgePoint is filled. The rest of the fragment depends on
        // this method having run.
        Bundle bundle = getArguments();
        knowledgePoint = bundle.getParcelable("intent_tab_type");
        return new RpKnowledgePointChildPresenter(getActivity(), bundle);
    }

    @NonNull
    @Override
    protected RpKnowledgePointChildContract.View getMVPView() {
        return this;
    }

    @Override
    public void refreshViewPager(List<KnowledgePointChildBean.ParentKnowledgePointBean> list) {
        // A null or empty list shows the empty view and hides the list. The adapter is still
        // rebuilt with zero groups, so old rows are dropped.
        if (list == null || list.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.GONE);
            expandableListView.setVisibility(View.VISIBLE);
        }
        // Builds one child list per group, in group order. For example, 3 groups give childLists 3
        // entries, and entry i is group i's knowledgePointList.
        List<List<KnowledgePointChildBean.ParentKnowledgePointBean.ChildKnowledgePointBean>> childLists = new ArrayList<>();
        int groupCount = list != null ? list.size() : 0;
        for (int i = 0; i < groupCount; i++) {
            childLists.add(list.get(i).knowledgePointList);
        }
        // The select tag is shown only on word tabs. A null knowledgePoint counts as not words.
        boolean isShowSelectTag = knowledgePoint != null && knowledgePoint.isWords;
        adapter = new KnowledgeExpandingLvAdapter(activity, list, childLists, isShowSelectTag);
        expandableListView.setAdapter(adapter);
    }

    @Override
    public void loadError(String error){
        if(errorView != null){
            errorView.setState(CustomErrorView.ErrorViewState.ERROR);
            errorView.setErrorInfo(error);
            errorView.setErrorClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry repeats the request for this tab type. Word tabs reload the unit
                    // tree with the last book ids; other tabs reload by kpTypeId.
                    if (knowledgePoint.isWords) {
                        presenter.loadWordsUnitTreeData(parentId, bookId);
                    } else {
                        presenter.loadKnowledgePointList(knowledgePoint.kpTypeId);
                    }
                }
            });
        }
    }


    @Override
    public void loadSuccess(){
        if(errorView != null){
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
        }
    }

    @Override
    public void showLoading(){
        if(errorView != null){
            errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        }
    }

    @Override
    public void loadSelectBookView(int visibility, WordsUnitTreeSelectBookBean bookBean) {
        // bookBean is read only when the row becomes visible, so hiding it never touches bookBean.
        // Hiding also leaves selectedBook and the label unchanged.
        selectBookLayout.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            selectedBook = bookBean;
            bookGradeText.setText(bookBean.name);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select_book:
                SensorsDataAPIManager.onEventReviewFilterCondition("\u77e5\u8bc6\u70b9\u4e13\u9879", "\u6559\u6750\u5207\u6362");
                Intent intent = new Intent(activity, TextbooksSyncSelectTextbookActivity.class);
                Bundle bundle = new Bundle();
                // With no selected book, the intent carries an empty bundle and the activity gets
                // no "key_book_id".
                if (selectedBook != null) {
                    bundle.putString("key_book_id", selectedBook.bkId);
                }
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        // Only event 5012 is handled, and only on word tabs. A payload of any other type is
        // ignored and the stored ids stay unchanged.
        if (message.mEvent == 5012) {
            if (knowledgePoint != null && knowledgePoint.isWords) {
                Object object = message.mObject;
                if (object instanceof TeacherSynSetBookSeriesInfoBean.BookListBean) {
                    TeacherSynSetBookSeriesInfoBean.BookListBean bookBean = (TeacherSynSetBookSeriesInfoBean.BookListBean) object;
                    //给当前view的参数赋值
                    parentId = bookBean.parent_id;
                    bookId = bookBean._id;
                    //重新请求接口
                    presenter.loadWordsUnitTreeData(parentId, bookId);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener added in initData so the event center stops calling this
        // fragment after it is destroyed.
        EventCenterManager.deleteEventListener(5012,this);
        super.onDestroy();
    }
}
