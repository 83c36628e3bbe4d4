/*
 * Completion-situation tab: a ViewPager with one MockResultDetailFragment per presenter tab under
 * a sliding tab bar. Page 0 lists students who joined and page 1 those who did not. The class and
 * exam ids come from the activity's "params" JSON, and a request starts when the view is created,
 * on refresh and on an error-view retry. The presenter reports back through startLoading, success
 * and error, which switch the error view between its loading, success and error states. success
 * also attaches the pager adapter and builds the tabs.
 */
package com.sybelio.teacher.homework.mock.second_page;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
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
import com.galvevio.base.util.ScreenUtil;
import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.mock.bean.MockAttendanceBean;
import com.sybelio.teacher.homework.mock.second_page.contact.MockFinishSituationContact;
import com.sybelio.teacher.homework.mock.second_page.presenter.MockFinishSituationPresenter;
import com.sybelio.teacher.homework.mock.situation.MockResultDetailFragment;
import com.sybelio.teacher.view.TeacherPullToRefreshListener;
import com.sybelio.teacher.view.TeacherSlidingTabView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 完成情况
 *
 */
public class MockFinishSituationFragment extends MVPFragment<MockFinishSituationContact.Presenter,MockFinishSituationContact.View> implements MockFinishSituationContact.View,ViewPager.OnPageChangeListener,TeacherPullToRefreshListener {

    private ViewPager viewPager;
    private MyViewPagerAdapter pagerAdapter;
    private TeacherSlidingTabView tabView;
    private CustomErrorView errorView;
    /**
     * Filled from the activity's params in onCreate; each stays empty if its key is missing or
     * parsing fails.
     */
    private String clazzId="";
    private String examId="";
    /**
     * When this is 1, startLoading shows no loading state. It keeps its value for every later
     * request until an error-view retry resets it to 0.
     */
    private int refreshMode=0;
    /**
     * Last selected page, kept so rebuilt tabs return to it.
     */
    private int currentPage=0;

    @Override
    public void error(String s) {
        if(isAdded()) {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR, s);
            // Each error replaces the listener, and a tap resets refreshMode so the retry shows
            // the loading state.
            errorView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    refreshMode=0;
                    presenter.requestData(clazzId,examId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String params=getActivity().getIntent().getStringExtra("params");
        try {
            JSONObject json=new JSONObject(params);
            clazzId=json.optString("key_clazz_id");
            examId=json.optString("key_exam_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage=position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * state is not used; the activity calls this with mode 1 when its tab is tapped again, so
     * startLoading skips the loading state for that reload.
     */
    @Override
    public void onRefresh(int state, int mode) {
        if(isAdded()) {
            refreshMode=mode;
            presenter.requestData(clazzId,examId);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabView=(TeacherSlidingTabView)view.findViewById(R.id.mock_sliding_tab_view);
        tabView.setDisableViewPager(false);
        errorView=(CustomErrorView)view.findViewById(R.id.mock_error_view);
        viewPager=(ViewPager)view.findViewById(R.id.mock_view_pager);
        // Created here but given to the pager only in success.
        pagerAdapter=new MyViewPagerAdapter(getChildFragmentManager());
        tabView.setViewPager(viewPager);
        tabView.setOnPageChangeListener(this);
        presenter.requestData(clazzId,examId);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent from the paper-analysis layout, which holds the tab view,
        // error view and pager found in onViewCreated.
        return LayoutInflater.from(activity).inflate(R.layout.fragment_mock_paper_analysis_layout,null,false);
    }

    @NonNull
    @Override
    protected MockFinishSituationContact.Presenter getPresenter() {
        return new MockFinishSituationPresenter(activity);
    }

    @NonNull
    @Override
    protected MockFinishSituationContact.View getMVPView() {
        return this;
    }

    /**
     * The list argument is not used; tabs are rebuilt from presenter.getTabList().
     */
    @Override
    public void setTabList(List<SpannableString> list) {
        setupTabs();
    }

    @Override
    public void startLoading() {
        if(isAdded()&&refreshMode!=1) {
            errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        }
    }

    @Override
    public void success() {
        if(isAdded()){
            // Setting the adapter again on each success makes the pager rebuild its pages from the
            // presenter's current data.
            viewPager.setAdapter(pagerAdapter);
            setupTabs();
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
        }
    }

    /**
     * Clears the tab bar and installs a factory that adds one tab per presenter title, each half
     * the screen wide (e.g. 540 px each on a 1080 px screen), then reselects currentPage in both
     * the tab bar and the pager.
     */
    private void setupTabs() {
        tabView.reset();
        final int tabWidth = ScreenUtil.getScreenW(getContext())/2;
        tabView.setTabViewFactory(new TeacherSlidingTabView.TabViewFactory() {
            @Override
            public void addTabs(ViewGroup v, int selectIndex) {
                final int size = presenter.getTabList().size();
                for (int i = 0; i < size; i++) {
                    final SpannableString titleS = presenter.getTabList().get(i);
                    View view = LayoutInflater.from(activity).inflate(R.layout.mock_paper_tab_item_layout, null, false);
                    TextView title=(TextView)view.findViewById(R.id.mock_tab_text);
                    title.setText(titleS);
                    LinearLayout.LayoutParams vLayoutParams = new LinearLayout.LayoutParams(tabWidth, activity.getResources().getDimensionPixelSize(R.dimen.mock_tab_item_height));
                    v.addView(view, vLayoutParams);
                }
                tabView.selectedTab(currentPage);
                viewPager.setCurrentItem(currentPage,true);
            }
        });
    }

    /**
     * The page count follows the presenter's tab list, and each page is a new
     * MockResultDetailFragment built from the presenter's student lists.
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
        public Fragment getItem(int position) {
            Fragment f=new MockResultDetailFragment();
            List<MockAttendanceBean.MockStudent> list=null;
            // Position 0 shows joined students and 1 those who did not join; any other position
            // gets no list.
            if(position==0){
                list=presenter.getJoinStudents();
            }else if(position==1){
                list=presenter.getUnJoinStudents();
            }
            Bundle b=new Bundle();
            // The exam id and index are set only when there is a list, so a page without one gets
            // empty arguments.
            if(list!=null){
                // The list must be an ArrayList of Parcelable students, or this cast throws
                // ClassCastException.
                b.putParcelableArrayList("key_student_INFO", (ArrayList<? extends Parcelable>) list);
                b.putString("key_exam_id",examId);
                b.putInt("key_show_index",position);
            }
            f.setArguments(b);
            return f;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            try {
                // Reads the saved-state Bundle by reflection from the field mSavedFragmentState,
                // declared in the fragment's direct superclass. It gives that Bundle the
                // fragment's class loader so restored Parcelable students can be unmarshalled with
                // the app's classes.
                Field mSavedFragmentState = fragment.getClass().getSuperclass().getDeclaredField("mSavedFragmentState");
                if (mSavedFragmentState != null) {
                    mSavedFragmentState.setAccessible(true);
                    Bundle savedState = (Bundle) mSavedFragmentState.get(fragment);
                    if(savedState!=null){
                        //给保存的状态设置fragment自身的类加载器
                        savedState.setClassLoader(fragment.getClass().getClassLoader());
                    }
                    mSavedFragmentState.setAccessible(false);
                }
            } catch (NoSuchFieldException e) {
                // If the superclass does not declare the field, the error is printed and the
                // fragment is returned unchanged.
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            return fragment;
        }
    }
}
