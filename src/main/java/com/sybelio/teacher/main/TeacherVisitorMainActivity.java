/*
 * Hosts a teacher app's main screen as a bottom tab bar over one fragment container, with one
 * fragment per tab. onCreate reads the login state, the cached teacher info and the paper-exam
 * mode, then builds or restores the tab fragments in fragmentsByTab. It then decides which tabs
 * are visible and picks the starting tab from the intent, the saved state or a default. Taps,
 * incoming intents and EventCenterManager events all reach showFragment, which hides the current
 * fragment and shows or adds the target. The same path refreshes a fragment when its tab is tapped
 * again. After privacy consent, a handler message runs a throttled storage-permission check, and a
 * popup chain may open a web page.
 */
package com.sybelio.teacher.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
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

import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.listener.DialogClickListener;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TaskSystemManager;
import com.sybelio.library.teacher_base_library.manager.TeacherPopupDialogManager;
import com.sybelio.library.teacher_base_library.manager.TeacherPopupManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.popup.TeacherPopupApiResponseData;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.AmbushOrderDialog;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.main.o2o.TeacherO2OSimplePersonalFragment;
import com.sybelio.teacher.main.o2o.TeacherPaperExaminationFragment;
import com.sybelio.teacher.manager.OpenAppManager;
import com.sybelio.teacher.view.ReportSelectViewKT;
import com.sybelio.teacher.view.TeacherNotificationTextView;
import com.sybelio.teacher.view.TeacherPullToRefreshListener;
import com.sybelio.teacher.webview.TeacherCommonWebViewActivity;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.PermissionUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.Iterator;
import java.util.Map;

/**
 * Activity behind the main tab screen; it also acts as the popup callback and the header back
 * listener. selectedTabId, currentFragment and fragmentsByTab must stay consistent:
 * currentFragment is the value stored under selectedTabId once a switch commits.
 */
public class TeacherVisitorMainActivity extends MyBaseFragmentActivity implements View.OnClickListener, TeacherPopupManager.OnPopupCallbackLintener, TeacherCommonHeaderView.OnClickBackListener {

    private static final String TAG = TeacherVisitorMainActivity.class.getSimpleName();

    /**
     * Logging through this instance is gated by the constant D in onCreate and onNewIntent.
     */
    private final YrLogger logger = new YrLogger("TeacherMainActivity");
    /**
     * Maps a tab view id to its fragment. SparseArray keeps keys sorted, so index loops run in
     * ascending id order, not the order the tabs appear on screen. The same id, as a string, is
     * the fragment's tag in the FragmentManager.
     */
    private final SparseArray<Fragment> fragmentsByTab = new SparseArray<Fragment>();
    /**
     * Cached once in onCreate before initFragments. isPaperExamMode reads this field, so calling
     * it before that assignment sees false.
     */
    private boolean isGrayTeacherApp;

    /**
     * Intent extra key whose value is a Class object. getTabIdFromIntent maps it to a tab id.
     */
    public static final String FRAGMENT_OPEN_TYPE = "fragment_open_type";

    private String thirdPackageName;
    private String thirdDownloadUrl;
    private TeacherBaseDialog permissionDialog;

    private Fragment currentFragment;

    private static final String LAST_SELECT_TAB_KEY = "last_select_fragment_tag";

    private TeacherInfo teacherInfo;
    public AmbushOrderDialog mAmbushOrderDialog;

    /**
     * Message what == 1 runs the storage-permission check. onAgreePrivacy sends it, and onDestroy
     * clears any still queued.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                initStatusBarHeight();
            }
        }
    };

    /**
     * Subscribes this activity to three event ids. onDestroy unregisters the same three, so the
     * two lists must change together.
     */
    private void addListener() {
        EventCenterManager.addEventListener(5031, this);
        EventCenterManager.addEventListener(5039, this);
        EventCenterManager.addEventListener(5041, this);
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        super.onHandleEvent(eventMessage);

        // Events 5031 and 5041 only reset the icon of the me and check tab. Event 5039 switches to
        // the check tab through selectTab, which shows nothing if no check fragment was
        // registered.
        switch (eventMessage.mEvent) {
            case 5031:
                meTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.teacher_tabbar_me, 0, 0);
                break;
            case 5039:
                selectTab(checkTab);
                break;
            case 5041:
                checkTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.teacher_tabbar_check, 0, 0);
                break;
            default:
                break;
        }
    }

    private View selectedTabView = null;
    private int selectedTabId = 0;
    private TeacherNotificationTextView learnTab = null;
    private TeacherNotificationTextView meTab = null;
    private TeacherNotificationTextView checkTab = null;
    private TeacherNotificationTextView paperExamTab = null;
    private TeacherNotificationTextView o2oMeTab = null;
    private TeacherNotificationTextView penTab = null;

    private LinearLayout bottomTabLayout = null;

    /**
     * Time of the last back press that showed the exit toast. Zero means none yet, so the first
     * press always shows the toast.
     */
    private long lastBackPressTime = 0;

     /**
      * Picks the tab named by the "keys" extra and passes the "tag" extra on to it. A tab that is
      * GONE or INVISIBLE is ignored, so a key for a hidden tab leaves the current tab in place.
      */
     private void selectTabFromIntent(Intent intent) {
        View selectedView = getTabViewForIntent(intent);
        String tag = intent.getStringExtra("tag");
        if (selectedView != null && selectedView.getVisibility() == View.VISIBLE) {
            selectTabWithTag(selectedView, tag);
        }
    }

    /**
     * Publishes the tab bar's height and screen position into static fields of ReportSelectViewKT
     * for other views to read. A positive stored height means a listener was already registered,
     * so later calls return early.
     */
    private void recordTabLayoutGeometry() {
        if (ReportSelectViewKT.getTAB_LAYOUT_HEIGHT() > 0) {
            return;
        }
        int[] location = new int[2];
        // Before the first layout pass these reads give zero. The global layout listener below
        // overwrites them with real values on every later layout.
        bottomTabLayout.getLocationOnScreen(location);
        ReportSelectViewKT.setTAB_LAYOUT_HEIGHT(bottomTabLayout.getHeight());
        ReportSelectViewKT.setTAB_LAYOUT_POINTF(new PointF(location[0], location[1]));
        ViewTreeObserver viewTreeObserver = bottomTabLayout.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] newLocation = new int[2];
                bottomTabLayout.getLocationOnScreen(newLocation);
                ReportSelectViewKT.setTAB_LAYOUT_HEIGHT(bottomTabLayout.getHeight());
                ReportSelectViewKT.setTAB_LAYOUT_POINTF(new PointF((float) newLocation[0], (float) newLocation[1]));
            }
        });
    }

    /**
     * Wires click handling on all six tab views and sets their visibility. It reads teacherInfo,
     * which initFragments assigns, so onCreate must call initFragments first. The pen tab's
     * visibility is never changed here and keeps whatever the layout gives it.
     */
    private void initBottomTabs() {
        learnTab = (TeacherNotificationTextView) findViewById(R.id.teacher_main_activity_bottom_tab_learn);
        learnTab.setOnClickListener(this);
        learnTab.setStatusId(R.drawable.teacher_tabbar_learn, R.drawable.teacher_tabbar_learn_reddot);
        // Gives the learn tab a plain and a red-dot drawable and lets it listen for notification
        // event 2001 to switch between them. onDestroy releases it through onDestory.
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

        // Visible tab sets: logged out shows learn and me. Paper-exam mode shows paper exam and
        // o2o me. Otherwise it shows learn, check and me, plus paper exam only when isScanFlag is
        // set. This must match the fragments registered in initFragments.
        if (!UserInfoManager.isLogin()) {
            learnTab.setVisibility(View.VISIBLE);
            meTab.setVisibility(View.VISIBLE);
            checkTab.setVisibility(View.GONE);
            paperExamTab.setVisibility(View.GONE);
            o2oMeTab.setVisibility(View.GONE);
        } else {
            if (isPaperExamMode(teacherInfo)) {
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
                paperExamTab.setVisibility(teacherInfo != null && teacherInfo.isScanFlag ? View.VISIBLE : View.GONE);
                if (teacherInfo != null) {
                    // Both guide flags are stored per user, with user_id inside the preference
                    // key. checkGroupGuideSeen is read later by onClick to decide whether the
                    // check tab's red dot still needs clearing.
                    boolean newStudentGroupFlag = SharedPreferencesManager.getBoolean("shared_preferences_set", "h5_preview_guide_"+teacherInfo.user_id +"_new_student_group",false);
                    checkGroupGuideSeen = SharedPreferencesManager.getBoolean("shared_preferences_set", "h5_preview_guide_"+teacherInfo.user_id +"_new_check_group",false);
                    if (newStudentGroupFlag) {
                        meTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.teacher_tabbar_me, 0, 0);
                    }
                    if (checkGroupGuideSeen) {
                        checkTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.teacher_tabbar_check, 0, 0);
                    } else {
                        checkTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.teacher_tabbar_check_reddot, 0, 0);
                    }
                }
            }
        }
        // Looked up last, after the visibility changes, so the recorded geometry comes from the
        // final tab set.
        bottomTabLayout = (LinearLayout) findViewById(R.id.main_activity_bottom_tab);
        recordTabLayoutGeometry();
    }

    /**
     * Creates the permission-denied dialog once and reuses it. The positive button opens the
     * system permission manager, and the negative button does nothing. The isShowing check stops a
     * second show while it is already on screen.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new TeacherBaseDialog(TeacherVisitorMainActivity.this, "权限提醒", "老师端的手机内存读写权限已经被禁止，会影响您的正常使用，请开启该权限，谢谢",
                    new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            PermissionUtils.gotoPermissionManager(TeacherVisitorMainActivity.this);
                        }
                    }, new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {

                }
            }, false, "去开启", "本次忽略");
        }
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }

    private boolean isGrayTeacherApp() {
        return SharedPreferencesManager.getBoolean("shared_preferences_set", "shared_preferences_teacher_app_gray", false);
    }

    /**
     * True only when the gray-app flag is off and the teacher's redirectModule equals
     * "M_O2O_PAPER". A null teacherInfo always gives false.
     */
    private boolean isPaperExamMode(TeacherInfo teacherInfo) {
        return !isGrayTeacherApp && (teacherInfo != null && Utils.isStringEquals(teacherInfo.redirectModule, "M_O2O_PAPER"));
    }

    /**
     * Receives popups requested in onAgreePrivacy. A finishing activity is skipped so no dialog is
     * shown on a closing window.
     */
    @Override
    public void callbackMessage(TeacherPopupApiResponseData.PopupMessage popupMessage) {
        if (isFinishing()){
            return;
        }

        TeacherPopupDialogManager.showDialog(TeacherVisitorMainActivity.this, popupMessage, new DialogClickListener() {
            @Override
            public void positiveListener(Map<String, Object> params) {
                String url = null;

                // Scans the button parameters for the "h5Url" entry. If that key is present with a
                // null value, the whole handler returns and nothing opens. A missing key leaves
                // url null, and the empty check below also skips launching.
                Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, Object> entry = it.next();

                    if (Utils.isStringEquals(entry.getKey(), "h5Url")) {
                        if (entry.getValue() == null) {
                            return;
                        }
                        url = (String) entry.getValue();
                    }
                }
                if (!Utils.isStringEmpty(url)) {
                    Intent commonWebviewIntent = new Intent(TeacherVisitorMainActivity.this,
                            TeacherCommonWebViewActivity.class);
                    // The web page opens with key_show_title set to 0 and the found url as
                    // load_url.
                    commonWebviewIntent.putExtra("key_show_title", 0);
                    commonWebviewIntent.putExtra("load_url", url);
                    startActivity(commonWebviewIntent);
                }
            }

            @Override
            public void negativeListener() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data );
    }

    /**
     * Runs after privacy consent. It first handles the launch intent through OpenAppManager. It
     * then queues the permission check on the handler rather than calling it inline. Last, it
     * requests tasks for "english", and the popup request starts only when that completes, so
     * popups follow task loading.
     */
    @Override
    public void onAgreePrivacy() {
        OpenAppManager.handleOpenApp(this, getIntent());
        messageHandler.sendEmptyMessage(1);
        TaskSystemManager.getInstance().request(this, "english", new TaskSystemManager.TaskSystemListener() {
            @Override
            public void onComplete() {
                TeacherPopupManager.getInstance().request(TeacherVisitorMainActivity.this);
            }
        });
    }

    /**
     * Two-press exit with a 2000 ms window. A press at t shows the toast and records t. A second
     * press at t+1500 flushes logs, finishes and kills the process. One at t+2500 shows the toast
     * again and restarts the window.
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime > 2 * 1000) {
            YQZYToast.getCustomToast("再点一次退出程序!").show();
            lastBackPressTime = currentTime;
        } else {
            YrLogger.flush(null);
            this.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    private boolean checkGroupGuideSeen = false;

    /**
     * selectTab runs first, so selectedTabId below already holds the tapped tab's id. Only the
     * check tab has extra work: clearing its red dot and saving the per-user seen flag when the
     * guide was not yet seen at startup.
     */
    @Override
    public void onClick(View v) {
        if (v != null) {
            selectTab(v);

            int tagId = selectedTabId;
            if (tagId == R.id.teacher_main_activity_bottom_tab_learn) {
            } else if (tagId == R.id.teacher_main_activity_bottom_tab_me) {
            } else if (tagId == R.id.teacher_main_activity_bottom_tab_paper_exam) {
            } else if (tagId == R.id.teacher_main_activity_bottom_tab_check) {
                if (!checkGroupGuideSeen) {
                    checkTab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.teacher_tabbar_check, 0, 0);
                    // Without teacherInfo there is no user_id for the key, so only the icon
                    // changes and nothing is saved.
                    if (teacherInfo != null) {
                        SharedPreferencesManager.putBoolean("shared_preferences_set", "h5_preview_guide_" + teacherInfo.user_id + "_new_check_group", true);
                    }
                }
            }
        }
    }


    /**
     * Compile-time switch for the lifecycle log lines in onCreate and onNewIntent.
     */
    private final boolean D = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (D) {
            logger.i("onCreate");
        }
        setContentView(R.layout.teacher_activity_main);

        // Third-party package name and download URL. Used below only on a fresh create, to open or
        // download that app.
        thirdPackageName = getIntent().getStringExtra("key_third_package_name");
        thirdDownloadUrl = getIntent().getStringExtra("key_third_download_url");

        isGrayTeacherApp = isGrayTeacherApp();
        // A tab forced by FRAGMENT_OPEN_TYPE wins over the saved tab. initFragments reads the
        // saved tab only when this returns 0.
        selectedTabId = getTabIdFromIntent(getIntent());

        // Must run before initBottomTabs, because it loads teacherInfo, and after the gray flag is
        // cached, because isPaperExamMode needs it.
        initFragments(savedInstanceState);
        if (MiddleTeacherConfig.isDebugMode()) {
            // WebView remote debugging is turned on only in debug builds and on API 19 or later,
            // where the static method exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }

        // The savedInstanceState == null check keeps a recreation, such as after rotation, from
        // launching the third-party app a second time.
        if (getIntent() != null && savedInstanceState == null && !Utils.isStringEmpty(thirdPackageName)) {
            ToolUtil.openOrDownloadThirdApp(TeacherVisitorMainActivity.this, thirdPackageName, thirdDownloadUrl);
        }

        initBottomTabs();
        addListener();

        // Runs after initBottomTabs, because the "keys" lookup returns the tab fields, which are
        // null until that method assigns them.
        selectTabFromIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (meTab != null) {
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

        if (messageHandler != null) {
            // Passing null removes every pending message and callback, so a queued permission
            // check cannot run after destruction.
            messageHandler.removeCallbacksAndMessages(null);
        }
        EventCenterManager.deleteEventListener(5031, this);
        EventCenterManager.deleteEventListener(5039, this);
        EventCenterManager.deleteEventListener(5041, this);

    }

    /**
     * setIntent makes later getIntent calls, such as in onAgreePrivacy, see this newest intent.
     * The FRAGMENT_OPEN_TYPE tab switches only when it names a known tab that is not already
     * selected. The "keys" extra is then applied on top, so it can override that choice.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (D) {
            logger.i("onNewIntent");
        }
        int tab = getTabIdFromIntent(intent);
        if (tab != 0 && tab != selectedTabId) {
            selectTab(findViewById(tab));
        }

        selectTabFromIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Handles only request code 1 for WRITE_EXTERNAL_STORAGE, the request made in
     * initStatusBarHeight. A denial records the current time, which quiets that check for two
     * days, and shows the explanation dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1 && permissions.length > 0 && permissions[0].contains("WRITE_EXTERNAL_STORAGE")) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                SharedPreferencesManager.putLong("shared_preferences_set", "last_permission_hint", System.currentTimeMillis());
                showPermissionDialog();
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

    }

    /**
     * Saves the selected tab id. initFragments restores it when the activity is recreated and the
     * intent names no tab.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(LAST_SELECT_TAB_KEY, selectedTabId);

        super.onSaveInstanceState(outState);
    }

    /**
     * Loads teacherInfo, settles selectedTabId, fills fragmentsByTab and commits the first
     * fragment transaction. After a recreation, the FragmentManager has already restored
     * fragments, so they are found again by their tab-id tag instead of being created twice.
     */
    private void initFragments(Bundle savedInstanceState) {
        teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        // The intent took no tab, so use the saved tab, or on a fresh start the mode default:
        // paper exam in paper-exam mode, learn otherwise.
        if (selectedTabId == 0) {
            if (savedInstanceState != null) {
                selectedTabId = savedInstanceState.getInt(LAST_SELECT_TAB_KEY);
            } else {
                if (isPaperExamMode(teacherInfo)) {
                    selectedTabId = R.id.teacher_main_activity_bottom_tab_paper_exam;
                } else {
                    selectedTabId = R.id.teacher_main_activity_bottom_tab_learn;
                }
            }
        }

        // Registers only the tabs that initBottomTabs makes visible for this mode. Values are null
        // wherever the FragmentManager holds no fragment under that tag.
        if (isPaperExamMode(teacherInfo)) {
            fragmentsByTab
                    .put(R.id.teacher_main_activity_bottom_tab_paper_exam, getSupportFragmentManager().findFragmentByTag(""
                            + R.id.teacher_main_activity_bottom_tab_paper_exam));
            fragmentsByTab
                    .put(R.id.teacher_main_activity_bottom_tab_o2o_me, getSupportFragmentManager().findFragmentByTag(""
                            + R.id.teacher_main_activity_bottom_tab_o2o_me));

        } else {
            fragmentsByTab
                    .put(R.id.teacher_main_activity_bottom_tab_learn, getSupportFragmentManager().findFragmentByTag(""
                            + R.id.teacher_main_activity_bottom_tab_learn));
            fragmentsByTab
                    .put(R.id.teacher_main_activity_bottom_tab_check, getSupportFragmentManager().findFragmentByTag(""
                            + R.id.teacher_main_activity_bottom_tab_check));
            if (teacherInfo != null && teacherInfo.isScanFlag) {
                fragmentsByTab
                        .put(R.id.teacher_main_activity_bottom_tab_paper_exam, getSupportFragmentManager().findFragmentByTag(""
                                + R.id.teacher_main_activity_bottom_tab_paper_exam));
            }
            fragmentsByTab
                    .put(R.id.teacher_main_activity_bottom_tab_me, getSupportFragmentManager().findFragmentByTag(""
                            + R.id.teacher_main_activity_bottom_tab_me));

        }

        // Creates a fragment for each registered tab that has none yet. The learn and me tabs get
        // the visitor variants of the home and personal fragments.
        for (int i = 0; i < fragmentsByTab.size(); i++) {
            if (fragmentsByTab.valueAt(i) == null) {
                int key = fragmentsByTab.keyAt(i);
                if (key == R.id.teacher_main_activity_bottom_tab_me) {
                    fragmentsByTab.setValueAt(i, new TeacherVisitorPersonalFragmentKT());
                } else if (key == R.id.teacher_main_activity_bottom_tab_learn) {
                    fragmentsByTab.setValueAt(i, new TeacherVisitorHomeFragmentKT());
                } else if (key == R.id.teacher_main_activity_bottom_tab_paper_exam) {
                    fragmentsByTab.setValueAt(i, new TeacherPaperExaminationFragment());
                } else if (key == R.id.teacher_main_activity_bottom_tab_o2o_me) {
                    fragmentsByTab.setValueAt(i, new TeacherO2OSimplePersonalFragment());
                } else if (key == R.id.teacher_main_activity_bottom_tab_check) {
                    fragmentsByTab.setValueAt(i, new TeacherCheckFragment());
                }
            }
        }

        // The chosen tab may have no fragment in this mode, for example a check tab requested
        // while in paper-exam mode. In that case it falls back to the mode's default tab and logs
        // the requested fragment's class name with the redirect module.
        currentFragment = fragmentsByTab.get(selectedTabId);
        if (currentFragment == null) {
            if (isPaperExamMode(teacherInfo)) {
                selectedTabId = R.id.teacher_main_activity_bottom_tab_paper_exam;
            } else {
                selectedTabId = R.id.teacher_main_activity_bottom_tab_learn;
            }
            currentFragment = fragmentsByTab.get(selectedTabId);

            if (getIntent() != null && getIntent().getSerializableExtra(FRAGMENT_OPEN_TYPE) != null) {
                TeacherStatisticsManager.onEventInfo("mainIntent", "selectType", ((Class) getIntent()
                        .getSerializableExtra(FRAGMENT_OPEN_TYPE)).getSimpleName(), teacherInfo != null ? teacherInfo.redirectModule : "other");
            }
        }

        // On a fresh start, only the selected fragment is added, tagged with its tab id. The
        // others are added lazily by showFragment on first selection.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_activity_fragment_container, currentFragment, selectedTabId + "")
                    .commitAllowingStateLoss();
        } else {
            // On recreation, the restored fragments are already attached. Only visibility is
            // reset: the selected one is shown and every other added one is hidden, so two cannot
            // overlap.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            //show selectedTabFragment
            for (int i = 0; i < fragmentsByTab.size(); i++) {
                if (fragmentsByTab.keyAt(i) == selectedTabId) {
                    fragmentTransaction.show(fragmentsByTab.valueAt(i));
                } else {
                    if (fragmentsByTab.valueAt(i).isAdded()) {
                        fragmentTransaction.hide(fragmentsByTab.valueAt(i));
                    }
                }
            }
            fragmentTransaction.commitAllowingStateLoss();
        }

        // Also applies when selectedTabId was changed by the fallback above, so the highlighted
        // tab matches the shown fragment.
        setSelectedTabView(findViewById(selectedTabId));
    }

    /**
     * Maps the "keys" extra to a tab view. Two pairs of keys share a tab: "paper_report_page" and
     * "oto_home_page" both give the paper exam tab, and "me_page" and "oto_me_page" both give the
     * me tab. An unknown or missing key gives null.
     */
    private View getTabViewForIntent(Intent intent) {

        String keys = intent.getStringExtra("keys");

        View selectedView = null;
        if (Utils.isStringEquals(keys, "home_page")) {
            selectedView = learnTab;
        } else if (Utils.isStringEquals(keys, "check_exercises_page")) {
            selectedView = checkTab;
        } else if (Utils.isStringEquals(keys, "paper_report_page")) {
            selectedView = paperExamTab;
        } else if (Utils.isStringEquals(keys, "me_page")) {
            selectedView = meTab;
        } else if (Utils.isStringEquals(keys, "oto_home_page")) {
            selectedView = paperExamTab;
        } else if (Utils.isStringEquals(keys, "oto_me_page")) {
            selectedView = meTab;
        } else if (Utils.isStringEquals(keys, "dot_pen")) {
            selectedView = penTab;
        } else {
            selectedView = null;
        }

        return selectedView;
    }

    /**
     * Decides whether to ask for storage permission. It is quiet for 2 * 24 * 3600 * 1000 =
     * 172,800,000 ms, or two days, after a denial. Per app version, the first call only records a
     * timestamp. The request is made only once two days have passed since that first call.
     */
    private void initStatusBarHeight() {
        long lastPermissionHingTime = SharedPreferencesManager.getLong("shared_preferences_set", "last_permission_hint", 0);
        if (System.currentTimeMillis() - lastPermissionHingTime < 2 * 24 * 3600 * 1000) {
            return;
        }

        String versionName = Utils.getVersionName(ContextProvider.getApplicationContext());
        long showTime = SharedPreferencesManager.getLong("shared_preferences_service_protect_dialog_storage",
                "shared_preferences_service_protect_dialog_storage" + "_" + versionName, -1);
        // -1 means this version has no stored timestamp yet. Storing now and returning delays the
        // first request on each new version.
        if (showTime == -1) {
            SharedPreferencesManager.putLong("shared_preferences_service_protect_dialog_storage",
                    "shared_preferences_service_protect_dialog_storage" + "_" + versionName, System.currentTimeMillis());
            return;
        }
        if (System.currentTimeMillis() - showTime >= 2 * 24 * 3600 * 1000) {
            PermissionUtils.checkAndApplyfPermissionActivity(this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                    1);
        }
    }

    /**
     * Moves the selected state from the previous tab view to this one. A null view is ignored, and
     * reselecting the same view changes nothing.
     */
    private void setSelectedTabView(View view) {
        if (view != null) {
            if (selectedTabView != null) {
                if (selectedTabView == view) {
                    return;
                }
                selectedTabView.setSelected(false);
            }
            view.setSelected(true);
            selectedTabView = view;
        }
    }

    /**
     * selectedTabId must be set before showFragment, because showFragment uses it as the tag when
     * it adds a fragment. A tab with no registered fragment, such as the pen tab, changes
     * selection and the id but leaves the shown fragment as it is.
     */
    private void selectTab(View view) {
        setSelectedTabView(view);
        selectedTabId = view.getId();

        showFragment(fragmentsByTab.get(selectedTabId), "");
    }

    /**
     * Same as selectTab, but passes a tag through to the check fragment.
     */
    private void selectTabWithTag(View view, String tag) {
        setSelectedTabView(view);
        selectedTabId = view.getId();

        showFragment(fragmentsByTab.get(selectedTabId), tag);
    }

    /**
     * Returns the tab id for the FRAGMENT_OPEN_TYPE class, or 0 when there is no intent, no extra
     * or an unmatched class. Callers treat 0 as meaning no tab was requested.
     */
    private int getTabIdFromIntent(Intent intent) {
        if (intent != null) {
            Class openType = (Class) intent.getSerializableExtra(FRAGMENT_OPEN_TYPE);
            if (openType != null) {
                if (openType == TeacherHomeFragmentKT.class) {
                    return R.id.teacher_main_activity_bottom_tab_learn;
                } else if (openType == TeacherPersonalFragmentKT.class) {
                    return R.id.teacher_main_activity_bottom_tab_me;
                } else if (openType == TeacherPaperExaminationFragment.class) {
                    return R.id.teacher_main_activity_bottom_tab_paper_exam;
                } else if (openType == TeacherO2OSimplePersonalFragment.class) {
                    return R.id.teacher_main_activity_bottom_tab_o2o_me;
                } else if (openType == TeacherCheckFragment.class) {
                    return R.id.teacher_main_activity_bottom_tab_check;
                }
            }
        }

        return 0;
    }

    /**
     * Switches the container to the given fragment. It adds the fragment under the current tab-id
     * tag if it is not yet attached, and hides the old one. commitAllowingStateLoss lets a switch
     * triggered after the state was saved still commit instead of throwing. A null fragment does
     * nothing.
     */
    private void showFragment(Fragment fragment, final String tag) {
        if (fragment == null) {
            return;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        boolean needFinishRefresh = false;
        if (currentFragment != fragment) {
            // The tag is set before the transaction commits, so the check fragment already has it
            // when it becomes visible.
            if (!TextUtils.isEmpty(tag) && fragment instanceof TeacherCheckFragment) {
                ((TeacherCheckFragment) fragment).setTabTag(tag);
            }
            if (!fragment.isAdded()) {
                fragmentTransaction.hide(currentFragment).add(R.id.main_activity_fragment_container, fragment,
                        selectedTabId + "").show(fragment).commitAllowingStateLoss();
            } else {
                fragmentTransaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            }

            currentFragment = fragment;
            // Analytics for a home page load fire only when an actual switch lands on a
            // TeacherHomeFragmentKT.
            if (fragment instanceof TeacherHomeFragmentKT) {
                SensorsDataAPIManager.onlineEn_Homepage_load();
            }
        } else {
            // tapping the already selected tab refreshes it
            needFinishRefresh = true;
        }


        // When the target is already showing, a refresh is triggered with arguments (1, 1) instead
        // of a transaction.
        if (needFinishRefresh) {
            if (currentFragment instanceof TeacherPullToRefreshListener
                    || currentFragment instanceof TeacherPersonalFragmentKT) {
                ((TeacherPullToRefreshListener) currentFragment).onRefresh(1, 1);
            }
        }
    }

    @Override
    public void onClickBackListener(int code) {

    }
}
