/*
 * Shows a pull-to-refresh vertical list of unit paper sets for the textbook, lesson and unit that
 * BookChaptersInfoSingle holds. initView2 first binds the views and registers event listeners.
 * Next, initData reads the selection and asks the presenter for data. Results come back through
 * the contract callbacks showLoading, loadSuccess, loadError and setUnitCoilingData. Tapping a row
 * opens TeacherCommonWebViewActivity with that row's h5url and its params JSON, extended with the
 * stored ids and class level.
 */
package com.sybelio.teacher.homework.normal.set;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.normal.set.adapter.TextbooksSyncUnitCoilingListAdapter;
import com.sybelio.teacher.homework.normal.set.bean.BookChaptersInfoSingle;
import com.sybelio.teacher.homework.normal.set.bean.QuestionBankBaseBean;
import com.sybelio.teacher.homework.normal.set.bean.TextbookChaptersInfoBean;
import com.sybelio.teacher.homework.normal.set.bean.UnitCoilingInfoBean;
import com.sybelio.teacher.homework.normal.set.contract.TextbooksSyncUnitCoilingContract;
import com.sybelio.teacher.homework.normal.set.presenter.TextbooksSyncUnitCoilingPresenter;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;

import java.util.List;

/**
 * 同步练习 单元套卷列表页
 **/
public class TextbooksSyncUnitCoilingListActivity extends MVPActivity<TextbooksSyncUnitCoilingContract.Presenter, TextbooksSyncUnitCoilingContract.View> implements EventCenterManager.OnHandleEventListener
        , TextbooksSyncUnitCoilingContract.View, View.OnClickListener {
    private TeacherCommonHeaderView mImb;
    private SmartRefreshLayout mSmartRefresh;
    private RecyclerView mRevUnitCoiling;
    private List<UnitCoilingInfoBean> mList;
    private TextbooksSyncUnitCoilingListAdapter mAdapter;
    private Context mContext;
    /**
     * These selection values are assigned only in initData, and are then reused for every reload
     * and added to each row's web params.
     */
    private String mParamBkId;
    private String mLessonId;
    private String mUnitId;
    private int mClassLevel;
    private CustomErrorView mErrorState;

    @Override
    protected int initStatusBarHeight() {
        // Returns a layout resource id from R.layout, not a numeric height.
        return R.layout.activity_syn_practice_unit_coiling_all_list;
    }

    @Override
    protected void initView2() {
        super.initView2();
        mContext = this;
        // Records a statistics event each time the screen is set up.
        TeacherStatisticsManager.onEventInfo("m_o00dupXm", "A_ArrangeHWTextbook_Textbook_Load");
        // initView must run before initData, because initData calls
        // mSmartRefresh.setOnRefreshListener and would throw NullPointerException if the refresh
        // layout had not been found yet.
        initView();
        initData();
        // Depends on mImb, which initView assigns.
        initBackListener();
    }

    /**
     * 注册事件
     */
    private void registerEvents6() {
        // Six event ids are registered, and each is removed again in unregisterEvents6, so both
        // lists must be changed together; onHandleEvent acts only on 1023.
        EventCenterManager.addEventListener(5011, this);
        EventCenterManager.addEventListener(1023, this);
        EventCenterManager.addEventListener(5013, this);
        EventCenterManager.addEventListener(5026, this);
        EventCenterManager.addEventListener(5036, this);
        EventCenterManager.addEventListener(5042, this);
    }

    private void unregisterEvents6() {
        EventCenterManager.deleteEventListener(5011, this);
        EventCenterManager.deleteEventListener(1023, this);
        EventCenterManager.deleteEventListener(5013, this);
        EventCenterManager.deleteEventListener(5026, this);
        EventCenterManager.deleteEventListener(5036, this);
        EventCenterManager.deleteEventListener(5042, this);
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made from initView before the base class tears down.
        unregisterEvents6();
        super.onDestroy();
    }

    /**
     * 获取上个页面传递的数据
     */
    private void initData() {
        TextbookChaptersInfoBean infoBean = BookChaptersInfoSingle.getSingle().getInfoBean();
        // When the bean is null, every value falls back to 0 or null, so the request still goes
        // out with null ids and class level 0.
        mClassLevel = infoBean != null ? infoBean.clazzLevel : 0;
        mLessonId = infoBean != null ? infoBean.selectLessonId : null;
        mParamBkId = infoBean != null ? infoBean.selectid : null;
        mUnitId = infoBean != null ? infoBean.selectUnitId : null;

        // First load; the refresh listener below repeats the same request with the same ids.
        presenter.getUnitCoilingData(mParamBkId, mLessonId, mUnitId);

        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getUnitCoilingData(mParamBkId, mLessonId, mUnitId);
                // Ends the refresh animation after 10 ms without waiting for the response; the
                // data and any error still arrive through the contract callbacks.
                mSmartRefresh.finishRefresh(10);
            }
        });
    }

    private void initView() {
        mImb = (TeacherCommonHeaderView) findViewById(R.id.syn_practice_unit_coiling_title);
        mImb.setSegmentViewVisible(true);
        mImb.setCenterText("单元套卷");

        //错误状态View
        mErrorState = (CustomErrorView) findViewById(R.id.teacher_common_error_view);
        //下拉刷新控件
        mSmartRefresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        mSmartRefresh.setEnableNestedScroll(true);
        // Starts the refresh state here, before initData has attached the refresh listener; the
        // first data request is sent directly from initData.
        mSmartRefresh.autoRefresh();
        mRevUnitCoiling = (RecyclerView) findViewById(R.id.rv_unit_coiling);
        // These listeners are removed in onDestroy.
        registerEvents6();
    }

    @NonNull
    @Override
    protected TextbooksSyncUnitCoilingContract.Presenter createPresenter() {
        return new TextbooksSyncUnitCoilingPresenter(this);
    }

    @NonNull
    @Override
    protected TextbooksSyncUnitCoilingContract.View createView() {
        return this;
    }

    /**
     * 加载失败 错误提示
     */
    @Override
    public void loadError(String errorInfo) {
        // A response can arrive while the activity is finishing, so view updates are skipped then;
        // loadSuccess and showLoading use the same guard.
        if (isFinishing()) {
            return;
        }
        mErrorState.setState(CustomErrorView.ErrorViewState.ERROR);
        mErrorState.setErrorInfo(errorInfo);
        mErrorState.setErrorClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the error view asks the presenter to load again through loadData.
                presenter.loadData();
            }
        });
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage msg) {
        // Only event 1023 is acted on, by closing the screen; the other registered ids fall
        // through with no effect.
        switch (msg.mEvent) {
            case 1023:
                finish();
                break;
        }
    }

    /**
     * Contract callbacks with no work on this screen, like the empty onClick below.
     */
    @Override
    public void updateCartView() {

    }

    @Override
    public void setTitleView(String title) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadSuccess() {
        if (isFinishing()) {
            return;
        }
        mErrorState.setState(CustomErrorView.ErrorViewState.SUCCESS);
    }

    /**
     * 展示集合的数据
     */
    @Override
    public void setUnitCoilingData(List<UnitCoilingInfoBean> unitCoilingList, QuestionBankBaseBean questionBankBase) {
        // Each call builds a new layout manager and adapter, so each response replaces the whole
        // list instead of adding to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRevUnitCoiling.setLayoutManager(layoutManager);
        mAdapter = new TextbooksSyncUnitCoilingListAdapter(R.layout.teacher_item_syn_unit_coiling_list_layout, unitCoilingList);
        mAdapter.openLoadAnimation();
        mRevUnitCoiling.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's current data at the clicked position.
                UnitCoilingInfoBean item = (UnitCoilingInfoBean) adapter.getData().get(position);
                Intent intent = new Intent(mContext, TeacherCommonWebViewActivity.class);
                QuestionBankBaseBean actions = item.actions;

                String h5Url = actions.h5url;
                // Missing params become an empty JsonObject, so the web page gets at least bk_id,
                // bkc_id, unit_id and class_level.
                String data = addParamsData(actions.params != null ? actions.params : new JsonObject());
                intent.putExtra("show_cart", true);
                intent.putExtra("load_url", h5Url);
                intent.putExtra("key_params", data);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 添加额外的参数
     *
     * @param paramsData 服务接口返回的json
     */
    public String addParamsData(JsonObject paramsData) {
        // Gson's addProperty writes into the given object, so the row's own params object is
        // changed and keys already present are overwritten; with no selection bean, class_level is
        // written as 0.
        paramsData.addProperty("bk_id", mParamBkId);
        paramsData.addProperty("bkc_id", mLessonId);
        paramsData.addProperty("unit_id", mUnitId);
        paramsData.addProperty("class_level", mClassLevel);

        return paramsData.toString();
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        mErrorState.setState(CustomErrorView.ErrorViewState.LOADING);
    }

    private void initBackListener() {
        mImb.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int resultCode) {
                // Only result code 0 closes the screen; other codes are ignored.
                if (resultCode == 0) {
                    finish();
                }
            }
        });
    }
}
