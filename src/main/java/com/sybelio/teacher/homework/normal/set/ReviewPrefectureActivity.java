/*
 * Shows a tabbed pager of review-area pages, with a title header, a cart view and an error or
 * loading view driven by the presenter. The presenter is started with the intent extras and calls
 * back setTitleView, setTabInfoView and showPages to build the tabs. It calls loadSpeakConfig when
 * the region changes, and each page is then refreshed for the new province and city. Two
 * event-center ids are listened to for the activity's whole life: one closes the screen and the
 * other shows or hides an overlay.
 */
package com.sybelio.teacher.homework.normal.set;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.navigator.AlphaAnimationView;
import com.sybelio.library.teacher_base_library.navigator.ScrollViewPager;
import com.sybelio.library.teacher_base_library.navigator.TeacherNavigatorView;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherAreaItem;
import com.sybelio.teacher.bean.TeacherListenSpeakConfig;
import com.sybelio.teacher.homework.normal.set.adapter.ReviewZoneFragmentAdapter;
import com.sybelio.teacher.homework.normal.set.bridge.OnTeacherListenSpeakConfigListener;
import com.sybelio.teacher.homework.normal.set.contract.ReviewPrefectureContract;
import com.sybelio.teacher.homework.normal.set.presenter.ReviewPrefecturePresenter;
import com.sybelio.teacher.view.TeacherCartView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class ReviewPrefectureActivity extends MVPActivity<ReviewPrefectureContract.Presenter,ReviewPrefectureContract.View> implements EventCenterManager.OnHandleEventListener, ReviewPrefectureContract.View, OnTeacherListenSpeakConfigListener {
  private TeacherCommonHeaderView headerView;
  private ScrollViewPager pager;
  private TeacherCartView cartView;
  private CustomErrorView errorView;
  MagicIndicator magicIndicator;
  TeacherNavigatorView navigatorView;
  private List<String> tabNames;
  /**
   * The tab index last recorded by a tab click, tab selection or setCurrentIndex. The pager itself
   * may hold a different value.
   */
  private int currentIndex;
  private ReviewZoneFragmentAdapter pagerAdapter;
  private Context context;
  AlphaAnimationView alphaView;


  private void bindListeners() {
    headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {

      @Override
      public void onClickBackListener(int type) {
        // 0 is the left header button
        if (type == 0) {
          finish();
        }
      }
    });

  }

  private void initData(){
    presenter.initData(getIntent().getExtras());

  }

  private void initView(){
    headerView =
      (TeacherCommonHeaderView) findViewById(R.id.review_prefecture_title);
    headerView.setSegmentViewVisible(true);
    pager = (ScrollViewPager) findViewById(R.id.pager_view);
    magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
    navigatorView = new TeacherNavigatorView(this);

    cartView = (TeacherCartView) findViewById(R.id.teacher_cart_view);
    errorView = (CustomErrorView) findViewById(R.id.teacher_common_error_view);
    alphaView = (AlphaAnimationView) findViewById(R.id.alpha_view);
    // Swallows clicks on the overlay
    alphaView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });

    // Registered here and removed in onDestroy, so the event center stops calling this activity
    // once it is destroyed.
    EventCenterManager.addEventListener(1023,
      this);
    EventCenterManager.addEventListener(5043,
      this);
  }

  @Override
  public void changeRegion(int provinceId, int cityId) {
    presenter.loadSpeakConfig(provinceId, cityId);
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
  public void loadError(String errorInfo) {
    if (isFinishing()) {
      return;
    }

    errorView.setState(CustomErrorView.ErrorViewState.ERROR);
    errorView.setErrorInfo(errorInfo);
    errorView.setErrorClick(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        presenter.loadData();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  /**
   * Assumes showPages has already created pagerAdapter. All three page indexes get the same
   * province and city, in the order 0, 2, 1.
   */
  @Override
  public void loadSpeakConfig(int provinceId, int cityId) {
    pagerAdapter.refresh(provinceId, cityId, 0);
    pagerAdapter.refresh(provinceId, cityId, 2);
    pagerAdapter.refresh(provinceId, cityId, 1);

  }

  @Override
  public void loadSuccess() {
    if (isFinishing()) {
      return;
    }
    errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
  }

  @Override
  protected void onDestroy() {
    EventCenterManager.deleteEventListener(1023,
      this);
    EventCenterManager.deleteEventListener(5043,
      this);
    // The cart view is torn down before the base class finishes destruction.
    cartView.onDestory();

    super.onDestroy();
  }

  @Override
  public void onHandleEvent(EventCenterManager.EventMessage message) {
    // 1023 closes this screen, 5043 shows or hides the overlay
    switch (message.mEvent) {
      case 1023:
        finish();
        break;

      case 5043:
        // The payload is cast and unboxed, so event 5043 must carry a Boolean.
        boolean value = (boolean) message.mObject;
        if(value){
          alphaView.show();
        }else{
          alphaView.hide();
        }
        break;
    }
  }


  @Override
  public void refreshVpView() {
    currentIndex = 0;
  }


  @Override
  public void setCurrentIndex(int index) {
    pager.setCurrentItem(index);
    currentIndex = index;
  }

  @Override
  public void setTabInfoView(List<String> tabs) {
    // The same list object is reused on later calls. The adapter built in showPages sees new names
    // without being replaced, so this must run before showPages.
    if (tabNames == null) {
      tabNames = new ArrayList<>();
    } else {
      tabNames.clear();
    }
    tabNames.addAll(tabs);

    navigatorView.initData(tabs,
      new TeacherNavigatorView.OnNavigatorTabClickListener() {
        @Override
        public void onClick(int i, String s) {
          pager.setCurrentItem(i);
          currentIndex = i;
        }
      }, new TeacherNavigatorView.OnNavigatorTabSelectedListener() {
        @Override
        public void onSelected(int i) {
          // Tracks a tab change only when the index differs from currentIndex. For example,
          // recorded 0 and selected 2 sends one event, while selecting 2 again sends none.
          if (currentIndex != i) {
            SensorsDataAPIManager.onEventAssignmentSynC(presenter.getTabName(),
              tabs.get(i));
          }
          currentIndex = i;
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
    if (isFinishing()) {
      return;
    }
    errorView.setState(CustomErrorView.ErrorViewState.LOADING);
  }

  @Override
  public void showPages() {

    pagerAdapter = new ReviewZoneFragmentAdapter(getSupportFragmentManager(),
      tabNames);
    pager.setAdapter(pagerAdapter);
    // Keeps up to two pages on each side in memory. Pages 0 to 2 refreshed in loadSpeakConfig
    // therefore stay alive from any position.
    pager.setOffscreenPageLimit(2);
    // Links the indicator to the pager's scroll and selection so the two move together.
    ViewPagerHelper.bind(magicIndicator, pager);
  }

  @Override
  protected int initStatusBarHeight() {
    return R.layout.activity_review_prefecture;
  }

  @Override
  protected void initView2() {
    super.initView2();
    this.context=this;
    initView();
    bindListeners();
    // Runs last so that the views and the header listener exist before the presenter starts
    // calling back.
    initData();
  }

  @Override
  protected @NonNull ReviewPrefectureContract.Presenter createPresenter() {
    return new ReviewPrefecturePresenter(this);
  }

  @Override
  protected @NonNull ReviewPrefectureContract.View createView() {
    return this;
  }
}
