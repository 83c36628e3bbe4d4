/*
 * Shows a paged list of messages fetched from the server. Pull-down reloads from page 0 and
 * pull-up loads the next page. onRefresh records the load direction, the refresh flag and
 * pageIndex, then issues the request. onApiCompleted or onApiError later reads those same fields
 * to decide whether to replace or append the adapter data, show the empty or error view, or
 * restore the footer. Because the fields are shared between a request and its callback, a new
 * onRefresh before the previous response arrives changes how that response is handled. After a
 * header load the newest message time is saved to shared preferences, and tapping an item opens
 * its link.
 */
package com.sybelio.teacher.notify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.pulltorefresh.internal.Mode;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.manager.EventNotificationManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.TeacherMessageListAdapter;
import com.sybelio.teacher.api.TeacherMessageListApiResponseData;
import com.sybelio.teacher.api.TeacherMessageListParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.TeacherMessageItem;
import com.sybelio.teacher.view.TeacherCustomFooterLoadMoreView;
import com.sybelio.teacher.view.TeacherPullToRefreshListener;
import com.sybelio.teacher.view.TeacherPullToRefrushFrameLayout;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

public class TeacherMessageListActivity extends MyBaseActivity implements TeacherApiListener,
        TeacherCommonHeaderView.OnClickBackListener, TeacherPullToRefreshListener {
    /**
     * Values taken by the from argument of onRefresh and stored in loadType: 1 means pull-down
     * (reload from page 0) and 2 means pull-up (load the next page).
     */
    public static final int FROM_HEADER = 1;
    public static final int FROM_FOOTER = 2;
    /** 标题 */
    private TeacherCommonHeaderView headerView;
    /** 传递进来的刷新标记 */
    private int refreshFlag = 0;
    /** 加载来源 1为下拉刷新 2为上拉加载 */
    private int loadType = FROM_HEADER;
    /** 页数 */
    private int pageIndex = 0;
    /** 列表布局 */
    private TeacherPullToRefrushFrameLayout pullToRefreshLayout;
    /** 列表适配器 */
    private TeacherMessageListAdapter messageAdapter;

    /**
     * 初始化 列表控件
     */
    private void initPullToRefreshList() {

        // The footer view is added so pull-up loading can be offered. Registering this activity as
        // the listener routes both pull directions into onRefresh.
        pullToRefreshLayout = (TeacherPullToRefrushFrameLayout) findViewById(R.id.user_message_list_pull_to_refresh_layout);
        pullToRefreshLayout.addFooterView();
        pullToRefreshLayout.setPullToRefreshListener(this);

        messageAdapter = new TeacherMessageListAdapter(this);
        pullToRefreshLayout.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The clicked view's tag is read as an Integer row position. The item is looked up
                // only while the adapter holds a non-empty list.
                int position = (Integer) v.getTag();
                if (messageAdapter != null && messageAdapter.getMessages() != null
                        && messageAdapter.getMessages().size() > 0) {
                    TeacherMessageItem messageItem = messageAdapter.getMessages().get(position);
                    openMessageItem(messageItem);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        pullToRefreshLayout.setBackgroundColor(getResources().getColor(R.color.color_fff5f6f7));
    }

    /**
     * 保存消息的时间
     */
    private void saveLastMessageTime() {
        // Walks the list from the top. Among pinned (isTop) items before the first normal item,
        // only the first pinned item's time is kept, and the loop stops at the first normal item.
        // The larger of the two times is saved. Example: [top ct=500, top ct=900, normal ct=700]
        // gives msgTopTime 500 and msgNomalTime 700, so 700 is saved. With only pinned items, the
        // first pinned time is saved. Nothing is written when the list is empty.
        long msgNomalTime = 0;
        long msgTopTime = 0;
        if (messageAdapter.getMessages() != null && messageAdapter.getMessages().size() > 0) {
            for (int i = 0; i < messageAdapter.getMessages().size(); i++) {
                TeacherMessageItem messageItem = messageAdapter.getMessages().get(i);
                if (messageItem != null) {
                    if (!messageItem.isTop) {
                        msgNomalTime = messageItem.ct;
                        break;
                    } else if (msgTopTime == 0) {
                        msgTopTime = messageItem.ct;
                    }
                }
            }

            msgNomalTime = Math.max(msgTopTime, msgNomalTime);
            SharedPreferencesManager.putLong(
                    "shared_preferences_set", "msg_last_time", msgNomalTime);
        }
    }

    /**
     * 初始化 各组件
     */
    private void initView() {
        headerView = (TeacherCommonHeaderView) findViewById(R.id.teacher_message_list_header);
        headerView.setCenterText(getString(R.string.teacher_message));
        headerView.setOnClickBackListener(this);
    }

    @Override
    public void finish() {
        // Event 1026 is sent before super.finish(). The header back button and the default back
        // press both reach this method.
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1026));
        super.finish();
    }

    @Override
    public void onApiCompleted(ApiResponseData responseData) {
        // A response that arrives after the activity has started finishing is dropped, so its
        // views are not touched.
        if (isFinishing()) {
            return;
        }
        TeacherMessageListApiResponseData messageListApiResponseData = (TeacherMessageListApiResponseData) responseData;
        // The refresh indicator is stopped first, whatever the outcome.
        pullToRefreshLayout.onRefreshComplete();

        if (loadType == FROM_HEADER) {
            // A header load changes the list only when refreshFlag is 1. With any other flag the
            // adapter keeps its data and execution falls through to the success state.
            if (refreshFlag == 1) {
                // An empty first page shows the empty-list error view and returns early, skipping
                // the success state and notifyDataSetChanged. Notification 2001 is still sent, as
                // on every path through this method.
                if (messageListApiResponseData.getMessageList() == null
                        || messageListApiResponseData.getMessageList().size() == 0) {
                    pullToRefreshLayout.setState(CustomErrorView.ErrorViewState.ERROR,
                            getString(R.string.teacher_message_list_empty));
                    pullToRefreshLayout.setBackgroundDrawable(null);
                    pullToRefreshLayout.setErrorTitle(false, "");
                    pullToRefreshLayout.setErrorIcon(R.drawable.teacher_exception_image_0);
                    EventNotificationManager.asynSendNotification(new EventNotificationManager.EventNotification(2001,
                            EventNotificationManager.EventNotificationStatus.Null));
                    return;
                }
                // A header load replaces the whole list, and the saved message time is then
                // recomputed from the new data.
                messageAdapter.setMessages(messageListApiResponseData.getMessageList());
                saveLastMessageTime();
            }
        } else if (loadType == FROM_FOOTER) {
            // An empty next page is treated as the end of the list: a toast is shown and the
            // footer is hidden so no further load-more is offered. pageIndex keeps its incremented
            // value.
            if (messageListApiResponseData.getMessageList() == null
                    || messageListApiResponseData.getMessageList().size() == 0) {
                TeacherToast.getCustomToast("暂无更多数据");
                pullToRefreshLayout.setFooterState(TeacherCustomFooterLoadMoreView.LoadMoreStatus.enLoadMoreStatusHide);
                EventNotificationManager.asynSendNotification(new EventNotificationManager.EventNotification(2001,
                        EventNotificationManager.EventNotificationStatus.Null));
                return;
            }

            // A non-empty page is appended after the messages already shown.
            messageAdapter.addMessages(messageListApiResponseData.getMessageList());
        }

        pullToRefreshLayout.setState(CustomErrorView.ErrorViewState.SUCCESS);
        messageAdapter.notifyDataSetChanged();
        EventNotificationManager.asynSendNotification(new EventNotificationManager.EventNotification(2001,
                EventNotificationManager.EventNotificationStatus.Null));
    }

    @Override
    public void onApiError(int errorStatus, String errorMsg) {
        if (isFinishing())
            return;

        // When messages are already displayed they stay visible. Only an empty list is replaced by
        // the error view showing the server's errorMsg.
        pullToRefreshLayout.onRefreshComplete();
        if (messageAdapter.getMessages() != null && messageAdapter.getMessages().size() != 0) {
            String toast = null;
            if (!Utils.isStringEmpty(toast)) {
                TeacherToast.getCustomToast(toast);
            }
        } else {
            pullToRefreshLayout.setState(CustomErrorView.ErrorViewState.ERROR, errorMsg);
            pullToRefreshLayout.setErrorIcon(R.drawable.teacher_custom_error_info_icon);
            pullToRefreshLayout.setBackgroundDrawable(null);
        }
        if (loadType == FROM_FOOTER) {
            // The footer returns to its clickable state so the user can retry loading more. The
            // page counter is stepped back only while it is above 0.
            pullToRefreshLayout.setFooterState(TeacherCustomFooterLoadMoreView.LoadMoreStatus.enLoadMoreStatusClick);
            if (pageIndex > 0) {
                pageIndex--;
            }

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClickBackListener(int clickID) {
        // Only click id 0 closes the screen; other header click ids are ignored.
        if (clickID == 0) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_message_list);
        // 初始化界面显示内容
        initView();
        initPullToRefreshList();
        // The first load is a header load with refreshFlag 1, so page 0 replaces the list and the
        // empty-list view can appear.
        onRefresh(FROM_HEADER, 1);

        TeacherStatisticsManager.onEvent("user", "user_system_message");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * from 为1 下拉刷新，重新从第一页加载；为2 上拉加载更多
     */
    @Override
    public void onRefresh(int from, int refreshFlag) {
        // Both values are stored before the request so that the callback can interpret the
        // response.
        this.refreshFlag = refreshFlag;
        this.loadType = from;
        if (loadType == FROM_HEADER) {
            pageIndex = 0;
            pullToRefreshLayout.setRefreshing(Mode.PULL_FROM_START);
            TeacherRequestFactory.request(new TeacherMessageListParameter(pageIndex), this);
        } else if (loadType == FROM_FOOTER) {
            // A null or empty list restarts paging at page 0; otherwise the next page is
            // requested. Example: after pages 0 and 1 are loaded, pageIndex goes from 1 to 2, and
            // onApiError steps it back to 1 if that request fails.
            if (messageAdapter.getMessages() == null) {
                pageIndex = 0;
            } else if (messageAdapter.getMessages().size() == 0) {
                pageIndex = 0;
            } else {
                pageIndex++;
            }
            TeacherRequestFactory.request(new TeacherMessageListParameter(pageIndex), this);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * This overload for a raw NetworkResponse does nothing. All list handling goes through the
     * ApiResponseData overload.
     */
    @Override
    public void onApiCompleted(NetworkResponse response) {
    }

    /**
     * 处理“通知”点击后的事件
     */
    private void handleNotificationIntent(Intent intent) {
        // Records a statistics event carrying the from_noticefaction_rawdata extra. A null intent
        // or an empty extra records nothing.
        if (intent == null)
            return;

        String messageFrom = intent.getStringExtra("from_noticefaction_rawdata");

        if (Utils.isStringEmpty(messageFrom))
            return;

        TeacherStatisticsManager.onEvent("global", "notification_message_open", "" + messageFrom);
    }

    /**
     * 打开消息详细
     */
    private void openMessageItem(TeacherMessageItem messageItem) {

        // Nothing opens for a null item, an item of type 2004, or an item with an empty linkUrl.
        // Otherwise a click is recorded with the item's title and the link is passed to
        // ToolUtil.linkUrlHostIsRouter.
        if(messageItem == null) {
            return;
        }

        if (messageItem.type == 2004) {
            return;
        }
        if(Utils.isStringEmpty(messageItem.linkUrl)){
            return;
        }

        SensorsDataAPIManager.onlineEn_DictationCorrect_entranceClick("消息中心", messageItem.title);

        ToolUtil.linkUrlHostIsRouter(TeacherMessageListActivity.this, messageItem.linkUrl);

    }
}
