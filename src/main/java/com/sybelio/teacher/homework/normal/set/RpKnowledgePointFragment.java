/*
 * Hosts the knowledge-point tabs: a sliding tab strip and a ViewPager with one child page per
 * KnowledgePointBean. onViewCreated only finds the views and binds the tab listener; refresh()
 * asks the presenter to initialise. The presenter delivers the list through setTabInfoView, which
 * copies it into knowledgePoints and tabTitles, rebuilds the tab views and attaches a new pager
 * adapter. Loading, error and success states are shown by errorView. A tab tap switches pages
 * without animation and reports the tab title for analytics.
 */
package com.sybelio.teacher.homework.normal.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.KnowledgePointBean;
import com.sybelio.teacher.homework.normal.set.adapter.KnowledgeAreaFragmentAdapter;
import com.sybelio.teacher.homework.normal.set.contract.RpKnowledgePointContract;
import com.sybelio.teacher.homework.normal.set.presenter.RpKnowledgePointPresenter;
import com.sybelio.teacher.view.TeacherSlidingTabView;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class RpKnowledgePointFragment extends MVPFragment<RpKnowledgePointContract.Presenter, RpKnowledgePointContract.View>
        implements RpKnowledgePointContract.View {
    private CustomErrorView errorView;
    private TeacherSlidingTabView slidingTabView;
    private ViewPager viewPager;
    /**
     * Reset to 0 by each setupTabs call and updated on every tab tap. addTabs selects the tab at
     * this field, not at its own parameter of the same name.
     */
    private int selectedIndex;

    /**
     * knowledgePoints and tabTitles are parallel lists, so index i in both refers to the same
     * bean. This lets a tab tap find its title by index.
     */
    private List<KnowledgePointBean> knowledgePoints;
    private List<String> tabTitles;

    /**
     * A new adapter is created on every setTabInfoView call.
     */
    private KnowledgeAreaFragmentAdapter pagerAdapter;

    /**
     * The arguments bundle is empty; the presenter gets only the activity.
     */
    public static Fragment newInstance() {
        Fragment fragment = new RpKnowledgePointFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        bindListeners();
    }

    /**
     * Public entry point that starts loading through the presenter's initData.
     */
    public void refresh() {
        presenter.initData();
    }

    @Override
    public void loadError(String error){
        if(errorView != null){
            errorView.setState(CustomErrorView.ErrorViewState.ERROR);
            errorView.setErrorInfo(error);
            errorView.setErrorClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry calls loadData, not initData.
                    presenter.loadData();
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

    private void initViews(View view) {
        errorView = view.findViewById(R.id.teacher_common_error_view);
        slidingTabView = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.pager_view);
    }

    private void bindListeners() {
        slidingTabView.setOnClickTabListener(new TeacherSlidingTabView.OnClickTabListener() {
            @Override
            public void onClickTab(View view, int index) {
                // Passing false switches pages without smooth scrolling.
                viewPager.setCurrentItem(index, false);
                selectedIndex = index;
                // Looks the title up by the tapped index in tabTitles. Tabs are only built after
                // setTabInfoView has filled that list.
                SensorsDataAPIManager.onEventReviewFilterCondition("\u77e5\u8bc6\u70b9\u4e13\u9879", tabTitles.get(selectedIndex));
            }
        });
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.teacher_set_knowledge_point_fragment, container, false);
    }

    @NonNull
    @Override
    protected RpKnowledgePointContract.Presenter getPresenter() {
        return new RpKnowledgePointPresenter(getActivity());
    }

    @NonNull
    @Override
    protected RpKnowledgePointContract.View getMVPView() {
        return this;
    }

    @Override
    public void setTabInfoView(List<KnowledgePointBean> knowledgePoints) {
        // The first call creates both lists; later calls clear and refill the same instances. For
        // example, a reload with 4 beans in place of 3 leaves both lists with 4 entries.
        if (this.knowledgePoints == null) {
            this.knowledgePoints = new ArrayList<>();
            tabTitles = new ArrayList<>();
        } else {
            this.knowledgePoints.clear();
            tabTitles.clear();
        }
        this.knowledgePoints.addAll(knowledgePoints);
        for (KnowledgePointBean knowledgePoint : this.knowledgePoints) {
            tabTitles.add(knowledgePoint.name);
        }
        // The tab strip is reset and given its factory before setupViewPager hands the pager to
        // it.
        setupTabs();
        setupViewPager();
    }

    private void setupViewPager() {
        // Child pages are created through getChildFragmentManager, so they belong to this
        // fragment. They are built from the shared knowledgePoints list.
        pagerAdapter = new KnowledgeAreaFragmentAdapter(getChildFragmentManager(), knowledgePoints);
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        slidingTabView.setViewPager(viewPager);
    }

    private void setupTabs() {
        // Each reload clears the old tabs and starts again on the first tab.
        slidingTabView.reset();
        selectedIndex = 0;
        slidingTabView.setTabViewFactory(new TeacherSlidingTabView.TabViewFactory() {
            @Override
            public void addTabs(ViewGroup tabLayout, int selectedIndex) {
                if (tabLayout != null) {
                    int count = knowledgePoints.size();
                    for (int i = 0; i < count; i++) {
                        KnowledgePointBean sliderTabType = knowledgePoints.get(i);
                        View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.knowledge_point_sliding_tab_item_layout,
                                null, false);
                        TextView tabName = (TextView) tabView.findViewById(R.id.junior_tab_type_name);
                        // The first tab gets an 18dp left margin and the last an 18dp right
                        // margin, giving the strip space at both ends. With a single bean only the
                        // left margin applies, because i == 0 is checked first.
                        if (i == 0) {
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(tabName.getLayoutParams());
                            layoutParams.setMargins(Utils.dip2px(18), 0, 0, 0);
                            tabName.setLayoutParams(layoutParams);
                        } else if (i == knowledgePoints.size() - 1) {
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(tabName.getLayoutParams());
                            layoutParams.setMargins(0, 0, Utils.dip2px(18), 0);
                            tabName.setLayoutParams(layoutParams);
                        }
                        tabName.setText(sliderTabType.name);
                        // Each tab takes its content width and the strip's full height.
                        tabLayout.addView(tabView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.MATCH_PARENT));
                    }
                }
                // Qualified with the class name to reach the field, since the parameter
                // selectedIndex hides it.
                slidingTabView.selectedTab(RpKnowledgePointFragment.this.selectedIndex);
            }
        });
    }
}
