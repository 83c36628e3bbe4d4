/*
 * Shows special-topic items grouped into titled sections under grade and region filters, acting as
 * the view for a presenter. bindViews runs from onViewCreated. It marks the option view as
 * special, forwards grade and region choices and item clicks to the presenter, and ends with
 * presenter.loadArea(), so callbacks come after the views exist. The presenter fills the filters
 * through fillOptionRegion and fillOptionGrade and fills the list through refreshView.
 * showLoading, loadSuccess and loadError drive the error view, whose retry calls
 * presenter.loadData().
 */
package com.sybelio.teacher.homework.normal.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.GroupItemBean;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;
import com.sybelio.teacher.homework.normal.set.contract.ListenSpeakSpecialContract;
import com.sybelio.teacher.homework.normal.set.model.SpecialSection;
import com.sybelio.teacher.homework.normal.set.presenter.ListenSpeakSpecialPresenter;
import com.sybelio.teacher.homework.normal.set.view.ListenSpeakOptionView;
import com.sybelio.teacher.view.DataAbnormalView;

import java.util.ArrayList;
import java.util.List;

public class ListenSpeakSpecialFragment extends MVPFragment<ListenSpeakSpecialContract.Presenter, ListenSpeakSpecialContract.View>
        implements ListenSpeakSpecialContract.View {



    private RecyclerView recyclerView;
    private CustomErrorView errorView;
    private DataAbnormalView abnormalView;
    private ListenSpeakOptionView optionView;

    private SpecialSectionAdapter sectionAdapter;


    public static ListenSpeakSpecialFragment newInstance() {
        return new ListenSpeakSpecialFragment();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    /**
     * Passes the chosen province and city ids to the presenter to reload the config.
     */
    public void refresh(int regionProId, int regionCityId) {
        presenter.loadSpeakConfig(regionProId, regionCityId);
    }

    @Override
    public void changeGradeSelection(int grade) {
        // optionView is null until bindViews runs, so calls that arrive earlier are ignored. The
        // same guard pattern covers the other option and error view methods.
        if (optionView != null) {
            optionView.changeGradeSelection(grade);
        }
    }

    @Override
    public void fillOptionRegion(List<TeacherAreaItem> list, int position, int sonPosition) {
        if (optionView != null) {
            optionView.fillRegionData(list, position, sonPosition);
        }
    }

    @Override
    public void fillOptionGrade(List<TeacherListenSpeakConfig.GradeItem> gradeItems, int selectGradeId) {
        if (optionView != null) {
            optionView.fillGradeData(gradeItems, selectGradeId);
        }
    }

    @Override
    public void refreshView(List<SpecialSection> mData) {
        // An empty list hides the list and shows the empty view. The adapter keeps its previous
        // sections, hidden. A non-empty list replaces them.
        if (mData.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            abnormalView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            abnormalView.setVisibility(View.GONE);
            sectionAdapter.setNewData(mData);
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
            // A new retry listener is installed on each error; it reloads through
            // presenter.loadData.
            errorView.setErrorClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadData();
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
    protected ListenSpeakSpecialContract.Presenter getPresenter() {
        return new ListenSpeakSpecialPresenter(getActivity());
    }

    @NonNull
    @Override
    protected ListenSpeakSpecialContract.View getMVPView() {
        return this;
    }


    private void bindViews(View view) {
        optionView = view.findViewById(R.id.listen_speak_option_view);
        optionView.setSpecial(true);
        optionView.setOnOptionChooseListener(new ListenSpeakOptionView.SimpleOptionChooseListener() {

            @Override
            public void onChooseGrade(int grade) {
                presenter.changeGrade(grade);
            }

            @Override
            public void onChooseRegion(int sheng, int shi) {
                presenter.changeRegion(sheng, shi);
            }
        });
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        errorView = view.findViewById(R.id.teacher_common_error_view);
        abnormalView = view.findViewById(R.id.rl_data_abnormal_parent);
        abnormalView.setBackgroundColor(getResources().getColor(R.color.color_f5f6f8));
        abnormalView.setmIvIcon(R.drawable.question_library_empty);
        abnormalView.setmTvDesc(activity.getString(R.string.question_library_empty_text));
        abnormalView.setmBtnRefresh(false);
        abnormalView.setIconLayout(160);
        sectionAdapter = new SpecialSectionAdapter();
        recyclerView.setAdapter(sectionAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes getData(), which holds header and content sections alike.
                // The section is passed to the presenter unchanged.
                SpecialSection data = (SpecialSection) adapter.getData().get(position);
                presenter.onItemOnclick(data);
            }
        });
        presenter.loadArea();
    }


    /**
     * Renders SpecialSection entries as content rows or header rows, choosing the layout by each
     * section's isHeader flag.
     */
    class SpecialSectionAdapter extends BaseSectionQuickAdapter<SpecialSection, BaseViewHolder> {

        public SpecialSectionAdapter() {
            // The first layout is for content rows and the second for headers. The list starts
            // empty until refreshView supplies data.
            super(R.layout.teacher_layout_listen_speak_special_item,
                    R.layout.teacher_layout_listen_speak_special_header_item, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, SpecialSection item) {
            // A content row carries its bean in item.t, whose value becomes the row name.
            GroupItemBean.SpecialItemBean itemBean = item.t;
            helper.setText(R.id.tv_name, itemBean.value);
            // The divider is hidden on the final row and on any row followed by a header. No
            // header, footer or load-more rows are added, so layout position matches the data
            // index getItem uses. For sections [H, A, B, H, C]: A keeps its line, B loses it
            // before the header, and C loses it as the last row.
            if (helper.getLayoutPosition() == getItemCount() - 1) {
                helper.setVisible(R.id.v_line, false);
            } else if (getItem(helper.getLayoutPosition() + 1) != null && getItem(helper.getLayoutPosition() + 1).isHeader) {
                helper.setVisible(R.id.v_line, false);
            } else {
                helper.setVisible(R.id.v_line, true);
            }
        }

        @Override
        protected void convertHead(BaseViewHolder helper, SpecialSection item) {
            // A header row shows only the section title from item.header.
            helper.setText(R.id.tv_name, item.header);
        }
    }

}
