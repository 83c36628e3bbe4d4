/*
 * Shows a sectioned list of question types under a region picker, as the view half of an MVP pair
 * whose presenter pushes results back through refreshView, showCityPopup and showCurrentCity.
 * Tapping the area row logs an analytics event and asks the presenter to open the region popup.
 * Picking a city in that popup goes back through presenter.changeRegion, and a host starts a
 * reload for given codes through refresh. All views are looked up in initViews, run from
 * onViewCreated, so callbacks that touch recyclerView, dataAbnormalView or areaPopup expect the
 * view to exist; only the error-view callbacks check for null.
 */
package com.sybelio.teacher.homework.normal.set;

import android.graphics.drawable.Drawable;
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
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.GroupItemBean;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.homework.normal.set.contract.RpQuestionTypeContract;
import com.sybelio.teacher.homework.normal.set.model.SpecialSection;
import com.sybelio.teacher.homework.normal.set.presenter.RpQuestionTypePresenter;
import com.sybelio.teacher.homework.normal.set.view.ListenSpeakOptionAreaPopup;
import com.sybelio.teacher.view.DataAbnormalView;

import java.util.ArrayList;
import java.util.List;

public class RpQuestionTypeFragment extends MVPFragment<RpQuestionTypeContract.Presenter, RpQuestionTypeContract.View> implements RpQuestionTypeContract.View, View.OnClickListener {

    private RecyclerView recyclerView;
    private SpecialSectionAdapter adapter;
    private CustomErrorView errorView;
    private DataAbnormalView dataAbnormalView;

    private LinearLayout areaLayout;
    private TextView areaText, currentAreaText;
    ListenSpeakOptionAreaPopup areaPopup;

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.teacher_set_question_type_fragment, container, false);
    }

    public static Fragment newInstance() {
        Fragment fragment = new RpQuestionTypeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadError(String msg) {
        // Skips the update when the view has not been looked up yet, so a presenter callback that
        // arrives before onViewCreated is dropped rather than throwing.
        if (errorView != null) {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR);
            errorView.setErrorInfo(msg);
            errorView.setErrorClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry reloads through presenter.loadData, not refresh, so it reuses whatever
                    // region the presenter already holds.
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
    public void showLoading() {
        if (errorView != null) {
            errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        }
    }

    @Override
    public void refreshView(List<SpecialSection> data) {
        // data must not be null. An empty list swaps the list for the empty-state view and leaves
        // the adapter's old rows in place, only hidden.
        if(data.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            dataAbnormalView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            dataAbnormalView.setVisibility(View.GONE);
            adapter.setNewData(data);
            // Jumps back to the first section so a new region's list does not open at the old
            // scroll offset.
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void showCityPopup(List<TeacherAreaItem> areaList, int provinceCode, int regionCode, View v) {
        // Data is set before showing so the popup draws the current list. The popup is anchored to
        // areaLayout, not to the passed view v.
        areaPopup.setData(areaList);
        areaPopup.showPopupWindow(areaLayout, provinceCode, regionCode);
    }

    @Override
    public void showCurrentCity(String cityName) {
        currentAreaText.setText(cityName);
    }

    @Override
    public void onClick(View view) {
        // Logs the filter-condition event with fixed labels before the presenter decides what to
        // show.
        SensorsDataAPIManager.onEventReviewFilterCondition("题型专项","地区");
        // The presenter answers by calling showCityPopup on this view with the area list and
        // current codes.
        presenter.showCityPopup(view);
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
    protected RpQuestionTypeContract.Presenter getPresenter() {
        return new RpQuestionTypePresenter(getActivity());
    }

    @NonNull
    @Override
    protected RpQuestionTypeContract.View getMVPView() {
        return this;
    }

    private void initViews(View view) {
        areaLayout = view.findViewById(R.id.layout_area);
        areaText = view.findViewById(R.id.tv_area);
        currentAreaText = view.findViewById(R.id.tv_current_area);
        areaLayout.setOnClickListener(this);

        // On open and dismiss the listener swaps the arrow icon on areaText. Although the variable
        // is named drawableLeft, the icon goes into the right-hand compound slot. A city pick is
        // forwarded to presenter.changeRegion, and the city name is not used here.
        areaPopup = new ListenSpeakOptionAreaPopup(activity, new ListenSpeakOptionAreaPopup.OnPopupListener() {
            @Override
            public void onOpen() {
                Drawable drawableLeft = getResources().getDrawable(R.drawable.teacher_set_comments_more_btn_up);
                areaText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft, null);
            }

            @Override
            public void onDismiss() {
                Drawable drawableLeft = getResources().getDrawable(R.drawable.teacher_set_comments_more_btn_down);
                areaText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft, null);
            }

            @Override
            public void onOutDismiss() {

            }

            @Override
            public void onItemClick(int provinceId, int cityId, String cityName) {
                presenter.changeRegion(provinceId, cityId);
            }
        });
        // Makes the popup take focus while it is shown.
        areaPopup.setPopUpFocusable(true);

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        errorView = view.findViewById(R.id.teacher_common_error_view);

        dataAbnormalView = view.findViewById(R.id.rl_data_abnormal_parent);
        dataAbnormalView.setBackgroundColor(getResources().getColor(R.color.color_f5f6f8));
        dataAbnormalView.setmIvIcon(R.drawable.question_library_empty);
        dataAbnormalView.setmTvDesc(activity.getString(R.string.review_empty_text));
        dataAbnormalView.setmBtnRefresh(false);
        dataAbnormalView.setIconLayout(160);

        adapter = new SpecialSectionAdapter();
        recyclerView.setAdapter(adapter);
        // Turns off nested scrolling so an enclosing scrolling parent can drive the scroll.
        recyclerView.setNestedScrollingEnabled(false);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In a section adapter, headers are entries of the same data list, so a header row
                // also reaches presenter.onItemOnclick and can be told apart by its isHeader flag.
                SpecialSection item = (SpecialSection) adapter.getData().get(position);
                presenter.onItemOnclick(item);
            }
        });
    }

    /**
     * Binds entries with the item layout through convert and entries with isHeader set with the
     * header layout through convertHead. It starts with an empty list until refreshView supplies
     * data.
     */
    class SpecialSectionAdapter extends BaseSectionQuickAdapter<SpecialSection, BaseViewHolder> {
        public SpecialSectionAdapter() {
            super(R.layout.teacher_layout_listen_speak_special_item, R.layout.teacher_layout_listen_speak_special_header_item, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, SpecialSection item) {
            GroupItemBean.SpecialItemBean bean = item.t;
            helper.setText(R.id.tv_name, bean.value);

            // Hides the divider on the last row and on any row directly followed by a header, so
            // no section ends in a line. For data [H, A, B, H, C]: A shows a line, B hides it
            // because a header follows, and C hides it because it is last. This comparison treats
            // layout position as a data index, because no header views are added to this adapter.
            if (helper.getLayoutPosition() == getItemCount() - 1) {
                helper.setVisible(R.id.v_line, false);
            } else {
                if(getItem(helper.getLayoutPosition() + 1) != null && getItem(helper.getLayoutPosition() + 1).isHeader) {
                    helper.setVisible(R.id.v_line, false);
                } else {
                    helper.setVisible(R.id.v_line, true);
                }
            }
        }

        @Override
        protected void convertHead(BaseViewHolder helper, SpecialSection item) {
            helper.setText(R.id.tv_name, item.header);
        }
    }
}
