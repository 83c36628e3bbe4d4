/*
 * Hosts a tabbed pager of paper-analysis pages for one class and exam, whose ids come from the
 * hosting activity's JSON params extra in onCreate. onViewCreated links the sliding tab view to
 * the pager and asks the presenter for data. The presenter answers through startLoading, success,
 * error and noUseView, which move the shared error view between loading, content and failure
 * states. Only on success is the adapter attached and the tabs built, so page count, tab labels
 * and page arguments all come from the presenter's loaded tab list and data. Each page fragment
 * receives the same data object and exam id.
 */
package com.sybelio.teacher.homework.mock.second_page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.mock.paper_analysis.MockKnowledgeAnalysisFragment;
import com.sybelio.teacher.homework.mock.paper_analysis.MockScoreAnalysisFragment;
import com.sybelio.teacher.homework.mock.paper_analysis.MockScoreDistributionFragment;
import com.sybelio.teacher.homework.mock.paper_analysis.MockTotalScoreFragment;
import com.sybelio.teacher.homework.mock.second_page.contact.MockPaperAnalysisContact;
import com.sybelio.teacher.homework.mock.second_page.presenter.MockPaperAnalysisPresenter;
import com.sybelio.teacher.view.TeacherPullToRefreshListener;
import com.sybelio.teacher.view.TeacherSlidingTabView;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class MockPaperAnalysisFragment extends MVPFragment<MockPaperAnalysisContact.Presenter, MockPaperAnalysisContact.View> implements MockPaperAnalysisContact.View, ViewPager.OnPageChangeListener, TeacherPullToRefreshListener {

    private TeacherSlidingTabView slidingTabView;

    private CustomErrorView errorView;

    private ViewPager viewPager;

    private MockPaperAnalysisFragment.MyViewPagerAdapter pagerAdapter;

    /**
     * Tab selected after every tab rebuild; it is fixed at 0, so the first tab is always chosen.
     */
    private final int selectedTabIndex = 0;

    /**
     * Filled from the params extra in onCreate and passed unchanged to every data request, retries
     * included; it stays empty if parsing fails.
     */
    private String clazzId = "";

    private String examId = "";

    @Override
    public void error(String errorMessage) {
        if (isAdded()) {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR, errorMessage);
            // Tapping the error view repeats the same request; the listener is set again on each
            // error, replacing the previous one.
            errorView.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    presenter.requestData(clazzId, examId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void noDataView(String hintMessage) {

    }

    @Override
    public void noUseView(String hintMessage) {
        if (isAdded()) {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR, "");
            // Unlike error, this state turns off retry and shows the presenter's hint instead, so
            // no click listener is installed.
            errorView.setEnableAgain(false, hintMessage);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // optString yields an empty string for a missing key; if parsing throws, the exception is
        // caught and both ids keep their empty defaults.
        String params = getActivity().getIntent().getStringExtra("params");
        try {
            JSONObject jsonObject = new JSONObject(params);
            clazzId = jsonObject.optString("key_clazz_id");
            examId = jsonObject.optString("key_exam_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        slidingTabView = view.findViewById(R.id.mock_sliding_tab_view);
        slidingTabView.setDisableViewPager(false);
        errorView = view.findViewById(R.id.mock_error_view);
        viewPager = view.findViewById(R.id.mock_view_pager);
        // The adapter is created here but only attached in success, because its count and pages
        // are read from presenter data that is filled in by the request.
        pagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
        slidingTabView.setViewPager(viewPager);
        slidingTabView.setOnPageChangeListener(this);
        // The request is made only after the views above are found, since the presenter's
        // callbacks write to the error view and pager.
        presenter.requestData(clazzId, examId);
    }

    @Override
    public void startLoading() {
        if (isAdded()) {
            errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        }
    }

    @Override
    public void success() {
        if (isAdded()) {
            // Setting the adapter here makes the pager call getCount and getItem against the
            // freshly loaded tab list and data.
            viewPager.setAdapter(pagerAdapter);
            setupTabs();
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
        }
    }

    private void setupTabs() {
        // The tab view is reset before a new factory is installed, so each success rebuilds the
        // tabs from the current tab list.
        slidingTabView.reset();
        slidingTabView.setTabViewFactory(new TeacherSlidingTabView.TabViewFactory() {

            @Override
            public void addTabs(ViewGroup tabsLayout, int index) {
                // The index argument is not used; one tab view is inflated per label in the
                // presenter's tab list, in list order, each with wrap-content width and a fixed
                // height from a dimension resource.
                int size = presenter.getTabList().size();
                for (int i = 0; i < size; i++) {
                    String tabTxt = presenter.getTabList().get(i);
                    View view = LayoutInflater.from(activity).inflate(R.layout.mock_paper_tab_item_layout, null, false);
                    TextView tabText = view.findViewById(R.id.mock_tab_text);
                    tabText.setText(tabTxt);
                    tabsLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, activity.getResources().getDimensionPixelSize(R.dimen.mock_tab_item_height)));
                }
                slidingTabView.selectedTab(selectedTabIndex);
            }
        });
    }

    /**
     * Builds one page per tab, with the page count taken from the presenter's tab list.
     */
    public class MyViewPagerAdapter extends FragmentStatePagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return presenter.getTabList().size();
        }

        @Override
        public Fragment getItem(int index) {
            Fragment fragment;
            Bundle bundle = new Bundle();
            // Positions 0 to 2 map to fixed page types, and every higher position gets a
            // knowledge-analysis page; with a five-entry tab list, positions 3 and 4 would both be
            // knowledge pages.
            if (index == 0) {
                fragment = new MockTotalScoreFragment();
            } else if (index == 1) {
                fragment = new MockScoreDistributionFragment();
            } else if (index == 2) {
                fragment = new MockScoreAnalysisFragment();
            } else {
                fragment = new MockKnowledgeAnalysisFragment();
            }
            // Every page gets the same serialized data object and exam id as its arguments.
            bundle.putSerializable("key_paper_item", presenter.getData());
            bundle.putString("key_exam_id", examId);
            fragment.setArguments(bundle);
            return fragment;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After the base adapter creates or restores the fragment, its saved state bundle is
            // read by reflection from a field declared on the fragment's direct superclass and
            // given the fragment's class loader, so serialized content in that bundle is resolved
            // with the fragment's own classes. If the superclass does not declare that field, the
            // exception is printed and the fragment is still returned.
            Fragment fragment = ((Fragment) super.instantiateItem(container, position));
            try {
                Field field = fragment.getClass().getSuperclass().getDeclaredField("mSavedFragmentState");
                if (field != null) {
                    field.setAccessible(true);
                    Bundle bundle = ((Bundle) field.get(fragment));
                    if (bundle != null) {
                        bundle.setClassLoader(fragment.getClass().getClassLoader());
                    }
                    field.setAccessible(false);
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            return fragment;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onRefresh(int i, int i1) {

    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout params on the root element of the layout file are
        // not applied.
        return LayoutInflater.from(activity).inflate(R.layout.fragment_mock_paper_analysis_layout, null, false);
    }

    @NonNull
    @Override
    protected MockPaperAnalysisContact.Presenter getPresenter() {
        return new MockPaperAnalysisPresenter(activity);
    }

    @NonNull
    @Override
    protected MockPaperAnalysisContact.View getMVPView() {
        // Returning this fragment routes the presenter's view callbacks to the methods above.
        return this;
    }
}
