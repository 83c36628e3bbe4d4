/*
 * Shows a horizontally paged list of guide pages for the listen-and-write homework flow, fetched
 * through the presenter with the "target" extra from the launching intent. initView2 binds the
 * views, reads the teacher and the extra, requests the guides, and then wires the buttons.
 * onSuccess hands the response to showGuides, which builds the pager, snap behaviour and page
 * indicator. On the last page the indicator gives way to the "experience immediately" button.
 * Tapping that button or the close icon stores a flag in shared preferences, keyed by target and
 * teacher, and closes the screen.
 */
package com.sybelio.teacher.homework.normal.set;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.ApiUtils;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.adapter.ListenWriteGuideAdapter;
import com.sybelio.teacher.homework.normal.set.bean.lw.GetGuideBean;
import com.sybelio.teacher.homework.normal.set.contract.lw.GetGuideContract;
import com.sybelio.teacher.homework.normal.set.presenter.lw.GetGuidePresenter;
import com.sybelio.teacher.homework.normal.set.view.lw.BannerIndicator;
import com.sybelio.teacher.homework.normal.set.view.lw.SmoothLinearLayoutManager;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ListenWriteGuideActivity extends MVPActivity<GetGuideContract.Presenter, GetGuideContract.View> implements GetGuideContract.View, View.OnClickListener {

    private RecyclerView recyclerView;
    private SmoothLinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    private TextView expImmediatelyView;
    /**
     * Replaced wholesale by showGuides with the response list; the scroll listener reads its size
     * through this field, so it always matches the adapter's data.
     */
    private List<GetGuideBean.DataBean> guides = new ArrayList<>();
    private ImageView closeButton;
    private BannerIndicator indicator;
    private ListenWriteGuideAdapter adapter;
    private TeacherInfo teacherInfo;
    /**
     * Holds the "target" extra, used both as the presenter request argument and as part of the
     * preference key written on close.
     */
    private String target;

    @Override
    protected int initStatusBarHeight() {
        return R.layout.activity_listen_write_guide;
    }

    /**
     * Order matters: views must be bound before initData can trigger a response that touches them.
     */
    @Override
    protected void initView2() {
        super.initView2();
        initView();
        initData();
        setListener();
    }

    private void setListener() {
        expImmediatelyView.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    private void initData() {
        teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            target = bundle.getString("target");
            // Guides are requested only when extras exist; with no bundle the screen finishes
            // without a request, leaving target null.
            presenter.getGuide(target);
        } else {
            this.finish();
        }

    }

    private void loadLocalGuide() {
        // Reads the bundled lw_guide2.json into the same bean type the presenter returns and
        // renders it through the same path as a network result.
        GetGuideBean guideBean = (GetGuideBean) ApiUtils.localJsonToObjByType(this, "lw_guide2.json", GetGuideBean.class);
        showGuides(guideBean);
    }

    private void initView() {
        recyclerView = (RecyclerView) getView(R.id.recycler);
        indicator = (BannerIndicator) getView(R.id.indicator);
        expImmediatelyView = (TextView) getView(R.id.tv_exp_immediately);
        closeButton = (ImageView) getView(R.id.iv_banner_close);
    }

    @Override
    @NonNull
    protected GetGuideContract.Presenter createPresenter() {
        return new GetGuidePresenter(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setErrorView(CustomErrorView.ErrorViewState errorViewState) {

    }

    @Override
    public void loadSuccess() {

    }

    @Override
    public void loadError(String errorTip) {
        // Errors only show a toast; the screen stays open with whatever the pager already holds.
        YQZYToast.getCustomToast(errorTip).show();
    }

    @Override
    @NonNull
    protected GetGuideContract.View createView() {
        return this;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Either button marks the guide as shown for this teacher and closes it
        int id = v.getId();
        if (id == R.id.tv_exp_immediately) {
            // The key is "guide_" + target + "_" + user id, so the flag is scoped per target and
            // per teacher; with no teacher info the id part is empty, e.g. target "lw" gives
            // "guide_lw_".
            SharedPreferencesManager.putBoolean("shared_preferences_set", "guide_" + target + "_" + ((teacherInfo == null) ? "" : teacherInfo.user_id), true);
            finish();
        } else if (id == R.id.iv_banner_close) {
            SharedPreferencesManager.putBoolean("shared_preferences_set", "guide_" + target + "_" + ((teacherInfo == null) ? "" : teacherInfo.user_id), true);
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onError(String error) {
        YQZYToast.getCustomToast(error).show();
    }

    @Override
    public void onSuccess(GetGuideBean data) {

        showGuides(data);
    }

    private void showGuides(GetGuideBean data) {
        // An empty list closes the screen instead of showing an empty pager.
        guides = data.getData();
        if (guides.size() > 0) {
            adapter = new ListenWriteGuideAdapter(this, guides);
            layoutManager = new SmoothLinearLayoutManager(this, SmoothLinearLayoutManager.HORIZONTAL, false);
            //设置布局管理器
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);

            // PagerSnapHelper makes each fling settle on exactly one page, so the first visible
            // item is the current page when scrolling goes idle.
            snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
            indicator.setNumber(guides.size());
            indicator.setPosition(0);
            // A single page is also the last page, so the button is shown from the start rather
            // than waiting for a scroll.
            if (guides.size() < 2) {
                indicator.setVisibility(View.GONE);
                expImmediatelyView.setVisibility(View.VISIBLE);
            } else {
                indicator.setVisibility(View.VISIBLE);
                expImmediatelyView.setVisibility(View.GONE);
            }
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Only idle states are handled, so the indicator and button change once per
                    // settled page, not on every intermediate scroll frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int firstPosition = layoutManager.findFirstVisibleItemPosition();
                        // With 3 guides, settling on page 2 sets the indicator to 2, and because 2
                        // == 3 - 1 the indicator is hidden and the button shown; the modulo keeps
                        // the index inside the indicator's range.
                        int position = firstPosition % guides.size();
                        indicator.setPosition(position);
                        if (firstPosition == guides.size() - 1) {
                            indicator.setVisibility(View.GONE);
                            expImmediatelyView.setVisibility(View.VISIBLE);
                        } else {
                            indicator.setVisibility(View.VISIBLE);
                            expImmediatelyView.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else {
            this.finish();
        }
    }

    private void startAutoScroll(SmoothLinearLayoutManager layoutManager) {
        // Runs on its own single-thread scheduler: after a 2000 ms delay, and every 2000 ms after
        // that, it smooth-scrolls to the page after the first visible one.
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1);
        service.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                int position = layoutManager.findFirstVisibleItemPosition();
                recyclerView.smoothScrollToPosition(position + 1);
            }
        }, 2000, 2000, TimeUnit.MILLISECONDS);
    }

}
