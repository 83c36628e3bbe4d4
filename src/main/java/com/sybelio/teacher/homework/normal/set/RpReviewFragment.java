/*
 * Shows a paged list of review papers under a filter bar (region, semester, type/year/difficulty),
 * as the MVP view whose presenter loads options and pages and pushes them back through the
 * fillOption methods and fillData. Filter choices from ListenSpeakOptionView go straight to the
 * presenter's change methods. Scrolling near the end calls presenter.loadMore, and its result
 * comes back as fillData with isRefresh false, or as loadMoreEnd or loadMoreFail. initViews, run
 * from onViewCreated, builds the views and two reusable header views and then starts the flow with
 * presenter.loadArea. A refresh replaces the list and attaches exactly one count header; a
 * load-more appends to the list.
 */
package com.sybelio.teacher.homework.normal.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.ReviewPaperListBean;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;
import com.sybelio.teacher.homework.normal.set.contract.RpReviewContract;
import com.sybelio.teacher.homework.normal.set.presenter.RpReviewPresenter;
import com.sybelio.teacher.homework.normal.set.view.ListenSpeakLoadMoreView;
import com.sybelio.teacher.homework.normal.set.view.ListenSpeakOptionView;
import com.sybelio.teacher.view.DataAbnormalView;

import java.util.List;

public class RpReviewFragment extends MVPFragment<RpReviewContract.Presenter, RpReviewContract.View> implements RpReviewContract.View {

    private ListenSpeakOptionView optionView;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private CustomErrorView errorView;
    private DataAbnormalView dataAbnormalView;
    private PaperAdapter paperAdapter;

    /**
     * Both headers are inflated once and reused. fillData attaches just one of them on each
     * refresh, chosen by bean.sameRegion.
     */
    private View sameRegionHeader, numHeader;

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.teacher_set_review_fragment, container, false);
    }

    public static Fragment newInstance() {
        Fragment fragment = new RpReviewFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadError(String msg) {
        if (errorView != null) {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR);
            errorView.setErrorInfo(msg);
            errorView.setErrorClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry asks the presenter to refresh with its current filters.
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
    public void showLoading() {
        if (errorView != null) {
            errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        }
    }

    @Override
    public void fillOptionSemesterAndMore(List<TeacherListenSpeakConfig.SemesterItem> semesters, List<TeacherListenSpeakConfig.TypeItem> typeItems, List<TeacherListenSpeakConfig.YearItem> yearItems, List<TeacherListenSpeakConfig.TagsItem> difficultyItems, int index) {
        // These option callbacks are ignored if they arrive before initViews has found optionView.
        if (optionView != null) {
            optionView.fillSemesterAndMoreData(semesters, typeItems, yearItems, difficultyItems, index);
        }
    }

    @Override
    public void fillOptionRegion(List<TeacherAreaItem> areaList, int provinceCode, int regionCode) {
        if (optionView != null) {
            optionView.fillRegionData(areaList, provinceCode, regionCode);
        }
    }

    @Override
    public void changeSemesterSelection(int index) {
        if (optionView != null) {
            optionView.changeSemesterSelection(index);
        }
    }

    @Override
    public void clearMoreSelected() {
        if (optionView != null) {
            optionView.clearMoreSelected();
        }
    }

    @Override
    public void fillData(ReviewPaperListBean bean, boolean isRefresh) {
        if (isRefresh) {
            // A null or empty paper list clears the adapter and shows the empty-state view.
            // INVISIBLE keeps the list's space in the layout.
            if (bean.paperIds == null || bean.paperIds.size() == 0) {
                paperAdapter.setNewData(null);
                recyclerView.setVisibility(View.INVISIBLE);
                dataAbnormalView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                dataAbnormalView.setVisibility(View.GONE);
                paperAdapter.setNewData(bean.paperIds);
            }

            // Old headers are removed first so repeated refreshes never stack more than one
            // header.
            paperAdapter.removeAllHeaderView();
            // The count falls back to 0 when the response has no page_info.
            int num = 0;
            if (bean.page_info != null) {
                num = bean.page_info.total_number;
            }
            // sameRegion true puts the total into numHeader with the plain count text. false puts
            // it into sameRegionHeader with the recommendation text.
            if (bean.sameRegion) {
                TextView numText = numHeader.findViewById(R.id.tv_num);
                numText.setText(String.format(getString(R.string.review_paper_header_num), num));
                paperAdapter.addHeaderView(numHeader);
            } else {
                TextView numText = sameRegionHeader.findViewById(R.id.tv_num);
                numText.setText(String.format(getString(R.string.review_paper_header_num_recommend), num));
                paperAdapter.addHeaderView(sameRegionHeader);
            }
            recyclerView.smoothScrollToPosition(0);
        } else {
            // The old last index is read before appending, so after addData it still points at the
            // previous final paper. That row is rebound with the header offset so its divider,
            // hidden while it was last, reappears. For example, with one header and 10 papers,
            // index 9 becomes adapter position 10.
            int lastIndex = paperAdapter.getData().size() - 1;
            paperAdapter.addData(bean.paperIds);
            if (lastIndex >= 0) {
                paperAdapter.notifyItemChanged(lastIndex + paperAdapter.getHeaderLayoutCount());
            }
            // Clears the loading state so the adapter can ask for the next page again.
            paperAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadMoreEnd() {
        // Delayed by 50 ms so the visibility check reads a layout that already includes the newest
        // rows.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The item count includes the header and the load-more footer. If the last fully
                // visible position plus one equals that count, the whole list fits on screen and
                // the end footer is hidden by passing true. Otherwise the end view is shown. For
                // example, header + 3 papers + footer gives 5 items, so a last visible position of
                // 4 hides it.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public void refresh(int provinceCode, int regionCode) {
        presenter.loadSpeakConfig(provinceCode, regionCode);
    }

    @NonNull
    @Override
    protected RpReviewContract.Presenter getPresenter() {
        return new RpReviewPresenter(getActivity());
    }

    @NonNull
    @Override
    protected RpReviewContract.View getMVPView() {
        return this;
    }

    private void initViews(View view) {
        optionView = view.findViewById(R.id.listen_speak_option_view);
        // Passes the fixed review-type label to the option view.
        optionView.setReviewType("复习套卷");
        // Each filter choice goes straight to the presenter, which reloads and calls back into
        // fillData or the fillOption methods.
        optionView.setOnOptionChooseListener(new ListenSpeakOptionView.SimpleOptionChooseListener() {
            @Override
            public void onChooseRegion(int provinceCode, int regionCode) {
                presenter.changeRegion(provinceCode, regionCode);
            }

            @Override
            public void onChooseSemester(int index) {
                presenter.changeSemester(index);
            }

            @Override
            public void onChooseTypeAndYear(String type, String year, String tags) {
                presenter.changeTypeAndYear(type, year, tags);
            }
        });
        recyclerView = view.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        errorView = view.findViewById(R.id.teacher_common_error_view);

        dataAbnormalView = view.findViewById(R.id.rl_data_abnormal_parent);
        dataAbnormalView.setBackgroundColor(getResources().getColor(R.color.color_f5f6f8));
        dataAbnormalView.setmIvIcon(R.drawable.question_library_empty);
        dataAbnormalView.setmTvDesc(activity.getString(R.string.review_empty_text));
        dataAbnormalView.setmBtnRefresh(false);
        dataAbnormalView.setIconLayout(160);

        paperAdapter = new PaperAdapter();
        paperAdapter.setLoadMoreView(new ListenSpeakLoadMoreView());
        // The listener is bound to recyclerView so the adapter can detect scrolling to the end and
        // call presenter.loadMore.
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
                // The library passes a data index here with the header count already subtracted,
                // so it indexes getData() directly.
                ReviewPaperListBean.PaperIdsBean item = (ReviewPaperListBean.PaperIdsBean) adapter.getData().get(position);
                presenter.onItemOnclick(item);
            }
        });

        // Inflated with no parent. The headers are attached later by fillData through
        // addHeaderView.
        numHeader = LayoutInflater.from(activity).inflate(R.layout.teacher_view_listen_speak_paper_header_num, null);
        sameRegionHeader = LayoutInflater.from(activity).inflate(R.layout.teacher_view_listen_speak_paper_header_same_region, null);

        // The first load starts only after the adapter, headers and views are set up, so presenter
        // callbacks find them ready.
        presenter.loadArea();
    }

    class PaperAdapter extends BaseQuickAdapter<ReviewPaperListBean.PaperIdsBean, BaseViewHolder> {

        public PaperAdapter() {
            super(R.layout.teacher_layout_listen_speak_paper_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReviewPaperListBean.PaperIdsBean item) {
            helper.setText(R.id.tv_name, item.name);

            // Hides the divider on the final paper only. Comparing layout position with the data
            // size assumes exactly one header precedes the papers, as fillData always attaches
            // one. With 10 papers, the last sits at layout position 10 == size 10.
            if (helper.getLayoutPosition() == getData().size()) {
                helper.setVisible(R.id.v_line, false);
            } else {
                helper.setVisible(R.id.v_line, true);
            }

            LinearLayout linearLayout = helper.getView(R.id.layout_desc);
            // Holders are recycled, so tags from a previous binding are cleared before new ones
            // are added.
            linearLayout.removeAllViews();
            if (item.desc != null) {
                for (String str : item.desc) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.teacher_view_listen_speak_paper_desc_item, linearLayout, false);
                    tv.setText(str);
                    linearLayout.addView(tv);
                }
            }

            // Adds a highlighted usage tag after the description tags only when used_num is
            // positive; zero adds nothing.
            if (item.used_num > 0) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.teacher_view_listen_speak_paper_desc_item, linearLayout, false);
                tv.setText("使用过" + item.used_num + "题");
                tv.setBackgroundResource(R.drawable.bg_paper_used_item);
                tv.setTextColor(RpReviewFragment.this.getContext().getResources().getColor(R.color.color_FFA064));
                linearLayout.addView(tv);
            }
        }
    }
}
