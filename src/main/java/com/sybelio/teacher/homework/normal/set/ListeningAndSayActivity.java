/*
 * Hosts a tabbed pager that is set up through view callbacks. setTabInfoView fills the tab names
 * and the navigator, then showPages builds the pager adapter from those names and binds the
 * indicator, so showPages depends on setTabInfoView having run first. initView2 binds the views
 * and subscribes to two event-center events, wires the back button, then starts the presenter with
 * the intent extras. As the config listener for its pages, it hands region changes and config
 * lookups to the presenter, and loadSpeakConfig refreshes pages 0 and 1 with the chosen region
 * ids.
 */
package com.sybelio.teacher.homework.normal.set;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.navigator.AlphaAnimationView;
import com.sybelio.library.teacher_base_library.navigator.TeacherNavigatorView;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;
import com.sybelio.teacher.homework.normal.set.adapter.ListenSayPagerFragmentAdapter;
import com.sybelio.teacher.homework.normal.set.bridge.OnTeacherListenSpeakConfigListener;
import com.sybelio.teacher.homework.normal.set.contract.ListeningAndSayContract;
import com.sybelio.teacher.homework.normal.set.presenter.ListeningAndSayPresenter;
import com.sybelio.teacher.view.TeacherCartView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class ListeningAndSayActivity extends MVPActivity<ListeningAndSayContract.Presenter, ListeningAndSayContract.View>
        implements OnTeacherListenSpeakConfigListener, EventCenterManager.OnHandleEventListener, ListeningAndSayContract.View {
    private TeacherCommonHeaderView headerView;
    private ListenSayPagerFragmentAdapter pagerAdapter;
    /**
     * Filled by setTabInfoView and given to the pager adapter in showPages.
     */
    private List<String> tabNames;
    MagicIndicator magicIndicator;
    private ViewPager viewPager;
    TeacherNavigatorView navigatorView;
    /**
     * The last tab acted on; selection statistics are sent only when a new selection differs from
     * it.
     */
    private int currentTabIndex;
    private CustomErrorView errorView;
    AlphaAnimationView alphaView;
    /**
     * The teacher's subjects joined with commas, sent with the tab-selection statistics event.
     */
    private String teacherSubjects = "";
    private TeacherCartView cartView;

    private void initListeners() {
        headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int pos) {
                // 点击事件
                if (pos == 0) {
                    finish();
                }
            }
        });
    }

    private void initData() {
        teacherSubjects = TeacherInfoData.getInstance().getTeacherInfoItem().getAllSubjectInfo(",");
        presenter.initData(getIntent().getExtras());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listen_say;
    }

    @Override
    protected void initView2() {
        // initView runs first so the header, pager and indicator exist before the presenter,
        // started in initData, calls back into the view.
        super.initView2();
        initView();
        initListeners();
        initData();
    }

    private void initView() {
        headerView = (TeacherCommonHeaderView) findViewById(R.id.listening_and_say_title);
        headerView.setSegmentViewVisible(true);
        viewPager = (ViewPager) findViewById(R.id.pager_view);
        cartView = (TeacherCartView) findViewById(R.id.teacher_cart_view);
        errorView = (CustomErrorView) findViewById(R.id.teacher_common_error_view);
        alphaView = (AlphaAnimationView) findViewById(R.id.alpha_view);
        // swallow clicks on the overlay
        alphaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        // Created empty here; setTabInfoView fills it and attaches it to the indicator.
        navigatorView = new TeacherNavigatorView(this);
        // Removed again in onDestroy.
        EventCenterManager.addEventListener(1023, this);
        EventCenterManager.addEventListener(5043, this);
    }

    @Override
    public void changeRegion(int firstRegionId, int secondRegionId) {
        // Region changes from a page go to the presenter, which reloads the config for that pair
        // of region ids.
        presenter.loadSpeakConfig(firstRegionId, secondRegionId);
    }

    @Override
    public List<TeacherAreaItem> getAreaConfig() {
        return presenter.getAreaConfig();
    }

    @Override
    public TeacherListenSpeakConfig getTeacherListenSpeakConfig() {
        return presenter.getListenSpeakConfig();
    }

    @Override
    public void loadError(String errorMsg) {
        if (errorView != null) {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR);
            errorView.setErrorInfo(errorMsg);
            // Retry reloads through the presenter without first switching to the loading state.
            errorView.setErrorClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadData();
                }
            });
        }
    }

    @Override
    public void loadSpeakConfig(int firstRegionId, int secondRegionId) {
        // pagerAdapter exists only after showPages has run, so this call must come after it.
        pagerAdapter.refresh(firstRegionId, secondRegionId, 0);
        pagerAdapter.refresh(firstRegionId, secondRegionId, 1);
    }

    @Override
    public void loadSuccess() {
        if (errorView != null) {
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
        }
    }

    @Override
    protected void onDestroy() {
        EventCenterManager.deleteEventListener(1023, this);
        EventCenterManager.deleteEventListener(5043, this);
        cartView.onDestory();
        super.onDestroy();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        switch (eventMessage.mEvent) {
            case 1023:
                finish();
                break;
            case 5043:
                // The event object must be a Boolean, because the cast unboxes it and null or
                // another type throws here; true shows the click-swallowing overlay and false
                // hides it.
                boolean show = (boolean) eventMessage.mObject;
                if (show) {
                    alphaView.show();
                } else {
                    alphaView.hide();
                }
                break;
        }
    }

    @Override
    public void setTabInfoView(final List<String> titles) {
        // The list is cleared and refilled rather than replaced, and the remembered tab goes back
        // to 0.
        if (tabNames == null) {
            tabNames = new ArrayList<>();
        } else {
            tabNames.clear();
        }
        tabNames.addAll(titles);
        currentTabIndex = 0;
        navigatorView.initData(titles, new TeacherNavigatorView.OnNavigatorTabClickListener() {
            @Override
            public void onClick(int position, String title) {
                viewPager.setCurrentItem(position);
                currentTabIndex = position;
            }
        }, new TeacherNavigatorView.OnNavigatorTabSelectedListener() {
            @Override
            public void onSelected(int position) {
                // Example: with currentTabIndex 0, selecting tab 2 sends the three statistics
                // events with titles.get(2) and stores 2; selecting tab 2 again sends nothing.
                if (currentTabIndex != position) {
                    SensorsDataAPIManager.onEventAssignmentSynC(
                            presenter.getTabName(),
                            titles.get(position)
                    );

                    SensorsDataAPIManager.onlineEn_ListeningAndSpeaking_testPaper_clickButton(
                            presenter.getTabName()
                    );
                    TeacherStatisticsManager.onEventInfo(
                            "m_QROvycuuCi",
                            "A_ArrangeHWLR_Home_Classify_Click",
                            teacherSubjects,
                            titles.get(position)
                    );

                }
                currentTabIndex = position;
            }
        });
        magicIndicator.setNavigator(navigatorView);
    }

    @Override
    public void setTitleView(String title) {
        headerView.setCenterText(title);
    }

    @Override
    public void showLoading() {
        if (errorView != null) {
            errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        }
    }

    @Override
    public void showPages() {

        // Built from tabNames, so setTabInfoView must have filled the list first.
        pagerAdapter = new ListenSayPagerFragmentAdapter(getSupportFragmentManager(), tabNames);
        viewPager.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current page in memory instead of destroying them as
        // the user swipes.
        viewPager.setOffscreenPageLimit(2);
        // Ties the indicator to the pager so that scrolling the pager moves the tab highlight.
        ViewPagerHelper.bind(magicIndicator, viewPager);


    }

    @Override
    @NonNull
    protected ListeningAndSayContract.Presenter createPresenter() {
        return new ListeningAndSayPresenter(this);
    }

    @Override
    @NonNull
    protected ListeningAndSayContract.View createView() {
        return this;
    }
}
