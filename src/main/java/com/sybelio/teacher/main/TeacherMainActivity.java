/*
 * Hosts the teacher app's main screen: a bottom tab bar whose tabs each map, by view id, to one
 * fragment kept in a SparseArray and swapped by hide/show transactions. onCreate fixes the
 * starting tab from the intent, saved state or user type, builds the fragments, then wires the
 * tabs, starts update, analytics and config services, and fires network requests that later adjust
 * tab icons or reveal the pen tab. Later intents go through onNewIntent and reuse the same
 * tab-selection and deep-link paths. Popups, clipboard codes and permission prompts are shown from
 * callbacks, and the activity unregisters its event ids in onDestroy.
 */
package com.sybelio.teacher.main;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.download.update.manager.UpdateVersionJobService;
import com.sybelio.library.datecollect.CollectDataManager;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.router.NavigationCallback;
import com.sybelio.library.router.Postcard;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.bean.AmbushCodeBean;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.listener.DialogClickListener;
import com.sybelio.library.teacher_base_library.manager.DecodeAmbushManager;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TaskSystemManager;
import com.sybelio.library.teacher_base_library.manager.TeacherPopupDialogManager;
import com.sybelio.library.teacher_base_library.manager.TeacherPopupManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.popup.TeacherPopupApiResponseData;
import com.sybelio.library.teacher_base_library.userinfo.RefreshTeacherInfoData;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.AmbushOrderDialog;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.CheckPageRedDotListApiParameter;
import com.sybelio.teacher.api.CheckPageRedDotListApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.CheckPageRedDotListResult;
import com.sybelio.teacher.main.o2o.TeacherO2OSimplePersonalFragment;
import com.sybelio.teacher.main.o2o.TeacherPaperExaminationFragment;
import com.sybelio.teacher.manager.OpenAppManager;
import com.sybelio.teacher.manager.TeacherClientUpgradeImageManager;
import com.sybelio.teacher.manager.UpdateAppManager;
import com.sybelio.teacher.service.AreaConfigUpdateService;
import com.sybelio.teacher.share.ShareInfoConstant;
import com.sybelio.teacher.view.ReportSelectViewKT;
import com.sybelio.teacher.view.TeacherNotificationTextView;
import com.sybelio.teacher.view.TeacherPullToRefreshListener;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.PermissionUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;
import com.yq.library_teacher_pen.PenFragment;
import com.yq.library_teacher_pen.bean.PenEntranceBean;
import com.yq.library_teacher_pen.http.PenApiHelper;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Main tab host; the selected tab is tracked both as a view (selectedTab) and as its id
 * (selectedTabId), and the id doubles as the key in fragmentArray and as the fragment manager tag.
 */
public class TeacherMainActivity extends MyBaseFragmentActivity implements View.OnClickListener,
        TeacherPopupManager.OnPopupCallbackLintener, TeacherCommonHeaderView.OnClickBackListener {
    private final static String TAG = TeacherMainActivity.class.getSimpleName();
    /**
     * Bundle key under which onSaveInstanceState stores selectedTabId so initSelectedFragment can
     * restore the same tab after recreation.
     */
    private final static String LAST_SELECT_TAG_KEY = "last_select_fragment_tag";

    private final YrLogger logger = new YrLogger("TeacherMainActivity");

    /**
     * Tab view currently marked selected; setSelectedTabView uses it to unselect the previous tab.
     */
    private View selectedTab = null;
    /**
     * View id of the selected tab; 0 means none chosen yet, which is what getTabIdFromIntent
     * returns when the intent names no fragment.
     */
    private int selectedTabId = 0;
    /**
     * 学情tabView
     **/
    private TeacherNotificationTextView learnTab = null;
    /**
     * 作业tabView
     **/
    private TeacherNotificationTextView checkTab = null;
    /**
     * 智能笔tabView
     */
    private TeacherNotificationTextView penTab = null;
    /**
     * 我的tabView
     **/
    private TeacherNotificationTextView meTab = null;
    /**
     * 纸质试卷Tab
     **/
    private TeacherNotificationTextView paperExamTab = null;
    /**
     * tab容器
     **/
    private LinearLayout bottomTabLayout = null;
    /**
     * Maps tab view id to its fragment; filled in initSelectedFragment and, for the pen tab, in
     * requestPenEntrance. A tab with no entry cannot show a fragment.
     */
    private final SparseArray<Fragment> fragmentArray = new SparseArray<Fragment>();
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 until the first
     * press.
     */
    private long lastBackPressTime = 0;
    /**
     * 当前展示的Fragment
     **/
    private Fragment currentFragment;

    /**
     * These three flags are overwritten from each intent in handleUpdateState, and their
     * combination picks the update action.
     */
    private boolean isUpdateOpenActivity = false;
    private boolean isUpdateDownloadFail = false;
    private boolean isUpdateOpenNotification = false;
    /**
     * Package and download URL passed in by the launching intent; read in onCreate for
     * ToolUtil.openOrDownloadThirdApp.
     */
    private String thirdPackageName;
    private String thirdDownloadUrl;

    /**
     * Last clipboard-code dialog; kept so a new one can dismiss a still-showing old one first.
     */
    public AmbushOrderDialog mAmbushOrderDialog;

    /**
     * Created lazily on first use and reused, so repeated denials never stack two dialogs.
     */
    private TeacherBaseDialog permissionDialog;

    /**
     * Cached teacher profile, set in requestTeacherInfoRefresh; initBottomTabs and onClick read
     * it, so that call must come before initBottomTabs.
     */
    private TeacherInfo teacherInfo;

    /**
     * True once this teacher has dismissed the check-tab guide; read in onClick to decide whether
     * to clear the red dot.
     */
    private boolean checkGuideShown = false;

    /**
     * 是否为纸质练习用户
     */
    private boolean isO2oPaperMode = false;

    /**
     * Read once in onCreate; when true, isO2oPaperUser always answers false, so the regular tab
     * set is shown.
     */
    private boolean isGrayMode;

    // 是否检查剪切板
    private boolean checkClipEnabled = true;

    /**
     * Intent extra holding a fragment Class; getTabIdFromIntent turns it into a tab id, and
     * initSelectedFragment logs it when the requested tab is unavailable.
     */
    public static final String FRAGMENT_OPEN_TYPE = "fragment_open_type";

    /**
     * Registers for three event ids handled in onHandleEvent; onDestroy removes the same three
     * ids.
     */
    private void addListener() {
        EventCenterManager.addEventListener(5031, this);
        EventCenterManager.addEventListener(5039, this);
        EventCenterManager.addEventListener(5041, this);
    }

    /**
     * Enqueues the version-check job right away instead of waiting for its schedule.
     */
    private void startUpdateVersionJob() {
        // 立即请求升级配置接口
        Intent intent = new Intent();
        intent.putExtra("open_servie_type", 2);
        intent.putExtra("open_servie_log_time", 2);
        UpdateVersionJobService.enqueueWork(this, intent);
    }

    /**
     * 初始化 通过神策统计用户
     */
    private void initSensorsUser() {
        // Reads the cached profile directly rather than the teacherInfo field, so it works even if
        // the field is stale.
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (teacherInfo != null) {
            if (!Utils.isStringEmpty(teacherInfo.subject)) {
                SensorsDataAPIManager.registerSuperTeacherSubject(teacherInfo.subject);
            }
            // Registered whether true or false, unlike the subject, which is skipped when empty.
            SensorsDataAPIManager.registerSuperTeacherIsO2O(teacherInfo.isScanFlag);

            if (!Utils.isStringEmpty(String.valueOf(teacherInfo.user_id))) {
                // Logs the analytics SDK in under the user id as a string, tying later events to
                // this teacher.
                SensorsDataAPI.sharedInstance().login(String.valueOf(teacherInfo.user_id));
            }
        }
        SensorsDataAPIManager.registerSuperPropertiesYonghuId();
    }

    /**
     * 更新底部tab的rect
     */
    private void updateTabLayoutRect() {
        // A positive height means the tab rect was already recorded, possibly by an earlier
        // instance since these values are static, so nothing is re-registered.
        if (ReportSelectViewKT.getTAB_LAYOUT_HEIGHT() > 0) {
            return;
        }

        // Takes an immediate reading, which may be zero before the first layout pass; the listener
        // below replaces it after each layout.
        int[] position = new int[2];
        bottomTabLayout.getLocationOnScreen(position);
        ReportSelectViewKT.setTAB_LAYOUT_HEIGHT(bottomTabLayout.getHeight());
        ReportSelectViewKT.setTAB_LAYOUT_POINTF(new PointF(position[0], position[1]));

        ViewTreeObserver vto = bottomTabLayout.getViewTreeObserver();
        // The listener is never removed, so the shared rect is refreshed on every layout pass of
        // the tab bar's tree.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] position = new int[2];
                bottomTabLayout.getLocationOnScreen(position);
                ReportSelectViewKT.setTAB_LAYOUT_HEIGHT(bottomTabLayout.getHeight());
                ReportSelectViewKT.setTAB_LAYOUT_POINTF(new PointF(position[0], position[1]));
            }
        });
    }

    /**
     * Binds all tab views and click handlers, shows the tab set for the user type, applies red-dot
     * icons from stored guide flags, and then requests server red dots.
     */
    private void initBottomTabs() {
        learnTab = (TeacherNotificationTextView) findViewById(R.id.teacher_main_activity_bottom_tab_learn);
        learnTab.setOnClickListener(this);
        learnTab.setStatusId(R.drawable.teacher_tabbar_learn, R.drawable.teacher_tabbar_learn_reddot);
        // Lets the learn tab itself toggle its red-dot drawable when event 2001 arrives, using the
        // two drawables set just above.
        learnTab.addNotificationEventListener(2001);
        checkTab = (TeacherNotificationTextView) findViewById(R.id.teacher_main_activity_bottom_tab_check);
        checkTab.setOnClickListener(this);
        penTab = (TeacherNotificationTextView) findViewById(R.id.teacher_main_activity_bottom_tab_pen);
        penTab.setOnClickListener(this);
        meTab = (TeacherNotificationTextView) findViewById(R.id.teacher_main_activity_bottom_tab_me);
        meTab.setOnClickListener(this);
        paperExamTab = (TeacherNotificationTextView) findViewById(R.id.teacher_main_activity_bottom_tab_paper_exam);
        paperExamTab.setOnClickListener(this);
        o2oMeTab = (TeacherNotificationTextView) findViewById(R.id.teacher_main_activity_bottom_tab_o2o_me);
        o2oMeTab.setOnClickListener(this);

        // Paper-mode users see only the paper exam tab and the paper "me" tab; everyone else sees
        // learn, check and me, plus paper exam when isScanFlag is set.
        boolean isO2o = isO2oPaperUser(teacherInfo);
        if (isO2o) {
            learnTab.setVisibility(View.GONE);
            meTab.setVisibility(View.GONE);
            checkTab.setVisibility(View.GONE);
            paperExamTab.setVisibility(View.VISIBLE);
            o2oMeTab.setVisibility(View.VISIBLE);
        } else {
            o2oMeTab.setVisibility(View.GONE);
            learnTab.setVisibility(View.VISIBLE);
            checkTab.setVisibility(View.VISIBLE);
            meTab.setVisibility(View.VISIBLE);

            // Example: a non-paper teacher with isScanFlag true gets four visible tabs; with it
            // false, or with no profile, three.
            paperExamTab.setVisibility(teacherInfo != null && teacherInfo.isScanFlag ? View.VISIBLE : View.GONE);

            if (teacherInfo != null) {
                // Guide flags are stored per user id, so a second teacher on the same device
                // starts with their own red dots.
                boolean meTabGuideShown = SharedPreferencesManager.getBoolean("shared_preferences_set",
                        "h5_preview_guide_" + teacherInfo.user_id + "_new_student_group", false);
                checkGuideShown = SharedPreferencesManager.getBoolean("shared_preferences_set",
                        "h5_preview_guide_" + teacherInfo.user_id + "_new_check_group", false);
                // Only clears the me red dot; when the flag is false the layout's own drawable is
                // left unchanged.
                if (meTabGuideShown) {
                    meTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.teacher_tabbar_me, 0, 0);
                }
                if (checkGuideShown) {
                    checkTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.teacher_tabbar_check, 0, 0);
                } else {
                    checkTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.teacher_tabbar_check_reddot, 0, 0);
                }
            }
        }

        // Must be bound before updateTabLayoutRect below, which measures it.
        bottomTabLayout = (LinearLayout) findViewById(R.id.main_activity_bottom_tab);

        // Paper-mode users never get the server red-dot request, so their check tab and
        // TeacherCheckFragment.redDotVisible stay untouched.
        if (!isO2oPaperUser(teacherInfo)) {
            requestRedDotList();
        }

        updateTabLayoutRect();
    }

    /**
     * 处理升级提醒的状态
     */
    private void handleUpdateState(Intent intent) {
        // Missing extras read as false, so an ordinary launch intent triggers none of the three
        // branches below.
        isUpdateOpenActivity = intent.getBooleanExtra("is_update_download_open_activity", false);
        isUpdateDownloadFail = intent.getBooleanExtra("is_update_download_fail", false);
        isUpdateOpenNotification = intent.getBooleanExtra("is_update_download_open_notification", false);
        // Activity opened from a running download: show the progress dialog again.
        if (isUpdateOpenActivity && !isUpdateDownloadFail && !isUpdateOpenNotification) {
            AppBaseUpdateManager.getInstance().ShowProgressDialog(this, false);
        }

        // Activity opened from the update notification: show the update dialog, remove
        // notification 7896 and log the click.
        if (isUpdateOpenActivity && !isUpdateDownloadFail && isUpdateOpenNotification) {
            AppBaseUpdateManager.getInstance().showUpdateDialog(this);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(7896);
            AppBaseUpdateManager.getInstance().getUpdateLogState("update_notify_click");
        }

        // Opened after a failed download: remove the notification and restart the update service.
        // Any other combination, for example all three flags true, does nothing.
        if (isUpdateOpenActivity && isUpdateDownloadFail && !isUpdateOpenNotification) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(7896);
            AppBaseUpdateManager.getInstance().startUpdateService(this);
        }
    }

    /**
     * 请求检查页面红点
     */
    private void requestRedDotList() {
        // Sends the check-page red-dot query; the result can only add the check-tab red dot, never
        // remove it, and it also sets the static flag TeacherCheckFragment reads.
        CheckPageRedDotListApiParameter parameter = new CheckPageRedDotListApiParameter();
        TeacherRequestFactory.request(parameter, new TeacherApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {
                if (response != null && response instanceof CheckPageRedDotListApiResponseData) {
                    CheckPageRedDotListResult result = ((CheckPageRedDotListApiResponseData) response).getCheckPageRedDotListResult();
                    // Overrides the icon chosen from the stored guide flag when the server reports
                    // a pending item.
                    if (result.isBottom_check()) {
                        checkTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.teacher_tabbar_check_reddot, 0, 0);
                    }
                    // Static field, so the value is shared with every TeacherCheckFragment
                    // instance.
                    TeacherCheckFragment.redDotVisible = result.isTop_exam();
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {

            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * 拿到智能笔入口
     */
    private void requestPenEntrance() {
        // from is 0 by default and 1 when redirectModule is M_O2O_PAPER; unlike isO2oPaperUser,
        // isGrayMode is not consulted here.
        int from = 0;
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        if (teacherInfo != null && Utils.isStringEquals(teacherInfo.redirectModule, "M_O2O_PAPER")) {
            from = 1;
        }
        PenApiHelper.Companion.getVestaService().penEntrance(from)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<PenEntranceBean>() {
                    @Override
                    protected void onFailure(String errorMsg) {
                        // On failure the pen tab is hidden and no pen fragment is registered.
                        penTab.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onSuccess(PenEntranceBean result) {
                        if (result.getData() != null) {
                            if (result.getData().isIsShow()) {
                                // Reuses a pen fragment restored by the fragment manager under the
                                // tab-id tag, otherwise creates one; this is the only place the
                                // pen tab gets an entry in fragmentArray.
                                Fragment penFragment = getSupportFragmentManager().findFragmentByTag(R.id.teacher_main_activity_bottom_tab_pen + "");
                                // Until this success callback runs, clicking the pen tab finds no
                                // fragment and showFragment does nothing.
                                fragmentArray.put(R.id.teacher_main_activity_bottom_tab_pen, penFragment != null ? penFragment : new PenFragment());
                                penTab.setVisibility(View.VISIBLE);
                            } else {
                                penTab.setVisibility(View.GONE);
                            }
                        } else {
                            penTab.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 展示弹窗，提醒用户打开存储权限
     */
    private void showStoragePermissionDialog() {
        // Built once; the negative button does nothing beyond closing the dialog.
        if (permissionDialog == null) {
            permissionDialog = new TeacherBaseDialog(this, "权限提醒", "老师端的手机内存读写权限已经被禁止，会影响您的正常使用，请开启该权限，谢谢", new DialogFactory.DialogOnClickListener() {

                        @Override
                        public void onClick() {
                            PermissionUtils.gotoPermissionManager(TeacherMainActivity.this);
                        }
                    }, new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {

                        }
                    }, false, "去开启", "本次忽略"
            );
        }
        // Avoids calling show twice on a dialog that is already visible.
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }

    @Override
    public void callbackMessage(final TeacherPopupApiResponseData.PopupMessage message) {
        if (isFinishing()) {
            return;
        }
        TeacherPopupDialogManager.showDialog(this, message, new DialogClickListener() {
            @Override
            public void negativeListener() {
                TeacherStatisticsManager.onEventInfo("pop_up", "click_close");
            }

            @Override
            public void positiveListener(Map map) {
                // Scans the button's map for h5Url and adId; if a key repeats, the last entry
                // wins, and a null h5Url clears any earlier value.
                String h5Url = null;
                String adId = "";
                Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    final Map.Entry<String, String> entry = iterator.next();
                    if (Utils.isStringEquals(entry.getKey(), "h5Url")) {
                        if (entry.getValue() == null) {
                            h5Url = null;
                            continue;
                        }
                        h5Url = entry.getValue();
                    } else if (Utils.isStringEquals(entry.getKey(), "adId")) {
                        adId = entry.getValue() == null ? "" : entry.getValue();
                    }
                }
                // The web page opens only for a non-empty URL, but the ad-click event below is
                // sent in every case, with adId "" when absent.
                if (!Utils.isStringEmpty(h5Url)) {
                    TeacherStatisticsManager.onEventInfo("pop_up", "click_on_the_button");
                    Intent intent = new Intent(TeacherMainActivity.this, TeacherCommonWebViewActivity.class);
                    // key_show_title 0 is the same value handleDeepLink passes when opening a web
                    // page.
                    intent.putExtra("key_show_title", 0);
                    intent.putExtra("load_url", h5Url);
                    startActivity(intent);
                }
                SensorsDataAPIManager.onlineEn_Homepage_AdvClick("弹窗", adId);
            }
        });
        // Logged once per popup shown, before any button is tapped.
        TeacherStatisticsManager.onEventInfo("pop_up", "pop_activities");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAgreePrivacy() {
        OpenAppManager.handleOpenApp(this, getIntent());
        handleDeepLink(this.getIntent());
        // 检查存储权限
        handler.sendEmptyMessage(1);
        initStatusBarHeight();
        // The popup request waits for the task-system request to complete, so popups appear after
        // it.
        TaskSystemManager.getInstance().request(this, "english", new TaskSystemManager.TaskSystemListener() {
            @Override
            public void onComplete() {
                TeacherPopupManager.getInstance().request(TeacherMainActivity.this);
            }
        });
    }

    /**
     * Exit requires two presses within 2000 ms. Example: press at 10000 shows the toast; press at
     * 11500 (gap 1500) exits; a press at 12500 instead (gap 2500) shows the toast again and
     * restarts the window.
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime > 2000) {
            YQZYToast.getCustomToast("再点一次退出程序!").show();
            lastBackPressTime = currentTime;
        } else {
            // Flushes buffered logs before the process is killed, since killProcess ends the
            // process without further callbacks.
            YrLogger.flush(null);
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v != null) {
            selectTab(v);
            if (selectedTabId == R.id.teacher_main_activity_bottom_tab_learn) {
                SensorsDataAPIManager.onlineEn_Homepage_Click("底部TAB", "首页", "");
            } else if (selectedTabId == R.id.teacher_main_activity_bottom_tab_me) {
                SensorsDataAPIManager.onlineEn_Homepage_Click("底部TAB", "我的", "");
            } else if (selectedTabId == R.id.teacher_main_activity_bottom_tab_paper_exam) {
                SensorsDataAPIManager.onlineEn_Homepage_Click("底部TAB", "纸质练习", "");
                SensorsDataAPIManager.o2oTeacherPcCorrectClickmodule("纸质练习");
            } else if (selectedTabId == R.id.teacher_main_activity_bottom_tab_check) {
                SensorsDataAPIManager.onlineEn_Homepage_Click("底部TAB", "检查", "");
                // First click on the check tab clears its red dot and stores the guide flag for
                // this user, so initBottomTabs shows the plain icon on the next launch.
                if (!checkGuideShown) {
                    checkTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.teacher_tabbar_check, 0, 0);
                    //老师只会引导一次，点击后就不需要引导
                    if (teacherInfo != null) {
                        SharedPreferencesManager.putBoolean("shared_preferences_set",
                                "h5_preview_guide_" + teacherInfo.user_id + "_new_check_group", true);
                    }
                }
            }
        }
        // Analytics auto-track hook; it runs even when v is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.i("onCreate");
        setContentView(R.layout.teacher_activity_main);
        thirdPackageName = getIntent().getStringExtra("key_third_package_name");
        thirdDownloadUrl = getIntent().getStringExtra("key_third_download_url");
        // Must be read before initSelectedFragment, because isO2oPaperUser depends on it.
        isGrayMode = SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_teacher_app_gray", false);
        // 0 when the intent names no fragment class, letting initSelectedFragment fall back to
        // saved state or the default tab.
        selectedTabId = getTabIdFromIntent(getIntent());
        initSelectedFragment(savedInstanceState);
        if (MiddleTeacherConfig.isDebugMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Opens the third-party app only on a fresh start, not when the activity is being
        // recreated from saved state.
        if (getIntent() != null && savedInstanceState == null && !Utils.isStringEmpty(thirdPackageName)) {
            ToolUtil.openOrDownloadThirdApp(this, thirdPackageName, thirdDownloadUrl);
        }
        AppBaseLayoutConfig.initMainActivity(TeacherMainActivity.class);
        UpdateAppManager.initBaseUserParmas();
        handleUpdateState(getIntent());
        startUpdateVersionJob();
        requestTeacherInfoRefresh();
        initBottomTabs();

        // Asynchronous; the pen tab stays as the layout defines it until the response arrives.
        requestPenEntrance();

        openTabFromIntentTag(getIntent());
        trackNotificationOpen(getIntent());
        initSensorsUser();
        ShareInfoConstant.getInstance().requestShareInfo();
        TeacherStatisticsManager.onEvent("main", "page_main");
        new TeacherClientUpgradeImageManager().requestClientUpgradeImage(this);
        DeviceInfo.setScreenInfo(this);
        // An explicit component with the package set, started as a plain service.
        Intent service = new Intent(this, AreaConfigUpdateService.class);
        service.setPackage(getPackageName());
        startService(service);
        //启动数据收集
        CollectDataManager.start(this);
        addListener();
        //拿到隐私协议更新
        requestPrivacyUpdate();
        requestUploadRebound();
    }

    @Override
    protected void onDestroy() {
        // Tabs, the handler and the event listeners are released here;
        // handler.removeCallbacksAndMessages(null) also drops a pending storage-check message.
        super.onDestroy();
        if (meTab != null) {
            // Each tab is null-checked because onDestroy can run before initBottomTabs assigned
            // them.
            meTab.onDestory();
        }
        if (learnTab != null) {
            learnTab.onDestory();
        }
        if (paperExamTab != null) {
            paperExamTab.onDestory();
        }
        if (o2oMeTab != null) {
            o2oMeTab.onDestory();
        }

        if (checkTab != null) {
            checkTab.onDestory();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);//移除所有message
        }
        EventCenterManager.deleteEventListener(5031, this);
        EventCenterManager.deleteEventListener(5039, this);
        EventCenterManager.deleteEventListener(5041, this);
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        super.onHandleEvent(message);
        switch (message.mEvent) {
            case 5031: {
                meTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.teacher_tabbar_me, 0, 0);
            }
            break;
            case 5039: {
                selectTab(checkTab);
            }
            break;
            case 5041: {
                checkTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.teacher_tabbar_check, 0, 0);
            }
            break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        logger.i("onNewIntent");
        // 从intent中获取tabId，并选中Tab
        int tabId = getTabIdFromIntent(intent);
        // Switches only when the intent names a different tab; 0 means no fragment class was
        // given.
        if (tabId != 0 && tabId != selectedTabId) {
            // findViewById returns null if the id is not in the layout, and selectTab needs a
            // non-null view.
            View tabView = findViewById(tabId);
            selectTab(tabView);
        }
        // A "keys" extra can still pick a tab even when the fragment-class extra already did, so
        // the later call wins.
        openTabFromIntentTag(intent);
        if (intent != null) {
            handleDeepLink(intent);
            handleUpdateState(intent);
            OpenAppManager.handleOpenApp(this, intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the one checkStoragePermission passes when asking for the storage
        // permission.
        if (requestCode == 1) {
            // Only the first permission and result are examined, which fits the single-permission
            // request made in checkStoragePermission.
            if (permissions.length > 0 && permissions[0].contains("WRITE_EXTERNAL_STORAGE") && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // 用户拒绝了存储权限，记录提醒时间并引导用户去设置中打开
                SharedPreferencesManager.putLong("shared_preferences_set", "last_permission_hint",
                        System.currentTimeMillis()
                );
                showStoragePermissionDialog();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fires the homepage load event on each resume while the home tab is visible, in addition
        // to the one sent when switching to it.
        if (this.currentFragment instanceof TeacherHomeFragmentKT) {
            SensorsDataAPIManager.onlineEn_Homepage_load();
        }
        // Two switches must both be on: the per-instance flag set through setCheckClip and the
        // stored clipboard preference, which defaults to true.
        boolean permissionClipOpen = SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_permission_clipboard", true);
        if (checkClipEnabled && permissionClipOpen) {
            // Posted to the decor view so the clipboard check runs on a later main-loop turn,
            // after onResume has returned.
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    // The listener is set before checkClip so a decoded code is delivered to
                    // showAmbushOrderDialog.
                    DecodeAmbushManager.INSTANCE.setOnResponseListener(toString(), new Function1<AmbushCodeBean, Unit>() {
                        @Override
                        public Unit invoke(final AmbushCodeBean ambushCode) {
                            showAmbushOrderDialog(ambushCode);
                            // Returning null satisfies the Function1 signature; the value is not
                            // used here.
                            return null;
                        }
                    });
                    DecodeAmbushManager.INSTANCE.checkClip(TeacherMainActivity.this);
                }
            });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super so the tab id is included in the saved bundle.
        outState.putInt(LAST_SELECT_TAG_KEY, selectedTabId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Lets other code turn off the clipboard check done in onResume; it affects only this activity
     * instance.
     */
    public void setCheckClip(boolean checkClip) {
        checkClipEnabled = checkClip;
    }

    /**
     * Picks the starting tab, gathers or creates each tab's fragment, and adds or re-shows them.
     * The priority order is intent tab id, then saved tab id, then the default for the user type.
     */
    private void initSelectedFragment(Bundle savedInstanceState) {
        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        boolean isOto = isO2oPaperUser(teacherInfo);
        isO2oPaperMode = isOto;
        // Example: a paper-mode user with no intent tab and no saved state starts on the paper
        // exam tab; a regular user starts on learn.
        if (selectedTabId == 0) {
            if (savedInstanceState != null) {
                selectedTabId = savedInstanceState.getInt(LAST_SELECT_TAG_KEY);
            } else if (isOto) {
                selectedTabId = R.id.teacher_main_activity_bottom_tab_paper_exam;
            } else {
                selectedTabId = R.id.teacher_main_activity_bottom_tab_learn;
            }
        }
        if (isO2oPaperMode) {
            // Looks up fragments the fragment manager restored under tab-id tags; after a fresh
            // start these are null and are filled in by the loop below.
            fragmentArray.put(R.id.teacher_main_activity_bottom_tab_paper_exam, getSupportFragmentManager().findFragmentByTag(R.id.teacher_main_activity_bottom_tab_paper_exam + ""));
            fragmentArray.put(R.id.teacher_main_activity_bottom_tab_o2o_me, getSupportFragmentManager().findFragmentByTag(R.id.teacher_main_activity_bottom_tab_o2o_me + ""));
        } else {
            fragmentArray.put(R.id.teacher_main_activity_bottom_tab_learn, getSupportFragmentManager().findFragmentByTag(R.id.teacher_main_activity_bottom_tab_learn + ""));
            fragmentArray.put(R.id.teacher_main_activity_bottom_tab_check, getSupportFragmentManager().findFragmentByTag(R.id.teacher_main_activity_bottom_tab_check + ""));
            // The paper exam fragment is registered for regular users only when isScanFlag is set,
            // matching the tab's visibility in initBottomTabs.
            if (teacherInfo != null && teacherInfo.isScanFlag) {
                fragmentArray.put(R.id.teacher_main_activity_bottom_tab_paper_exam, getSupportFragmentManager().findFragmentByTag(R.id.teacher_main_activity_bottom_tab_paper_exam + ""));
            }
            fragmentArray.put(R.id.teacher_main_activity_bottom_tab_me, getSupportFragmentManager().findFragmentByTag(R.id.teacher_main_activity_bottom_tab_me + ""));
        }
        // Fills every null slot with a new fragment of the type bound to that tab id; slots
        // already holding a restored fragment are kept.
        for (int i = 0; i < fragmentArray.size(); i++) {
            if (fragmentArray.valueAt(i) == null) {
                final int k = fragmentArray.keyAt(i);
                if (k == R.id.teacher_main_activity_bottom_tab_me) {
                    fragmentArray.setValueAt(i, new TeacherPersonalFragmentKT());
                } else if (k == R.id.teacher_main_activity_bottom_tab_learn) {
                    fragmentArray.setValueAt(i, new TeacherHomeFragmentKT());
                } else if (k == R.id.teacher_main_activity_bottom_tab_paper_exam) {
                    fragmentArray.setValueAt(i, new TeacherPaperExaminationFragment());
                } else if (k == R.id.teacher_main_activity_bottom_tab_o2o_me) {
                    fragmentArray.setValueAt(i, new TeacherO2OSimplePersonalFragment());
                } else if (k == R.id.teacher_main_activity_bottom_tab_check) {
                    fragmentArray.setValueAt(i, new TeacherCheckFragment());
                } else if (k == R.id.teacher_main_activity_bottom_tab_pen) {
                    fragmentArray.setValueAt(i, new PenFragment());
                }
            }
        }
        // The requested tab may have no entry. Example: a paper-mode user opened with the check
        // fragment class has no check slot, so this yields null and the code falls back below.
        currentFragment = fragmentArray.get(selectedTabId);
        if (currentFragment == null) {
            if (isO2oPaperMode) {
                // Falls back to the user type's default tab, and then records the requested
                // fragment class for analytics.
                selectedTabId = R.id.teacher_main_activity_bottom_tab_paper_exam;
            } else {
                selectedTabId = R.id.teacher_main_activity_bottom_tab_learn;
            }
            currentFragment = fragmentArray.get(selectedTabId);

            //统计，记录所需选择tab进行统计
            if (getIntent() != null) {
                Class fragmentClass = (Class) getIntent().getSerializableExtra(FRAGMENT_OPEN_TYPE);
                if (fragmentClass != null) {
                    TeacherStatisticsManager.onEventInfo(
                            "mainIntent", "selectType",
                            fragmentClass.getSimpleName(), teacherInfo != null ? teacherInfo.redirectModule : "other");
                }
            }
        }

        // Fresh start: only the selected fragment is added; the others are added lazily by
        // showFragment on first use.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_activity_fragment_container, currentFragment, "" + selectedTabId)
                    .commitAllowingStateLoss();
        } else {
            // Recreation: the fragment manager has already re-added fragments, so the selected one
            // is shown and every other added one is hidden.
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragmentArray.size(); i++) {
                if (fragmentArray.keyAt(i) == selectedTabId) {
                    ft.show(fragmentArray.valueAt(i));
                } else {
                    // New fragments created above are not yet added, so hiding is skipped for
                    // them.
                    if (fragmentArray.valueAt(i).isAdded()) {
                        ft.hide(fragmentArray.valueAt(i));
                    }
                }
            }
            ft.commitAllowingStateLoss();
        }

        // Marks the matching tab view selected; a null view, from an id absent in the layout, is
        // ignored.
        setSelectedTabView(findViewById(selectedTabId));
    }

    /**
     * Maps the "keys" extra to a tab view, or null for unknown or missing keys; both
     * paper_report_page and oto_home_page lead to the paper exam tab.
     */
    private View findTabViewByKeys(Intent intent) {
        String keys = intent.getStringExtra("keys");
        View intentView = null;
        if (Utils.isStringEquals(keys, "home_page")) {
            intentView = learnTab;
        } else if (Utils.isStringEquals(keys, "check_exercises_page")) {
            intentView = checkTab;
        } else if (Utils.isStringEquals(keys, "paper_report_page")) {
            intentView = paperExamTab;
        } else if (Utils.isStringEquals(keys, "me_page")) {
            intentView = meTab;
        } else if (Utils.isStringEquals(keys, "oto_home_page")) {
            intentView = paperExamTab;
        } else if (Utils.isStringEquals(keys, "oto_me_page")) {
            intentView = o2oMeTab;
        } else if (Utils.isStringEquals(keys, "dot_pen")) {
            intentView = penTab;
        }
        return intentView;
    }

    /**
     * 统计: 用户从通知打开App
     */
    private void trackNotificationOpen(Intent intent) {
        // Reports only when the notification raw data extra is present and non-empty.
        if (intent != null) {
            String rawData = intent.getStringExtra("from_noticefaction_rawdata");
            if (!Utils.isStringEmpty(rawData)) {
                TeacherStatisticsManager.onEvent("global",
                        "notification_message_open", "" + rawData);
            }
        }
    }

    /**
     * 从跳转Intent中的Tag打开页面
     */
    private void openTabFromIntentTag(Intent intent) {
        // Requires a non-null intent; the target tab must be visible, so, for example, me_page is
        // ignored for a paper-mode user whose me tab is gone.
        View intentView = findTabViewByKeys(intent);
        String tag = intent.getStringExtra("tag");
        if (intentView != null && intentView.getVisibility() == View.VISIBLE) {
            // The tag extra is forwarded to TeacherCheckFragment through showFragment.
            selectTabWithTag(intentView, tag);
        }
    }

    private void requestTeacherInfoRefresh() {
        // Asynchronous refresh; when the server returns validate_user_info, it opens the name-edit
        // page with type 3 and the current real name.
        RefreshTeacherInfoData.getInstance().request(new RefreshTeacherInfoData.onFreshTeacherInfoFinishListener() {
            @Override
            public void onFreshTeacherInfo(TeacherInfo teacherInfo) {
                if (teacherInfo.validate_user_info != null) {
                    YQRouter.getIntance().build("teacher_modify_name_activity")
                            .withInt("type", 3)
                            .withString("name", teacherInfo.real_name)
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigation(ContextProvider.getApplicationContext());
                }
            }

            @Override
            public void onFreshTeacherError(int errorCode, String msg) {
            }
        });
        //拿到用户信息
        teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
    }

    /**
     * Acts on the URI query: type=tab switches tabs, type=webview opens the url in the web
     * activity, and type=nativePage routes to a named screen; every branch needs a non-empty url.
     */
    private void handleDeepLink(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                data.getQueryParameter("from");
                String type = data.getQueryParameter("type");
                String url = data.getQueryParameter("url");

                if (!Utils.isStringEmpty(type)) {
                    if (!Utils.isStringEmpty(url) && type.equals("tab")) {// 跳转到底部tab
                        if (!Utils.isStringEmpty(url)) {
                            // Example: ?type=tab&url=0 selects learn; any other non-empty url,
                            // such as url=2, selects me.
                            if (Utils.isStringEquals(url, "0")) {
                                selectTab(findViewById(R.id.teacher_main_activity_bottom_tab_learn));
                            } else {
                                selectTab(findViewById(R.id.teacher_main_activity_bottom_tab_me));
                            }
                        }
                    } else if (!Utils.isStringEmpty(url) && type.equals("webview")) { // 点击跳转到webview
                        Intent webviewIntent = new Intent(TeacherMainActivity.this, TeacherCommonWebViewActivity.class);
                        Bundle b = new Bundle();
                        b.putString("load_url", url);
                        b.putInt("key_show_title", 0);
                        // 添加参数
                        webviewIntent.putExtras(b);
                        startActivity(webviewIntent);
                    } else if (!Utils.isStringEmpty(url) && type.equals("nativePage")) {// 点击到各个native页面
                        if (Utils.isStringEquals(url, "goCheckHomework")) {
                            // Routes back to "main" with keys=check_exercises_page, which
                            // openTabFromIntentTag resolves to the check tab.
                            YQRouter.getIntance().build("main")
                                    .withString("keys", "check_exercises_page")
                                    .withInt("teacher_check_homework_from", 3)
                                    .navigation(this);
                        } else if (Utils.isStringEquals(url, "goClazzManager")) {
                            YQRouter.getIntance().build("yq_group_list").navigation(this);
                        }
                    }
                }
            }
        }
    }

    /**
     * 非首次打开时，若未开启通知权限则提示用户开启
     */
    private void initStatusBarHeight() {
        // Skips the first launch and only clears the first-launch flag; from the second launch on
        // it prompts whenever notifications are off.
        boolean firstTimeOpen = SharedPreferencesManager.getBoolean("shared_preferences_set", "first_time_open_app", true);
        if (firstTimeOpen) {
            SharedPreferencesManager.putBoolean("shared_preferences_set", "first_time_open_app", false);
            return;
        }

        if (!PermissionUtils.checkNotificationPermission(this)) {
            // A new dialog is built each time, so it appears on every launch until notifications
            // are enabled.
            BaseCustomDialog.getAlertDialog(this, "开启通知权限", getResources().getString(R.string.teacher_message_permission), new DialogFactory.DialogOnClickListener() {

                        @Override
                        public void onClick() {
                            PermissionUtils.openNotificationManagerPanel(TeacherMainActivity.this);
                        }
                    }, new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {

                        }
                    }, false, "去开启", "取消"
            ).show();
        }
    }

    /**
     * Created during field initialisation on the main thread, so it is bound to the main looper;
     * what == 1 is the storage-check request sent from onAgreePrivacy.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                checkStoragePermission();
            }
        }
    };

    /**
     * 检查存储权限
     */
    private void checkStoragePermission() {
        // Two gates, each 172800000 ms (48 h). Example: denied 30 h ago stops here; denied 50 h
        // ago continues to the per-version check.
        long lastPermissionHint = SharedPreferencesManager.getLong("shared_preferences_set", "last_permission_hint", 0);
        long current = System.currentTimeMillis();

        // 如果上次提醒距离现在小于两天，则不再提醒
        if (current - lastPermissionHint < 172800000L) {
            return;
        }

        String versionName = Utils.getVersionName(ContextProvider.getApplicationContext());
        long dialogShowTime = SharedPreferencesManager.getLong("shared_preferences_service_protect_dialog_storage",
                "shared_preferences_service_protect_dialog_storage_" + versionName, -1L);
        // The first check after installing a version only stamps the time, so the request can
        // happen no sooner than two days later.
        if (dialogShowTime == -1) {
            SharedPreferencesManager.putLong("shared_preferences_service_protect_dialog_storage",
                    "shared_preferences_service_protect_dialog_storage_" + versionName, System.currentTimeMillis());
            return;
        }
        // Example: stamped 47 h ago returns; stamped 49 h ago proceeds to ask for the permission.
        if (System.currentTimeMillis() - dialogShowTime < 172800000L) {
            return;
        }

        // Request code 1 is what onRequestPermissionsResult matches to show the reminder on
        // denial.
        PermissionUtils.checkAndApplyfPermissionActivity(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
    }

    /**
     * Moves the selected state from the old tab view to the new one; the same view or null leaves
     * everything unchanged.
     */
    private void setSelectedTabView(View tabView) {
        if (tabView != null) {
            if (selectedTab != null) {
                if (selectedTab == tabView) {
                    return;
                }
                selectedTab.setSelected(false);
            }
            tabView.setSelected(true);
            selectedTab = tabView;
        }
    }

    /**
     * Updates the selection and selectedTabId before showFragment, which uses the id as the tag
     * when adding the fragment; tabView must not be null.
     */
    private void selectTab(View tabView) {
        setSelectedTabView(tabView);
        selectedTabId = tabView.getId();
        Fragment fragment = fragmentArray.get(selectedTabId);
        showFragment(fragment, "");
    }

    /**
     * Same as selectTab but forwards a tag that showFragment passes to TeacherCheckFragment.
     */
    private void selectTabWithTag(View tabView, String tag) {
        setSelectedTabView(tabView);
        selectedTabId = tabView.getId();
        Fragment fragment = fragmentArray.get(selectedTabId);
        showFragment(fragment, tag);
    }

    /**
     * Returns the tab id for the fragment class in FRAGMENT_OPEN_TYPE, or 0 when the extra is
     * missing or names another class.
     */
    private int getTabIdFromIntent(Intent intent) {
        if (intent != null) {
            Class fragmentClass = (Class) intent.getSerializableExtra(FRAGMENT_OPEN_TYPE);
            if (fragmentClass != null) {
                if (fragmentClass == TeacherHomeFragmentKT.class) {
                    return R.id.teacher_main_activity_bottom_tab_learn;
                } else if (fragmentClass == TeacherPersonalFragmentKT.class) {
                    return R.id.teacher_main_activity_bottom_tab_me;
                } else if (fragmentClass == TeacherPaperExaminationFragment.class) {
                    return R.id.teacher_main_activity_bottom_tab_paper_exam;
                } else if (fragmentClass == TeacherO2OSimplePersonalFragment.class) {
                    return R.id.teacher_main_activity_bottom_tab_o2o_me;
                } else if (fragmentClass == TeacherCheckFragment.class) {
                    return R.id.teacher_main_activity_bottom_tab_check;
                } else if (fragmentClass == PenFragment.class) {
                    return R.id.teacher_main_activity_bottom_tab_pen;
                }
            }
        }
        return 0;
    }

    /**
     * A null fragment, for a tab with no entry, is ignored. Switching hides the current fragment,
     * adds the new one if needed and shows it; tapping the current tab triggers a refresh instead.
     */
    private void showFragment(Fragment fragment, String tag) {
        if (fragment != null) {
            boolean isSameFragment = false;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (currentFragment != fragment) {
                // The tag is applied only when switching to a check fragment, not when the check
                // tab is already showing.
                if (!TextUtils.isEmpty(tag) && (fragment instanceof TeacherCheckFragment)) {
                    ((TeacherCheckFragment) fragment).setTabTag(tag);
                }
                if (!fragment.isAdded()) {
                    // Added under the tag selectedTabId, which is how initSelectedFragment and
                    // requestPenEntrance find it again after recreation.
                    ft.hide(currentFragment).add(R.id.main_activity_fragment_container, fragment, selectedTabId + "").show(fragment).commitAllowingStateLoss();
                } else {
                    ft.hide(currentFragment).show(fragment).commitAllowingStateLoss();
                }
                // Updated right after committing so the next switch hides the fragment now shown.
                currentFragment = fragment;
                if (currentFragment instanceof TeacherHomeFragmentKT) {
                    SensorsDataAPIManager.onlineEn_Homepage_load();
                }

                if (currentFragment instanceof PenFragment) {
                    SensorsDataAPIManager.onlineEn_smartpen_clk("智能笔");
                }
            } else {
                isSameFragment = true;
            }
            // 重复点击当前tab时刷新页面
            if (isSameFragment) {
                // Refresh on repeated tap; onRefresh is called with (1, 1).
                if (currentFragment instanceof TeacherPullToRefreshListener || currentFragment instanceof TeacherPersonalFragmentKT) {
                    ((TeacherPullToRefreshListener) currentFragment).onRefresh(1, 1);
                }
            }
        }
    }

    /**
     * 是否是纸质练习灰度用户
     */
    private boolean isO2oPaperUser(TeacherInfo teacherInfo) {
        // Example: gray mode off and redirectModule M_O2O_PAPER gives true; gray mode on, or a
        // null profile, gives false.
        return !isGrayMode && teacherInfo != null && Utils.isStringEquals(teacherInfo.redirectModule, "M_O2O_PAPER");
    }

    /**
     * Shows the dialog for a code decoded from the clipboard, after clearing the clipboard so the
     * next resume does not decode the same code again.
     */
    protected void showAmbushOrderDialog(final AmbushCodeBean ambushCode) {
        if (isFinishing()) {
            return;
        }

        final String linkUrl = ambushCode.getLinkUrl();

        DecodeAmbushManager.INSTANCE.clearClipboard(this);
        // Builds the dialog on the main thread whatever thread delivered the code.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only one code dialog at a time: a visible older one is dismissed first.
                if (mAmbushOrderDialog != null && mAmbushOrderDialog.isShowing()) {
                    mAmbushOrderDialog.dismiss();
                }
                // A supported code gets the server image, text and button; its positive button
                // routes to linkUrl with extras passed as load_url.
                if (ambushCode.subjectSupport) {
                    mAmbushOrderDialog = BaseCustomDialog.getAmbushOrderDialog(TeacherMainActivity.this, ambushCode.getImgUrl(), ambushCode.getContent(),
                            ambushCode.getBtnContent(), new DialogFactory.DialogOnClickListener() {

                                @Override
                                public void onClick() {
                                }
                            }, new DialogFactory.DialogOnClickListener() {

                                @Override
                                public void onClick() {
                                    String extraString = ambushCode.extras == null ? "" : ambushCode.extras.toString();
                                    YQRouter.getIntance().build(linkUrl)
                                            .withString("load_url", extraString)
                                            .navigation(TeacherMainActivity.this, new NavigationCallback() {
                                                @Override
                                                public void onFound(Postcard postcard) {
                                                }

                                                @Override
                                                public void onLost(Postcard postcard) {
                                                    // Called when the router finds no route for linkUrl.
                                                    showUpdateDialog();
                                                }

                                                @Override
                                                public void onArrival(Postcard postcard) {
                                                }
                                            });
                                }
                            }, false);
                } else {//不匹配的场景
                    // Other codes show a bundled error image, addressed by an android.resource URI
                    // built from the drawable's package, type and entry name, with a fixed button
                    // and no listeners.
                    Uri imageUrl = Uri.parse("android.resource://" + getResources().getResourcePackageName(com.sybelio.library.teacher_base_library.R.drawable.icon_open_homework_key_error)
                            + '/' + getResources().getResourceTypeName(com.sybelio.library.teacher_base_library.R.drawable.icon_open_homework_key_error) + '/' + getResources().getResourceEntryName(com.sybelio.library.teacher_base_library.R.drawable.icon_open_homework_key_error));
                    mAmbushOrderDialog = BaseCustomDialog.getAmbushOrderDialog(TeacherMainActivity.this, imageUrl.toString(), ambushCode.getContent(),
                            "我知道了", null, null, false);
                }
                mAmbushOrderDialog.show();

            }
        });
    }

    @Override
    public void onClickBackListener(int backType) {
    }

    //纸质导航tab--S
    private TeacherNotificationTextView o2oMeTab = null;
    //纸质导航tab--E
}
