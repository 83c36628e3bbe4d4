/*
 * Shows a paged list of listening-and-speaking papers under a filter bar, acting as the view for a
 * presenter. bindViews runs from onViewCreated and wires the option view's region, semester and
 * type/year choices, plus load-more and item clicks, to the presenter. It then calls
 * presenter.loadArea(), so presenter callbacks arrive only after the views exist. On a refresh,
 * fillData replaces the list and its single count header; otherwise it appends a page.
 * showLoading, loadSuccess and loadError drive the error view, whose retry calls
 * presenter.refresh().
 */
package com.sybelio.teacher.homework.normal.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.ListenSpeakPaperListBean;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;
import com.sybelio.teacher.homework.normal.set.contract.ListenSpeakPaperContract;
import com.sybelio.teacher.homework.normal.set.presenter.ListenSpeakPaperPresenter;
import com.sybelio.teacher.homework.normal.set.view.ListenSpeakLoadMoreView;
import com.sybelio.teacher.homework.normal.set.view.ListenSpeakOptionView;
import com.sybelio.teacher.view.DataAbnormalView;

import java.util.List;

public class ListenSpeakPaperFragment extends MVPFragment<ListenSpeakPaperContract.Presenter, ListenSpeakPaperContract.View> implements ListenSpeakPaperContract.View {


    /**
     * Two count headers, inflated once in bindViews. fillData puts exactly one of them on the
     * adapter per refresh, and PaperAdapter's divider check relies on that single header.
     */
    private View sameRegionHeaderView;
    private View recommendHeaderView;
    private RecyclerView recyclerView;
    private CustomErrorView errorView;
    private DataAbnormalView abnormalView;
    private LinearLayoutManager layoutManager;
    private ListenSpeakOptionView optionView;
    private PaperAdapter paperAdapter;


    public static ListenSpeakPaperFragment newInstance() {
        return new ListenSpeakPaperFragment();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    /**
     * Asks the presenter to reload the config for a province id and a city id.
     */
    public void refresh(int regionProId, int regionCityId) {
        presenter.loadSpeakConfig(regionProId, regionCityId);
    }

    @Override
    public void changeSemesterSelection(int semester) {
        // optionView and errorView are null until bindViews runs, so these guarded calls are
        // dropped if they arrive earlier.
        if (optionView != null) {
            optionView.changeSemesterSelection(semester);
        }
    }

    @Override
    public void clearMoreSelected() {
        if (optionView != null) {
            optionView.clearMoreSelected();
        }
    }

    @Override
    public void loadMoreEnd() {
        // Waits 50 ms so new rows are laid out before the check. If the last adapter row is fully
        // visible (position 5 of 6 rows), loadMoreEnd(true) hides the end footer. Otherwise
        // loadMoreEnd() leaves the footer showing its end state.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (layoutManager.findLastCompletelyVisibleItemPosition() + 1 == paperAdapter.getItemCount()) {
                    paperAdapter.loadMoreEnd(true);
                } else {
                    paperAdapter.loadMoreEnd();
                }
            }
        }, 50);
    }

    @Override
    public void loadMoreFail() {
        paperAdapter.loadMoreFail();
    }

    @Override
    public void fillData(ListenSpeakPaperListBean bean, boolean isRefresh) {
        if (isRefresh) {
            // A refresh with no papers clears the adapter and shows the empty view. The list is
            // made INVISIBLE rather than GONE, so it keeps its space.
            if (bean.paperIds == null || bean.paperIds.size() == 0) {
                paperAdapter.setNewData(null);
                recyclerView.setVisibility(View.INVISIBLE);
                abnormalView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                abnormalView.setVisibility(View.GONE);
                paperAdapter.setNewData(bean.paperIds);
            }
            // The earlier header is removed first so only one remains. The sameRegion flag picks
            // which prebuilt header is added and which format string fills its count from
            // totalNumber.
            paperAdapter.removeAllHeaderView();
            if (bean.sameRegion) {
                TextView tvNum = sameRegionHeaderView.findViewById(R.id.tv_num);
                tvNum.setText(String.format(getString(R.string.listen_speak_paper_header_num),bean.totalNumber));
                paperAdapter.addHeaderView(sameRegionHeaderView);
            } else {
                TextView tvNum = recommendHeaderView.findViewById(R.id.tv_num);
                tvNum.setText(String.format(getString(R.string.listen_speak_paper_header_num_recommend),bean.totalNumber));
                paperAdapter.addHeaderView(recommendHeaderView);
            }
        } else {
            if (bean != null && bean.paperIds != null) {
                // For appends, the old last data index is recorded before adding. That row is then
                // rebound, offset by the header count, so convert recomputes its divider. Example:
                // with 10 old rows and one header, the old last row sat at position 10 and hid its
                // line; after 10 more arrive the size is 20 and its line shows.
                int lastIndex = paperAdapter.getData().size() - 1;
                paperAdapter.addData(bean.paperIds);
                if (lastIndex >= 0) {
                    paperAdapter.notifyItemChanged(lastIndex + paperAdapter.getHeaderLayoutCount());
                }
            }
            // The load-more cycle is completed even when the page is null, so the footer can
            // request again.
            paperAdapter.loadMoreComplete();
        }
    }

    @Override
    public void fillOptionRegion(List<TeacherAreaItem> list, int position, int sonPosition) {
        if (optionView != null) {
            optionView.fillRegionData(list, position, sonPosition);
        }
    }

    @Override
    public void fillOptionSemesterAndMore(List<TeacherListenSpeakConfig.SemesterItem> semesterList, List<TeacherListenSpeakConfig.TypeItem> typeList,
                                          List<TeacherListenSpeakConfig.YearItem> yearList, List<TeacherListenSpeakConfig.TagsItem> tagList, int defIndex) {
        if (optionView != null) {
            optionView.fillSemesterAndMoreData(semesterList, typeList, yearList, tagList, defIndex);
        }
    }

    @Override
    public void showLoading() {
        if (errorView != null) {
            errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        }
    }

    @Override
    public void loadError(String errorInfo) {
        if (errorView != null) {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR);
            errorView.setErrorInfo(errorInfo);
            // A new retry listener is installed on each error; tapping it asks the presenter to
            // refresh.
            errorView.setErrorClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.refresh();
                }
            });
        }
    }

    @Override
    public void loadSuccess() {
        if (errorView != null) {
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
        }
    }


    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.teacher_fragment_listen_speak_set, null);
    }

    @NonNull
    @Override
    protected ListenSpeakPaperContract.Presenter getPresenter() {
        return new ListenSpeakPaperPresenter(getActivity());
    }

    @NonNull
    @Override
    protected ListenSpeakPaperContract.View getMVPView() {
        return this;
    }


    private void bindViews(View view) {
        optionView = view.findViewById(R.id.listen_speak_option_view);
        // Option choices are forwarded unchanged to the presenter.
        optionView.setOnOptionChooseListener(new ListenSpeakOptionView.SimpleOptionChooseListener() {
            @Override
            public void onChooseRegion(int sheng, int shi) {
                presenter.changeRegion(sheng, shi);
            }

            @Override
            public void onChooseSemester(int semeMax) {
                presenter.changeSemester(semeMax);
            }

            @Override
            public void onChooseTypeAndYear(String paperAttribute, String paperClass, String paperYearId) {
                presenter.changeTypeAndYear(paperAttribute, paperClass, paperYearId);
            }
        });
        recyclerView = view.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        errorView = view.findViewById(R.id.teacher_common_error_view);
        abnormalView = view.findViewById(R.id.rl_data_abnormal_parent);
        abnormalView.setBackgroundColor(getResources().getColor(R.color.color_f5f6f8));
        abnormalView.setmIvIcon(R.drawable.question_library_empty);
        abnormalView.setmTvDesc(activity.getString(R.string.question_library_empty_text));
        abnormalView.setmBtnRefresh(false);
        abnormalView.setIconLayout(160);
        paperAdapter = new PaperAdapter();
        paperAdapter.setLoadMoreView(new ListenSpeakLoadMoreView());
        // Load-more is tied to recyclerView, so the library fires onLoadMoreRequested as that list
        // reaches its end.
        paperAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadMore();
            }
        }, recyclerView);
        recyclerView.setAdapter(paperAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        paperAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position is used directly as an index into getData() to fetch the
                // tapped paper bean.
                ListenSpeakPaperListBean.PaperIdsBean data = (ListenSpeakPaperListBean.PaperIdsBean) adapter.getData().get(position);
                presenter.onItemOnclick(data);
            }
        });
        // Both headers are inflated without a parent, so fillData can add and remove them freely.
        sameRegionHeaderView = LayoutInflater.from(activity).inflate(R.layout.teacher_view_listen_speak_paper_header_num, null);
        recommendHeaderView = LayoutInflater.from(activity).inflate(R.layout.teacher_view_listen_speak_paper_header_same_region, null);
        presenter.loadArea();
    }


    /**
     * Binds one paper row: the name, a divider, description labels and a source label.
     */
    class PaperAdapter extends BaseQuickAdapter<ListenSpeakPaperListBean.PaperIdsBean, BaseViewHolder> {

        public PaperAdapter() {
            super(R.layout.teacher_layout_listen_speak_paper_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListenSpeakPaperListBean.PaperIdsBean item) {
            helper.setText(R.id.tv_name, item.name);
            // With the single header, a row's layout position is its data index plus one. It
            // equals the data size only for the last row, whose divider is hidden.
            if (helper.getLayoutPosition() == getData().size()) {
                helper.setVisible(R.id.v_line, false);
            } else {
                helper.setVisible(R.id.v_line, true);
            }


            LinearLayout layoutDesc = helper.getView(R.id.layout_desc);
            LinearLayout layoutContent = helper.getView(R.id.layout_label);
            // Rows are recycled, so labels from the previous bind are cleared before new ones are
            // added.
            layoutDesc.removeAllViews();
            layoutContent.removeAllViews();
            if (item.desc != null) {
                for (String desc : item.desc) {
                    LinearLayout lLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.teacher_view_listen_speak_paper_dec_label, layoutDesc, false);
                    TextView tvName = lLayout.findViewById(R.id.tv_name_listener_item);
                    tvName.setText(desc);
                    layoutDesc.addView(lLayout);
                }
            }
            // A positive used_num adds one more label after the desc entries; a value of 3 gives
            // "使用过3题".
            if (item.used_num > 0) {
                LinearLayout lLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.teacher_view_listen_speak_paper_dec_label, layoutDesc, false);
                TextView tvName = lLayout.findViewById(R.id.tv_name_listener_item);
                tvName.setText("使用过" + item.used_num + "题");
                layoutDesc.addView(lLayout);
            }


            // The source title goes into the separate label container, not the description
            // container.
            if (!TextUtils.isEmpty(item.content_from_title)) {
                TextView labelDesc = (TextView) LayoutInflater.from(mContext).inflate(R.layout.teacher_view_listen_speak_paper_desc_item, layoutDesc, false);
                labelDesc.setText(item.content_from_title);
                layoutContent.addView(labelDesc);
            }

            // The last label's second child is hidden whenever there is at least one label.
            int childCount = layoutDesc.getChildCount();
            // Only the description container is checked, so when used_num > 0 its label is the
            // last child affected.
            if (childCount > 0) {
                LinearLayout child = (LinearLayout) layoutDesc.getChildAt(childCount - 1);
                View childAt = child.getChildAt(1);
                childAt.setVisibility(View.GONE);
            }

        }
    }
}
