/*
 * Hosts a teacher-side web page inside a fragment and acts as the native end of its JavaScript
 * bridge. Loading goes through loadFinalUrl, which resets the renderFinished, loadTimedOut and
 * pageLoadFailed flags and shows the loading state. onPageLoadError, onPageLoadSuccess,
 * onFinishRender and the optional timeout then decide whether the web view or the error view is
 * shown. Bridge methods receive JSON strings, mostly move to the main thread with runOnUiThread,
 * and open native screens, dialogs, sharing, photo and voice capture or video playback. Results go
 * back to the page as custom or trigger events, and the fourteen event-center ids registered in
 * onCreateView and removed in onDestroy are relayed to the page or close the host activity.
 */
package com.sybelio.teacher.webview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import com.umeng.analytics.MobclickAgent;
import com.sybelio.config.BaseConfig;
import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.library.audioplayer1.AudioPlayManager;
import com.sybelio.library.audioplayer1.OnPerpareLoadedListener;
import com.sybelio.library.audioplayer1.bridge.AudioPlay1Bridge;
import com.sybelio.download.CacheResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.framgent.AbstractJsBridgeWebViewFragment;
import com.sybelio.library.framgent.BaseNativeCallJsFunctionName;
import com.sybelio.library.framgent.trigger.JsCustomEventMessage;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.share.YQShareManager;
import com.sybelio.library.teacher_base_library.bean.MIddleFromJSVoiceItem;
import com.sybelio.library.teacher_base_library.bean.RouterClassDetailParamsBean;
import com.sybelio.library.teacher_base_library.bean.RouterMainSetHWParamsBean;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.MiddleTeacherTimeout60Dialog;
import com.sybelio.library.teacher_base_library.dialog.MiddleTeacherTimeout90Dialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.QVMProtect;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.manager.UploadFileManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MyBaseFragmentActivity;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.library.teacher_base_library.service.IUserService;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.JumpUtils;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.CustomErrorView.ErrorViewState;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.NetworkUtils;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.TeacherInfoApiResponseData;
import com.sybelio.teacher.api.TeacherSessionLoginApiParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.audio.TeacherMediaPlayerActivity;
import com.sybelio.teacher.bean.AnswerDetailQueryByQuestionShowTypeNativeBean;
import com.sybelio.teacher.bean.AnswerDetailQueryByStudentBean;
import com.sybelio.teacher.bean.HomeworkUploadInfo;
import com.sybelio.teacher.bean.StudentFileInfo;
import com.sybelio.teacher.bean.TeacherCallBackJSItem;
import com.sybelio.teacher.bean.TeacherCallBackJSVoiceItem;
import com.sybelio.teacher.bean.TeacherFromJSPicItem;
import com.sybelio.teacher.bean.TeacherJSPicture;
import com.sybelio.teacher.bean.TeacherJSVoice;
import com.sybelio.teacher.bean.TeacherPicsFromJS;
import com.sybelio.teacher.bean.TeacherPracticeInfo;
import com.sybelio.teacher.bean.VedioPlayState;
import com.sybelio.teacher.constant.MainConstantData;
import com.sybelio.teacher.homework.assemble.TeacherAssembleQuestionsActivity;
import com.sybelio.teacher.homework.goal.TeacherSetGoalHomeworkActivity;
import com.sybelio.teacher.homework.normal.check.TeacherAnswerDetailQueryByStudentActivity;
import com.sybelio.teacher.homework.normal.check.TeacherTopicAnalysisActivity;
import com.sybelio.teacher.homework.normal.check.comment.AgainAnswerSelectStudentListActivity;
import com.sybelio.teacher.homework.normal.check.comment.TeacherSelectStudentActivity;
import com.sybelio.teacher.homework.normal.check.comment.TeacherSetCommentActivity;
import com.sybelio.teacher.homework.normal.set.TeacherHomeworkFeedbackActivity;
import com.sybelio.teacher.homework.normal.set.TeacherPublishHomeworkActivity;
import com.sybelio.teacher.homework.normal.set.TeacherQuestionDetailActivity;
import com.sybelio.teacher.homework.normal.set.TeacherSelectContentActivity;
import com.sybelio.teacher.homework.normal.set.TextbooksSyncSelectChapterActivity;
import com.sybelio.teacher.homework.normal.set.TextbooksSyncSelectTextbookActivity;
import com.sybelio.teacher.homework.normal.set.bean.TeacherSynSetBookSeriesInfoBean;
import com.sybelio.teacher.homework.vacation.TeacherVacationHomeworkListActivity;
import com.sybelio.teacher.image.HomeWorkTakeImageActivity;
import com.sybelio.teacher.image.ImageActivity;
import com.sybelio.teacher.image.UploadSuccessMessageData;
import com.sybelio.teacher.main.TeacherMainActivity;
import com.sybelio.teacher.manager.MiddleQuestionManager;
import com.sybelio.teacher.manager.OpenAppManager;
import com.sybelio.teacher.personal.TeacherAddrActivity;
import com.sybelio.teacher.personal.TeacherModifyPhoneActivity;
import com.sybelio.teacher.personal.classinfo.TeacherClazzInfoActivity;
import com.sybelio.teacher.personal.help.TeacherCustomerServiceActivity;
import com.sybelio.teacher.record.HomeWorkRecordingFragment;
import com.sybelio.teacher.score_detail.TeacherExamScoreDetailActivity;
import com.sybelio.teacher.share.TeacherShareActivity;
import com.sybelio.teacher.utils.DateTimePickDialogUtil;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.teacher.utils.ImageUtils;
import com.sybelio.teacher.view.gridview.TeacherShowGridInfoActivity;
import com.sybelio.utils.Base64;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;
import com.sybelio.webkit.NativeCallJsFunctionName;
import com.sybelio.webkit.NativeCallJsUtils;
import com.sybelio.webkit.WebViewJumpFilter;
import com.sybelio.webkit.hydra.IHydraWebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the common bridge interface, the header's back and right-button listener, the
 * event-center listener, the share-result listener and the audio prepare listener, so a single
 * instance is the callee for page calls, header clicks, app-wide events and share outcomes. Fields
 * such as source, confirmOnQuit, photoId and recordId are set by earlier bridge calls and read by
 * later events and by the back button, so their order matters.
 */
@QVMProtect
public class TeacherCommonWebViewFragment extends AbstractSpeechJsBridgeWebViewFragment implements
        CommonJsCallNativeInterface.CommonJsCallNativeFunction, TeacherCommonHeaderView.OnClickBackListener, EventCenterManager.OnHandleEventListener,
        YQShareManager.OnShareSuccessLinsenter, OnPerpareLoadedListener {

    private boolean resumeFlag = false;
    /**
     * Keys that subclasses and fillBundleParams read from a page's JSON request; of these, only
     * quitMsgKey and closeBtnKey are looked up in this class, inside fillBundleParams.
     */
    protected static final String urlKey = "url";
    protected static final String nameKey = "name";
    protected static final String stepKey = "step";
    protected static final String indexKey = "index";
    protected static final String initParamsKey = "initParams";
    /**
     * 屏幕显示方向
     */
    protected static final String orientationKey = "orientation";
    /**
     * 是否全屏
     */
    protected static final String fullScreenKey = "fullScreen";

    /**
     * 退出提示语
     */
    protected static final String quitMsgKey = "quitMsg";

    /**
     * 请求头 头部
     */
    protected static final String headersKey = "headers";
    /**
     * Extra request headers for the first load, taken from the "load_url_header" argument;
     * openOtherWebViewActivity fills that argument from the "headers" field of the page's JSON.
     */
    private String loadUrlHeader = "";
    /**
     * Comes from the "show_cart" argument. When it is false and the page asks for a cart UI other
     * than the listen-and-speak one, updateCart makes the host activity show the cart anyway.
     */
    private boolean cartVisible;
    /**
     * 关闭按钮位置
     */
    protected static final String closeBtnKey = "closeBtn";

    /**
     * Bundle key under which onSaveInstanceState stores the current url. onCreate reads it back so
     * that a recreated fragment reopens the page it was showing instead of the one in its
     * arguments.
     */
    private static final String saveCurrentUrlKey = "save_current_url";

    private static final String loadingState = "loading";
    private static final String loadedState = "loaded";
    private static final String playingState = "playing";
    private static final String pausedState = "paused";
    private static final String endedState = "ended";
    private static final String stopState = "stop";

    /**
     * Set from the "needCart" field in setTopBarInfo and forwarded as "show_cart" when the
     * header's right button opens ruleUrl in a new web activity.
     */
    private boolean needCart;
    /**
     * When true (set by setTopBarInfo's "needCallBack"), the header's right button sends
     * setTopBarInfoCallBack to the page instead of opening ruleUrl.
     */
    private boolean needTopBarCallback = false;

    protected TeacherCommonHeaderView headerView;

    /**
     * Overlay sharing the screen with the web view: LOADING while a page loads, ERROR with a
     * message and a tap-to-retry listener, SUCCESS once the web view is shown again.
     */
    private CustomErrorView errorView;
    /**
     * Target of the header's right button. nativeNeedInfo sets it from "ruleUrl", and
     * setTopBarInfo sets it from "nextAction" whenever the bar is shown, so whichever call came
     * last wins.
     */
    protected String ruleUrl = "";
    /**
     * Fixed title from "key_title". While it is non-empty, onReceivedTitle leaves the header text
     * alone; updateTitle replaces it.
     */
    private String title;
    /**
     * Title from "key_load_title". Once the page reports a usable title, this one is shown in its
     * place, and it also takes precedence over the fallback text used after a load failure.
     */
    protected String loadTitle = "";
    /**
     * Initially the "load_from" argument. shareInfo overwrites it with invite + 1 and uses it as
     * the key that picks the statistics tag for the share event.
     */
    private int loadFrom;
    private int titleVisibility;
    /**
     * Load timeout in milliseconds, from "key_load_timeout" (default 15000). scheduleLoadTimeout
     * raises any smaller value to 15000.
     */
    private long loadTimeout = 15 * 1000L;
    /**
     * Set by the timeout runnable. Once true, a late onFinishRender no longer reveals the page or
     * sets renderFinished; loadFinalUrl clears it for the next attempt.
     */
    private boolean loadTimedOut = false;
    /**
     * Set by onPageLoadError so that the timeout does not replace the error message, and so that
     * onReceivedTitle shows a generic title in place of the error page's own.
     */
    private boolean pageLoadFailed = false;
    /**
     * The first onResume follows creation, so the page is not told to refresh then; every later
     * resume, such as a return from another screen, calls notifyJsRefresh.
     */
    private boolean skipFirstResume = true;
    /**
     * 判断页面是否渲染完毕
     */
    protected boolean renderFinished = false;

    /**
     * False here. While false, scheduleLoadTimeout does nothing and onPageLoadSuccess shows the
     * page at once. When a subclass sets it, the page is revealed only by onFinishRender, unless
     * the timer fires first.
     */
    protected boolean timeoutEnabled = false;

    protected LinearLayout webViewParent;
    /**
     * The single loading dialog shared by showLoading, showRecordDeviceDialog and closeLoading.
     * Each of them dismisses a showing instance before replacing or hiding it, so no more than one
     * is left on screen.
     */
    private Dialog loadingDialog;

    /**
     * Height reported by the page through setScrollRegionHeight, kept for subclasses; 0 until the
     * page reports one.
     */
    protected int scrollRegionHeight = 0;

    /**
     * Id given by the page's take-photo request. An image upload event (5007) is passed back to
     * the page only when its id equals this value.
     */
    protected String photoId = "";
    /**
     * JSON with "method" and "params" from "key_load_js_params". After rendering, callLoadJsParams
     * calls that page function with those params.
     */
    protected String loadJsParams = "";

    /**
     * infoParam and requestCode come from "key_info" and "key_code" and are handed, along with the
     * upload manager's file size and name, to uploadFileCloudCallBack in onFinishRender.
     */
    private String infoParam;
    private int requestCode;
    /**
     * Color resource id for the error view's background; 0 means plain white. It is stored so that
     * a value set before the view exists is applied in onViewCreated.
     */
    private int errorBackgroundRes;

    /**
     * The open voice-recording panel, or null. onBackPressed closes it before any web navigation,
     * and the audio upload handler clears it after each upload result.
     */
    protected HomeWorkRecordingFragment recordingFragment;

    /**
     * Id of the current voice request from showVoicePanel. Audio upload events are matched against
     * it; while it is empty, any audio upload is accepted.
     */
    private String recordId = "";

    /**
     * Playback rate handed to child fragments as "key_voice_rate" through fillBundleParams.
     */
    protected float voiceRate = 1.6f;

    private boolean isPost;

    /**
     * Page-declared context set by externalConfig. Event 1023, event 1071 and the quit dialog each
     * behave differently for "winter_vacation", "dictationMvp" and "term_review".
     */
    private String source;

    /**
     * The page that opened this one ("key_source" in the arguments); statistics events carry it.
     */
    protected String eventSource;

    /**
     * 确定退出弹框(文本标题)
     */
    private String confirmTitle = "";

    /**
     * 确认退出
     */
    private String confirmQuitMsg;
    /**
     * Button captions for the quit-confirm dialog; an empty caption falls back to the built-in
     * confirm and cancel texts in showQuitConfirmDialog.
     */
    private String confirmLeftText;
    private String confirmRightText;
    /**
     * Names of page functions that the quit dialog calls from its buttons. A non-empty right one
     * replaces the default close behaviour of the confirm button.
     */
    private String leftCallbackMethod;
    private String rightCallbackMethod;

    /**
     * 是否需要确定退出时候的弹窗
     */
    private boolean confirmOnQuit = false;

    /**
     * Built on first use and then reused, so repeated requests from the page re-show the same
     * dialog instead of stacking new ones.
     */
    private MiddleTeacherTimeout60Dialog timeout60Dialog;
    private MiddleTeacherTimeout90Dialog timeout90Dialog;

    // 弹框
    private TeacherBaseDialog popupDialog;

    /**
     * Question-cart type from "key_question_type"; putCartType turns it into the "cart_type" entry
     * of extraParams.
     */
    private String questionType = "";

    /**
     * Cached copy of the stored flag that records whether the listen-and-speak guide has already
     * been shown.
     */
    private Boolean listenSpeakGuideShown = false;

    private final int firstModeValue = 2;

    private final int secondModeValue = 1;

    TeacherBaseDialog baseDialog;

    @Override
    protected void fillInitParams(final JSONObject initParams) {
        super.fillInitParams(initParams);
        ToolUtil.buildInitParams(initParams);
        try {
            // The status bar height is converted from pixels to dp before it goes to the page.
            initParams.put("status_bar_height", Utils.px2dip(StatusBarUtil.getStatusBarHeight(getActivity())));
            initParams.put("screen_density", DeviceInfo.getScreenDensity());
            // With no url there is no query to read, so privacy consent defaults to 1.
            if (TextUtils.isEmpty(url)) {
                initParams.put("isAgreePrivacy", 1);
            } else {
                try {
                    // The Android Uri reads a missing parameter as the default true and reads
                    // "false" or "0" as false; for example "?isAgreePrivacy=0" yields 0 and a url
                    // without the parameter yields 1.
                    boolean agreePrivacy = Uri.parse(url).getBooleanQueryParameter("isAgreePrivacy", true);
                    initParams.put("isAgreePrivacy", agreePrivacy ? 1 : 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                    initParams.put("isAgreePrivacy", 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void fillBundleParams(Bundle bundle, JSONObject json) {
        super.fillBundleParams(bundle, json);
        String quitText = json.optString(quitMsgKey);
        String closeBtnPos = json.optString(closeBtnKey);
        bundle.putFloat("key_voice_rate", voiceRate);
        bundle.putString("quit_msg", quitText);
        bundle.putString("key_close_btn_pos", closeBtnPos);
        bundle.putInt("key_show_title", 0);
    }

    @Override
    protected AbstractJsBridgeWebViewFragment createFragment(String loadUrl) {
        return new TeacherCommonWebViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every argument is read before putCartType runs, because putCartType depends on
        // questionType.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            loadTimeout = getArguments().getLong("key_load_timeout", 15 * 1000L);
            loadTitle = bundle.getString("key_load_title");
            titleVisibility = bundle.getInt("key_show_title", View.GONE);
            title = bundle.getString("key_title");
            loadFrom = bundle.getInt("load_from");
            isPost = bundle.getBoolean("key_is_post", false);
            loadJsParams = bundle.getString("key_load_js_params");
            loadUrlHeader = bundle.getString("load_url_header");
            cartVisible = bundle.getBoolean("show_cart", false);
            questionType = bundle.getString("key_question_type");
            requestCode = bundle.getInt("key_code");
            infoParam = bundle.getString("key_info");
            eventSource = bundle.getString("key_source");
            putCartType();
            // A relative address is prefixed with the configured base host. For example,
            // "/view/page" becomes baseHostUrl + "/view/page". Addresses starting with the app
            // scheme, "http" or "https" are kept as they are.
            if (!Utils.isStringEmpty(url) && !url.toLowerCase().startsWith(BaseConfig.YR_SMBLOG_SCHEME)
                    && !url.toLowerCase().startsWith("http")) {
                url = MiddleTeacherConfig.baseHostUrl + url;
            }
        }
        // A url saved by onSaveInstanceState overrides the one from the arguments; a missing saved
        // value keeps the argument url.
        if (null != savedInstanceState) {
            String tempUrl = savedInstanceState.getString(saveCurrentUrlKey);
            url = tempUrl == null ? url : savedInstanceState.getString(saveCurrentUrlKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 将自己注册
        View view = inflater.inflate(R.layout.teacher_fragment_base_webview, container, false);
        registerEventListeners();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        headerView = view.findViewById(R.id.teacher_base_webvew_title);
        headerView.setCenterTextColor(getResources().getColor(R.color.teacher_todo_title_color));
        headerView.setImageVisible(View.VISIBLE, View.GONE);
        headerView.setOnClickBackListener(this);
        // A subclass returning false from isShowTitle hides the header whatever "key_show_title"
        // asked for.
        headerView.setVisibility(isShowTitle() ? titleVisibility : View.GONE);
        if (null != title) {
            headerView.setCenterText(title);
        }

        webViewParent = (LinearLayout) view.findViewById(R.id.teacher_webview_parent);
        errorView = (CustomErrorView) view.findViewById(R.id.teacher_common_error_view);
        errorView.setLoadingText(getString(R.string.teacher_common_load_text));
        errorView.setLoadingTextColor(Color.BLACK);
        // A resource id of 0 means that no background color was set, so white is used.
        errorView.setBackgroundColor(errorBackgroundRes == 0 ? Color.WHITE : getResources().getColor(errorBackgroundRes));
    }

    /**
     * Whether the header above the page is shown (as "key_show_title" asks); a page that draws its
     * own title returns false.
     */
    protected boolean isShowTitle() {
        return true;
    }

    public void setErrorBackgroundColor(int errorColor) {
        // The id is also stored so that onViewCreated applies it if the view does not exist yet.
        errorBackgroundRes = errorColor;
        if (errorView != null)
            errorView.setBackgroundColor(getResources().getColor(errorBackgroundRes));
    }

    /**
     * Needs onViewCreated to have run first, since headerView is assigned there.
     */
    public void setHeaderVisible(int visibility) {
        headerView.setVisibility(visibility);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // The first resume is skipped; each later one tells the page to refresh through
        // REFRESH_PAGE.
        if (!skipFirstResume) {
            notifyJsRefresh();
        } else {
            skipFirstResume = false;
        }
        resumeFlag = false;
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onDestroy() {
        // The listener removal mirrors registerEventListeners; after that, event 1042 is broadcast
        // with no payload.
        deleteListener();
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1042));
        super.onDestroy();
    }

    protected String uploadRequestUrl() {
        // Relative upload path handed to the take-photo screen; subclasses can override it to
        // point elsewhere.
        return "v1/user/file/upload.vpage";
    }

    private void registerEventListeners() {
        // Each of the fourteen ids is routed to onHandleEvent, which dispatches on the numeric id.
        EventCenterManager.addEventListener(5009, this);
        EventCenterManager.addEventListener(1039, this);
        EventCenterManager.addEventListener(5007, this);
        EventCenterManager.addEventListener(1046, this);
        EventCenterManager.addEventListener(1048, this);
        EventCenterManager.addEventListener(1023, this);
        EventCenterManager.addEventListener(1066, this);
        EventCenterManager.addEventListener(1063, this);
        EventCenterManager.addEventListener(1019, this);
        EventCenterManager.addEventListener(5012, this);
        EventCenterManager.addEventListener(1071, this);
        EventCenterManager.addEventListener(5017, this);
        EventCenterManager.addEventListener(1072, this);
        EventCenterManager.addEventListener(5049, this);
    }

    private void deleteListener() {
        EventCenterManager.deleteEventListener(5009, this);
        EventCenterManager.deleteEventListener(1039, this);
        EventCenterManager.deleteEventListener(5007, this);
        EventCenterManager.deleteEventListener(1046, this);
        EventCenterManager.deleteEventListener(1048, this);
        EventCenterManager.deleteEventListener(1023, this);
        EventCenterManager.deleteEventListener(1066, this);
        EventCenterManager.deleteEventListener(1063, this);
        EventCenterManager.deleteEventListener(1019, this);
        EventCenterManager.deleteEventListener(5012, this);
        EventCenterManager.deleteEventListener(1071, this);
        EventCenterManager.deleteEventListener(5017, this);
        EventCenterManager.deleteEventListener(1072, this);
        EventCenterManager.deleteEventListener(5049, this);
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden with this fragment's window token before super destroys the view,
        // because the token is gone afterwards.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        super.onDestroyView();
    }

    @Override
    protected IHydraWebView createWebView(final String loadUrl) {
        IHydraWebView webView = null;
        try {
            webView = new CommonWebView(getActivity(), null);
            // Any link that carries close_page=true closes this page; for example
            // "...?close_page=true" triggers closePage, while a missing parameter reads as false.
            webView.setOnFilterJumpListener(new WebViewJumpFilter.onFilterJumpLinkListener() {
                @Override
                public void onFilterJumpLink(String link) {
                    boolean closePage = Uri.parse(link).getBooleanQueryParameter("close_page", false);
                    if (closePage)
                        closePage();
                }
            });
            // The bridge object routes the page's calls to the methods of this fragment.
            CommonJsCallNativeInterface jsCallNativeInterface = new CommonJsCallNativeInterface(this);
            if (MiddleTeacherConfig.isDebugMode()) {
                YQZYToast.getCustomToast("系统内核").show();
            }
            webView.addJavascriptInterface(jsCallNativeInterface);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return webView;
    }

    @Override
    public boolean addQuestion(String questionId) {
        // Reports success only while the fragment is attached to an activity.
        return isAdded();
    }

    @Override
    public boolean deleQuestion(String questionId) {
        return isAdded();
    }

    @Override
    public boolean exchangeQuestion(String questionId) {
        return false;
    }

    @Override
    public void setQuestionEtc(String questionEtc) {
    }

    @Override
    public void arouseSkip() {
    }

    @Override
    public void showSimilarAlert(String quesionId) {
    }

    @Override
    public void correct(String json) {
        if (!isAdded())
            return;
    }

    @Override
    public void innerJump(final String source) {
        if (!isAdded())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Utils.isStringEquals(new JSONObject(source).optString("name"), "final");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void externalConfig(final String json) {
        if (!isAdded())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A "winter_vacation" page only records its source and leaves the quit-confirm
                    // settings as they were.
                    if (Utils.isStringEquals(jsonObject.optString("source"), "winter_vacation")) {
                        source = jsonObject.optString("source");
                    } else {
                        // The other pages replace all quit-confirm settings at once; a missing
                        // field becomes false or an empty string.
                        confirmOnQuit = jsonObject.optBoolean("confirmOnQuit");
                        source = jsonObject.optString("source");
                        confirmTitle = jsonObject.optString("confirmOnQuitTitle");
                        confirmQuitMsg = jsonObject.optString("confirmOnQuitMsg");
                        confirmLeftText = jsonObject.optString("confirmLeftTxt");
                        confirmRightText = jsonObject.optString("confirmRightTxt");
                        leftCallbackMethod = jsonObject.optString("confirmLeftNeedCallBack");
                        rightCallbackMethod = jsonObject.optString("confirmRightNeedCallBack");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void forwardPage(final String source) {
        if (!isAdded())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(source);
                    String type = jsonObject.optString("type");
                    jsonObject.optString("url");
                    final JSONObject params = jsonObject.optJSONObject("params");
                    // Records whether the default branch already closed the page, so the
                    // page_close check after the branches does not call onBackPressed a second
                    // time.
                    boolean closedInBranch = false;
                    if (Utils.isStringEquals(type, "juniorGoSetHomework") || Utils.isStringEquals(type, "goSetHomework")) {
                        Intent intent1 = new Intent(getActivity(), TeacherMainActivity.class);
                        // NEW_TASK together with CLEAR_TASK drops every activity in the task, so
                        // the main screen becomes the only one left.
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent1);
                    } else if (Utils.isStringEquals(type, "juniorGoCheckHomework") || Utils.isStringEquals(type, "goCheckHomework")) {
                        YQRouter.getIntance().build("main").withString("keys", "check_exercises_page").withInt("teacher_check_homework_from", 3).navigation(getContext());
                    } else if (Utils.isStringEquals(type, "knowledge_diagnose")) {
                        Intent intent = new Intent(getActivity(), TeacherSetGoalHomeworkActivity.class);
                        intent.putExtra("load_url", jsonObject.optString("url"));
                        if (params != null) {
                            intent.putExtra("catalog_id", params.optString("catalog_id"));
                            intent.putExtra("clazz_id", params.optString("clazz_id"));
                            intent.putExtra("knowledge_point_id", params.optString("knowledge_point_id"));
                        }
                        intent.putExtra("goal_go_type", 3);
                        startActivity(intent);
                    } else if(Utils.isStringEquals(type, "setVacationHomework")){
                        Intent intent = new Intent(getActivity(), TeacherVacationHomeworkListActivity.class);
                        startActivity(intent);
                    }
                    else if(Utils.isStringEquals(type, "selectTeacherMaterial")){  //选择同步讲义
                        Intent intent = new Intent(getActivity(), TextbooksSyncSelectTextbookActivity.class);
                        Bundle bundle = new Bundle();
                        if(params != null){
                            bundle.putString("key_book_id", params.optString("selectBookId"));
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    else if (Utils.isStringEquals(type, "junior_revise")) {
                        if (params != null) {
                            // With "showConfirmPop" the navigation waits until the quit dialog's
                            // confirm button is pressed; without it, navigation happens at once.
                            if (params.optBoolean("showConfirmPop")) {
                                showQuitConfirmDialog(new OnCommitClickListener() {
                                    @Override
                                    public void onCommitClick() {
                                        navigateWithSource(params.optString("source"), "main_review");
                                    }
                                });
                            } else {
                                navigateWithSource(params.optString("source"), "main_review");
                            }
                        }
                    } else if(Utils.isStringEquals(type,"junior_listen_and_speak")){
                        if (params != null) {
                            if (params.optBoolean("showConfirmPop")) {
                                showQuitConfirmDialog(new OnCommitClickListener() {
                                    @Override
                                    public void onCommitClick() {
                                        navigateWithSource(params.optString("source"), "main_listen_speak");
                                    }
                                });
                            } else {
                                navigateWithSource(params.optString("source"), "main_listen_speak");
                            }
                        }
                    }
                    else if (Utils.isStringEquals(type, "junior_check_homework")) {
                        if (params != null) {
                            String homeworkSource = params.optString("source");
                            if (isAdded() && getActivity() != null) {
                                RouterClassDetailParamsBean initParams = new RouterClassDetailParamsBean();
                                initParams.id = params.optString("homework_id");
                                initParams.name = params.optString("homework_name");
                                initParams.clazz_name = params.optString("clazz_name");
                                initParams.close_time = params.optLong("close_time");
                                initParams.student_count = params.optInt("student_count");
                                initParams.finished_count = params.optInt("finished_count");
                                initParams.key_inspection_report_type = params.optBoolean("hideEndTimeView");
                                initParams.source = homeworkSource;
                                // A dictation source opens the word-details route; every other
                                // source opens the exercise-details route, with the same
                                // serialized parameters.
                                if (Utils.isStringEquals(homeworkSource, "dictationMvp")) {
                                    YQRouter.getIntance().build("word_details").withString("params", GsonUtils.getGsson().toJson(initParams)).navigation(getContext());
                                } else {
                                    YQRouter.getIntance().build("exercise_details").withString("params", GsonUtils.getGsson().toJson(initParams)).navigation(getContext());
                                }
                            }
                        }
                    }
                    else if(Utils.isStringEquals(type,"goNewCommitArrangement")){
                         Intent intent = new Intent(getActivity(),TeacherPublishHomeworkActivity.class);
                         Bundle bundle = new Bundle();
                        if(params != null){
                             bundle.putString("key_commit_homework_source", params.optString("source"));  //选择来源页面
                             bundle.putString("key_commit_homework_sub_source", params.optString("practiceType"));
                             bundle.putInt("key_commit_homework_type", params.optInt("type")); //作业类型
                             bundle.putInt("key_commit_homework_time", params.optInt("time"));  //作业时限
                             // The "days" object is passed on as its JSON text.
                             if(params.optJSONObject("days") != null ){
                                 bundle.putString("key_commit_homework_days", params.optJSONObject("days").toString());
                             }
                            if(params.optString("book_id") != null){
                                bundle.putString("key_commit_homework_book_id",  params.optString("book_id"));  //书ID
                            }
                            if(params.optString("book_name") != null){
                                bundle.putString("key_commit_homework_book_name",  params.optString("book_name"));  //书的名称
                            }
                            if(params.optString("types") != null){
                                bundle.putString("key_commit_homework_types", params.optString("types"));
                            }
                             intent.putExtras(bundle);
                         }
                        startActivity(intent);
                    }
                     //给全班学生评语
                    else if (Utils.isStringEquals(type, "setClassComments")){
                        Intent intent = new Intent(getActivity(), TeacherSelectStudentActivity.class);
                        Bundle bundle = new Bundle();
                        if(params != null){
                            intent.putExtra("key_source", params.optString("source"));
                            intent.putExtra("key_plan_id", params.optString("plan_id"));
                            intent.putExtra("key_class_id", params.optString("class_id"));
                            intent.putExtras(bundle);
                        }
                        startActivity(intent);
                    }
                    //评语&发奖
                    else if (Utils.isStringEquals(type, "setComments")){
                        Intent intent = new Intent(getActivity(), TeacherSetCommentActivity.class);
                        Bundle bundle = new Bundle();
                        if(params != null){
                            intent.putExtra("key_source", params.optString("source"));
                            intent.putExtra("select_student_list", params.optString("student_id"));
                            intent.putExtra("key_plan_id", params.optString("plan_id"));
                            intent.putExtra("select_student_list_is_reward", params.optString("reward_name"));
                            intent.putExtra("key_comments_from", 3);

                            intent.putExtras(bundle);
                        }
                        startActivity(intent);
                        TeacherStatisticsManager.onEventInfo("m_dG3NYl3I",
                                "CheckHWDaily_ProductdetaiCommReward",
                                TeacherInfoData.getInstance().getTeacherInfoItem().subject, "student");
                    }
                    //单个学生的作业详情
                    else if (Utils.isStringEquals(type, "junior_check_singleStudent_homework")){
                        Intent intent = new Intent(getActivity(), TeacherAnswerDetailQueryByStudentActivity.class);
                        Bundle bundle = new Bundle();
                        if(params != null){
                            intent.putExtra("key_source", params.optString("source"));
                            intent.putExtra("select_student_list", params.optString("student_id"));
                            intent.putExtra("key_homework_id", params.optString("homework_id"));
                            intent.putExtra("student_name", params.optString("studentName"));
                            intent.putExtra("key_comments_from", 3);

                            intent.putExtras(bundle);
                        }
                        startActivity(intent);
                        TeacherStatisticsManager.onEventInfo("m_dG3NYl3I",
                                "CheckHWDaily_ProductdetaiCommReward",
                                TeacherInfoData.getInstance().getTeacherInfoItem().subject, "student");
                    }
                    else if(Utils.isStringEquals(type,"chooseChapters")){
                        Intent intent = new Intent(getActivity(),TextbooksSyncSelectChapterActivity.class);
                        Bundle bundle = new Bundle();
                        if(params != null){
                            intent.putExtra("key_source",params.optString("source"));
                            intent.putExtra("book_id",params.optString("book_id"));  //现课本的ID
                            intent.putExtra("book_name",params.optString("book_name"));  //现课本的名字
                            intent.putExtras(bundle);
                        }
                        startActivity(intent);
                    }else {
                        // Any type not matched above opens another web activity, taking its url,
                        // cart flag, params and title from the JSON.
                        boolean needCart = jsonObject.optBoolean("needCart", false);
                        Intent intent = new Intent(getActivity(), TeacherCommonWebViewActivity.class);
                        intent.putExtra("show_cart", needCart);
                        intent.putExtra("load_url", jsonObject.optString("url"));
                        intent.putExtra("key_show_title", intent.getIntExtra("key_show_title", 0));
                        if (params != null) {
                            intent.putExtra("key_params", params.toString());
                        }
                        String title = jsonObject.optString("title");

                        if (!Utils.isStringEmpty(title)) {
                            intent.putExtra("key_title", title);
                        }

                        // When a "method" is present, the whole request JSON becomes the new
                        // page's load-JS params, so after rendering that page calls the method
                        // with the request's "params".
                        if (!Utils.isStringEmpty(jsonObject.optString("method"))) {
                            intent.putExtra("key_load_js_params", source);
                        }

                        try {
                            boolean fullScreen = jsonObject.optBoolean("full_screen");
                            if (fullScreen) {
                                intent.putExtra("full_screen", fullScreen);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Here the current page closes before the new activity starts; a null
                            // params object ends in the catch and leaves closedInBranch false.
                            if (params.optBoolean("page_close")) {
                                closedInBranch = true;
                                onBackPressed();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        startActivity(intent);
                    }

                    // 需要时关闭当前页面
                    if (params != null && params.optBoolean("page_close") && !closedInBranch) {
                        onBackPressed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 带入口参数跳转
     *
     * @param navigateName
     */
    private void navigateWithSource(String source, String navigateName) {
        // The cart type is reset to "normal" before routing; the source reaches the target as a
        // JSON string under "params".
        MiddleQuestionManager.getInstance().setQuestionCartType("normal");
        RouterMainSetHWParamsBean initParams = new RouterMainSetHWParamsBean();
        initParams.source = source;
        YQRouter.getIntance().build(navigateName).withString("params", GsonUtils.getGsson().toJson(initParams)).navigation(getContext());
    }


    @Override
    public void setScrollRegionHeight(int height) {
        this.scrollRegionHeight = height;
    }

    @Override
    public void setScreenOrientation(String orientation) {
        if (!isAdded())
            return;
        // The orientation is stored before it is applied, so the base class can apply it again
        // later.
        this.screenOrientation = orientation;
        applyScreenOrientation(orientation);
    }

    @Override
    public void showCart(final boolean visible) {
        if (!isAdded() || getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The cart lives in the host activity, so the request has an effect only under
                // TeacherCommonWebViewActivity.
                if (getActivity() instanceof TeacherCommonWebViewActivity) {
                    TeacherCommonWebViewActivity activity = (TeacherCommonWebViewActivity) getActivity();
                    activity.setShowCartView(visible);
                }
            }
        });
    }

    @Override
    public void jumpToCustomService(final String source) {
        if (getActivity().isFinishing() || !isAdded())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getActivity(), TeacherCustomerServiceActivity.class);
                intent.putExtra("service_params", source);
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void showIntelligence(final String json, final String intelligence) {
        if (!isAdded())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getActivity(), TeacherAssembleQuestionsActivity.class);
                intent.putExtra("show_intelligence", json);
                intent.putExtra("show_intelligence_extra", intelligence);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showGridDetail(final String json) {
        if (!isAdded())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getActivity(), TeacherShowGridInfoActivity.class);
                intent.putExtra("json_info", json);
                startActivity(intent);
            }
        });
    }

    @Override
    public void sendNotice(final String source) {
        if (Utils.isStringEmpty(source))
            return;
        try {
            // The page chooses both the event id and its string payload. For example,
            // {"noticeId":1019,"params":"x"} broadcasts 1019, which this fragment also handles by
            // refreshing the page. A missing id broadcasts 0.
            JSONObject jsonObject = new JSONObject(source);
            int msgID = jsonObject.optInt("noticeId");
            String msg = jsonObject.optString("params");
            EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(msgID, msg));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment is hidden from the user, current audio stops and the keyboard is
        // closed, using the window's decor view because this fragment may have no focused view.
        if (!isVisibleToUser && getActivity() != null) {
            AudioPlayManager.getInstance().stopCurrent();
            try {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null != imm) {
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void selectContent(final String source) {
        if (!isAdded() || getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getActivity(), TeacherSelectContentActivity.class);
                intent.putExtra("key_select_content_body", source);
                startActivity(intent);
            }
        });
    }

    @Override
    public void shareInfo(final String shareInfos) {
        if (!isAdded()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(shareInfos);
                    String title = jsonObject.optString("title");
                    String shareContent = jsonObject.optString("content");
                    String msgContent = jsonObject.optString("messageContent");
                    jsonObject.optString("subject");
                    String url = jsonObject.optString("url");
                    String icon = jsonObject.optString("icon");
                    String shareIcon = jsonObject.optString("shareIcon");
                    int invite = jsonObject.optInt("invite");
                    // A missing "invite" gives 0, so loadFrom becomes 1. Only invite = -1 gives 0,
                    // which skips the share statistic below.
                    loadFrom = invite + 1;
                    String imgStream = jsonObject.optString("imgStream", "");
                    jsonObject.optString("imgType", "");

                    // Channels come as a comma list, and only the first entry counts: "2,1"
                    // selects channel 2, while a missing field ("0") or an unknown value selects
                    // 0.
                    String channels = jsonObject.optString("channels", "0");
                    String[] channelArr = channels.split(",");

                    int shareType = jsonObject.optInt("shareType", 1);
                    jsonObject.optString("shareDesc");
                    String shareFrom = jsonObject.optString("shareFrom");
                    jsonObject.optString("shareEtc");

                    String miniPath = jsonObject.optString("miniPath");
                    String miniUserName = jsonObject.optString("miniUserName");

                    if (shareType == 1) {
                        // The image data goes to the share screen through a static field, not
                        // through the intent.
                        TeacherShareActivity.imgStream = imgStream;
                        Intent intent = new Intent(getActivity(), TeacherShareActivity.class);
                        intent.putExtra("key_title", title);
                        intent.putExtra("key_from_type", loadFrom);
                        intent.putExtra("key_content", shareContent);
                        intent.putExtra("key_message_content", msgContent);
                        intent.putExtra("key_share_url", url);
                        intent.putExtra("key_share_icon", Utils.isStringEmpty(icon) ? shareIcon : icon);
                        intent.putExtra("key_share_from", shareFrom);
                        startActivity(intent);
                    } else if (shareType == 2) {
                        YQShareManager shareManager = YQShareManager.getInstance();
                        shareManager.setOnShareSuccessLinstener(TeacherCommonWebViewFragment.this);
                        shareManager.setShareIconUrl(shareIcon);
                        int channel = 0;
                        if ("1".equals(channelArr[0])) {
                            channel = 1;
                        } else if ("2".equals(channelArr[0])) {
                            channel = 2;
                        } else if ("3".equals(channelArr[0])) {
                            channel = 3;
                        }
                        // The shared content is chosen in this order: an image if imgStream is
                        // set, otherwise a mini-program page when both its path and user name are
                        // set, otherwise a plain link.
                        if (!TextUtils.isEmpty(imgStream)) {
                            // base64 转字节
                            String imgStreamTemp = imgStream;
                            // A data URI is cut after "base64,", so "data:image/png;base64,AAAA"
                            // leaves "AAAA" for decoding.
                            if (imgStream.toLowerCase().startsWith("data:image")) {
                                imgStreamTemp = imgStream.split("base64,")[1];
                            }
                            byte[] imgStreamByte = Base64.decode(imgStreamTemp, 0);
                            shareManager.shareByImageBytes(getActivity(), channel, title, shareContent, imgStreamByte);
                        } else if (!Utils.isStringEmpty(miniPath) && !Utils.isStringEmpty(miniUserName)) {
                            // 分享微信小程序 没有链接就设默认链接
                            if (TextUtils.isEmpty(url)) {
                                // A mini-program share still needs a link, so a fixed default
                                // address is used when the page gives none.
                                url = "https://www.school.example/";
                            }
                            shareManager.shareByMini(getActivity(), channel, title, shareContent, url, miniPath, miniUserName, jsonObject.optInt("miniProgramType"));
                        } else {
                            shareManager.shareByUrl(getActivity(), channel, title, shareContent, url);
                        }
                    }
                    if (loadFrom != 0) {
                        TeacherStatisticsManager.onEvent(MainConstantData.TAG_MAP.get(loadFrom), "page_select_share");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void shareResult(final boolean result, final int type) {
        if (!isAdded() || getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("result", result);
                    // The numeric share type is turned into the channel name the page expects
                    // through SHARE_CHANNEL_MAP.
                    jsonObject.put("channel", MainConstantData.SHARE_CHANNEL_MAP.get(type));
                    JsCustomEventMessage message = JsCustomEventMessage.buildTriggerEvent("shareResultCallBack", new Object[]{jsonObject});
                    callJsEvent(TeacherNativeCallJsFunctionName.TRIGGER_EVENT, new Object[]{message});
                    // The same result is delivered twice: as a trigger event and to any callback
                    // the page registered under "shareResultCallBack".
                    jsCallbackNotifier.notifyCallBack("shareResultCallBack", new Object[]{jsonObject}, TeacherCommonWebViewFragment.this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCallBack(String functionName, String callbackId, Object[] params) {
        super.onCallBack(functionName, callbackId, params);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only a non-empty url is saved, so onCreate keeps the argument url otherwise.
        if (!Utils.isStringEmpty(url))
            outState.putString(saveCurrentUrlKey, url);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initAudioBridge() {
        audioBridge = new AudioPlay1Bridge(this, true);
        // Registers this fragment for prepare callbacks; combined with perparedLocalSource
        // returning false, every audio file goes through copySourceToCache.
        audioBridge.setOnPerpareLoadedListener(this);
    }

    /**
     * The page's audio has no local copy here: each one is fetched into the cache
     */
    @Override
    public boolean perparedLocalSource(String url) {
        return false;
    }

    @Override
    public void copySourceToCache(GetResourcesObserver observer, String url) {
        // The cache layer fetches or finds the file and reports the result to the observer.
        CacheResource.getInstance().getCacheResource(observer, url);
    }

    @Override
    protected int getContainerId() {
        // Layout id where the base class places child fragments.
        return R.id.teacher_fragment_group;
    }

    @Override
    protected int getWebViewParentId() {
        // Layout id of the container into which the base class inserts the web view.
        return R.id.teacher_webview_parent;
    }

    /**
     * 加载h5
     */
    @Override
    public void loadFinalUrl(String url) {
        // An empty address fails at once: a toast is shown, the error path runs with the stored
        // url, and the error view is forced to ERROR.
        if (Utils.isStringEmpty(url)){
            YQZYToast.getCustomToast("加载地址不能为空", true).show();
            onPageLoadError(this.url);
            errorView.setState(ErrorViewState.ERROR);
            return;
        }
        if (isAdded() && this.webView != null) {
            webView.setVisibility(View.VISIBLE);
            // The flags are reset before each attempt, so a retry from the error view starts clean
            // and an old timeout result does not block it.
            pageLoadFailed = false;
            renderFinished = false;
            loadTimedOut = false;
            errorView.setState(ErrorViewState.LOADING);
            // The timer is scheduled before loading starts; it does nothing unless timeoutEnabled
            // is set.
            scheduleLoadTimeout();
            Uri uri = Uri.parse(this.url);
            // The flag is read from the stored url, not from the argument. With build_params=false
            // that stored url is loaded directly, bypassing super.loadFinalUrl.
            boolean build_params = uri.getBooleanQueryParameter("build_params", true);
            if(!build_params){
                webView.loadUrl(this.url);
            }else {
               // A fixed download-page address is also loaded directly, without going through
               // super.loadFinalUrl.
               if(url.contains("https://www.school.example/view/mobile/common/download")){//APP更新页面
                  webView.loadUrl(url);
                }else {
                   super.loadFinalUrl(url);
                }
            }
        }
    }

    @Override
    public void onPageLoadError(String failUrl) {
        if (!isAdded())
            return;
        // The flag is set before the UI work so that the timeout runnable and onReceivedTitle see
        // the failure even if they run first.
        pageLoadFailed = true;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The message distinguishes a missing network connection from a failed load while
                // online.
                if (NetworkUtils.isNetworkAvailable()) {
                    showErrorView(false, getString(R.string.teacher_webview_load_error));
                } else {
                    showErrorView(false, getString(R.string.teacher_error_no_network));
                }
            }
        });
    }

    @Override
    public void onPageLoadSuccess(String successUrl) {
        if (!isAdded())
            return;
        // With timeouts enabled, the page stays hidden until onFinishRender reveals it.
        if (!timeoutEnabled) {
            showErrorView(true, "");
        }
    }

    @Override
    public void onReceivedTitle(String receivedTitle) {
        String decodedUrl;
        try {
            // A URL that cannot be decoded becomes "", so the substring check below cannot reject
            // the title.
            decodedUrl = URLDecoder.decode(webView.getUrl(), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            decodedUrl = "";
        }
        // A title that appears inside the decoded URL is ignored, as happens when the web view
        // reports the address as the title.
        if (isAdded() && !Utils.isStringEmpty(receivedTitle) && !decodedUrl.contains(receivedTitle)) {
            if (!Utils.isStringEmpty(title)) {
                return;
            }
            // Priority: a fixed title blocks all changes; otherwise loadTitle is shown, then "详情"
            // after a failed load, then the page's own title.
            if (TextUtils.isEmpty(loadTitle)) {
                if (pageLoadFailed) {
                    headerView.setCenterText("详情");
                } else {
                    headerView.setCenterText(receivedTitle);
                }
            } else {
                headerView.setCenterText(loadTitle);
            }
            super.onReceivedTitle(receivedTitle);
        }
    }

    @Override
    public void onBackPressed() {
        if (!isAdded())
            return;
        // Without a network connection the screen closes at once, with no confirmation and no web
        // history navigation.
        if (!NetworkUtils.isNetworkAvailable()) {
            getActivity().finish();
            return;
        }
        try {
            if (!confirmOnQuit) {
                // An open recording panel takes the first back press and is dismissed; only the
                // next press steps back in web history. With no history, exitWebPage leaves the
                // page.
                if (canGoBack()) {
                    if (recordingFragment != null) {
                        hideRecordFragmentModelView();
                        recordingFragment.onBackPress();
                        recordingFragment = null;
                        return;
                    }
                    goBackInWebView();
                } else {
                    exitWebPage();
                }
            } else {
                // With confirmOnQuit set, every back press opens the dialog; its confirm path
                // clears the flag and calls this method again.
                showQuitConfirmDialog(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during back handling closes the activity so the user is never stuck.
            getActivity().finish();
        }
    }

    @Override
    public void onClickBackListener(int which) {
        // 0 is the header's left (back) button and 1 its right button.
        if (which == 0) {
            onBackPressed();
        } else if (which == 1) {
            if (needTopBarCallback) {
                showTopBarBtnCallBack();
            } else {
                // Without a page callback, the right button opens ruleUrl in a new web activity,
                // carrying the cart flag when setTopBarInfo asked for it.
                Intent intent = new Intent(getActivity(), TeacherCommonWebViewActivity.class);
                if (needCart) {
                    intent.putExtra("show_cart", needCart);
                }
                intent.putExtra("key_show_title", 0);
                intent.putExtra("load_url", ruleUrl);
                startActivity(intent);
            }
        }
    }

    @Override
    public void nativeNeedInfo(final String json) {
        if (!isAdded())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String rule = jsonObject.optString("ruleUrl");
                    String personal = jsonObject.optString("personal");
                    String pageTitle = jsonObject.optString("title");
                    // A rule url shows the instructions icon on the right; without one the right
                    // icon is hidden.
                    if (!Utils.isStringEmpty(rule)) {
                        ruleUrl = rule;
                        headerView.setRightImageResource(R.drawable.icon_integral_instructions);
                        headerView.setImageVisible(View.VISIBLE, View.VISIBLE);
                    } else {
                        headerView.setImageVisible(View.VISIBLE, View.GONE);
                    }
                    if (!Utils.isStringEmpty(pageTitle)) {
                        headerView.setCenterText(pageTitle);
                    }
                    if (!Utils.isStringEmpty(personal)) {
                        if (Utils.isStringEquals(personal, "setting/phone")) {
                            Intent intent = new Intent(getActivity(), TeacherModifyPhoneActivity.class);
                            startActivity(intent);
                        } else if (Utils.isStringEquals(personal, "setting/pick_up_addr")) {
                            Intent intent = new Intent(getActivity(), TeacherAddrActivity.class);
                            startActivity(intent);
                        } else if (personal.startsWith("classinfo/classdetail/")) {
                            Intent intent = new Intent(getActivity(), TeacherClazzInfoActivity.class);
                            // The class id is the last path segment: "classinfo/classdetail/123"
                            // gives group_id 123. A non-numeric segment throws and no screen
                            // opens.
                            String[] parts = personal.split("/");
                            if (parts == null || parts.length == 0) {
                                return;
                            }
                            try {
                                intent.putExtra("group_id", Long.valueOf(parts[parts.length - 1]));
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void updateCart(final String cartType) {

        if (!isAdded())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(cartType);
                    String cartUI = jsonObject.optString("cartUI");
                    boolean isListenSpeakUI = Utils.isStringEquals("listenSpeakExam", cartUI);

                    if (isListenSpeakUI) {
                        // The stored flag makes the guide appear only once per install;
                        // showListenSpeakGuide sets it.
                        listenSpeakGuideShown = SharedPreferencesManager.getBoolean("shared_preferences_set", "online_english_listen_speak_first_guide", false);
                        if (!listenSpeakGuideShown) {
                            showListenSpeakGuide();
                        }

                        // The listen-and-speak cart style exists only on
                        // TeacherCommonWebViewActivity, so other hosts get just the guide.
                        if (getActivity() instanceof TeacherCommonWebViewActivity) {
                            ((TeacherCommonWebViewActivity) getActivity()).setShowListenAndSpeakStyle(true);
                        }
                    } else if (!cartVisible && getActivity() instanceof TeacherCommonWebViewActivity) {
                        ((TeacherCommonWebViewActivity) getActivity()).setNeedCart(cartVisible ? false : true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The raw cart JSON is broadcast as event 1007 even when parsing above failed,
                // because this line is outside the try.
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1007, cartType));
            }
        });

    }

    public void updateTitle(final String newTitle, final int textColor, final int backgroundColor) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (headerView != null) {
                    if (!Utils.isStringEmpty(newTitle)) {
                        title = newTitle;
                        headerView.setCenterTextTitle(newTitle);
                    }
                    headerView.setCenterTextColor(textColor);
                    headerView.setBackgroundColor(backgroundColor);
                    // mutate() gives this header its own copy of the icon, so tinting it does not
                    // recolour the same drawable elsewhere.
                    Drawable backDrawable = getResources().getDrawable(R.drawable.titlebar_back).mutate();
                    headerView.setDrawableLeft(tintDrawable(backDrawable, ColorStateList.valueOf(textColor)));
                }
            }
        });
    }

    private Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        // Wrapping lets the tint apply on every API level supported by the compat library.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    @Override
    public void send2Server(final String source) {
    }

    @Override
    public void send2Native(final String json) {
    }

    @Override
    public void onNewbieGuide(final String needNewbieGuide) {
    }


    @Override
    public void goHome() {
        YrLogger.e("CommomHydrawWebView", "doTest");
        // Opens the subject's home screen through JumpUtils.
        JumpUtils.subjectJumpAty(getContext());
    }

    @Override
    public void goArrangeHW() {
    }

    @Override
    public void goClazzManage() {
        // Routes to the class-group list.
        YQRouter.getIntance().build("yq_group_list").navigation(getContext());
    }

    @Override
    public void closeLoading(final String str) {
        if (!isAdded())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                // Besides closing the dialog, this also ends the full-screen loading state set by
                // showLoading.
                webView.setVisibility(View.VISIBLE);
                errorView.setState(ErrorViewState.SUCCESS);
            }
        });

    }

    @Override
    public void closeVideo(final String json) {
        if (!isAdded() || getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Event 1067 is sent with no payload.
                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1067));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void pauseVideo(final String json) {
        if (!isAdded() || getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This fragment also listens for 1072, but its handler acts only on a
                // JsCustomEventMessage payload, so this payload-less message is not passed back to
                // the page.
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1072));
            }
        });
    }

    @Override
    public void playerVideo(final String json) {
        if (!isAdded() || getActivity() == null || Utils.isStringEmpty(json))
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String videoTitle = jsonObject.optString("title");
                    boolean isDraggable = jsonObject.optBoolean("isDraggable", true);
                    String unDraggableToast = jsonObject.optString("unDraggableToast", "");
                    boolean isSavePlayProgress = jsonObject.optBoolean("isSavePlayProgress", true);
                    boolean isFullScreen = jsonObject.optBoolean("isFullScreen", true);
                    boolean needNoWiFiAlert = jsonObject.optBoolean("needNoWiFiAlert", true);
                    // Only the value 1 marks a multi-part video; a missing field gives 0.
                    boolean multiplePart = jsonObject.optInt("multiplePartVideo") == 1;
                    String urlList = jsonObject.optString("urlList");
                    // A missing orientation gives 0.
                    int orientation = jsonObject.optInt("orientation", 0);
                    boolean showMask = jsonObject.optBoolean("showMask", true);
                    jsonObject.optString("finishAction");
                    boolean needReplay = jsonObject.optBoolean("needReplay", true);
                    Intent intent = new Intent(getActivity(), TeacherMediaPlayerActivity.class);
                    intent.putExtra(TeacherMediaPlayerActivity.KEY_SHOW_FULL_SCREEN, isFullScreen);
                    intent.putExtra(TeacherMediaPlayerActivity.KEY_PLAY_NAME, videoTitle);
                    intent.putExtra(TeacherMediaPlayerActivity.KEY_PLAT_SEEK_BAR, isDraggable);
                    intent.putExtra(TeacherMediaPlayerActivity.KEY_PLAY_URL, urlList);
                    intent.putExtra(TeacherMediaPlayerActivity.KEY_MULTIPLE_PART, multiplePart);
                    intent.putExtra(TeacherMediaPlayerActivity.KEY_PLAY_TRACK_ID, "");
                    intent.putExtra(TeacherMediaPlayerActivity.KEY_PLAY_SAVE_PROGRESS, isSavePlayProgress);
                    intent.putExtra(TeacherMediaPlayerActivity.KEY_PLAY_ORIENTATION, orientation);
                    intent.putExtra(TeacherMediaPlayerActivity.KEY_UNDRAGGABLE_TOAST, unDraggableToast);
                    intent.putExtra(TeacherMediaPlayerActivity.KEY_SHOW_MASK, showMask);
                    intent.putExtra(TeacherMediaPlayerActivity.KEY_NEED_REPLAY, needReplay);
                    intent.putExtra(TeacherMediaPlayerActivity.KEY_NEED_WIFI_ALERT, needNoWiFiAlert);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void showLoading(final String json) {
        if (!isAdded())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    boolean fullscreen = jsonObject.optBoolean("fullscreen", false);
                    boolean show = jsonObject.optBoolean("show", false);
                    String content = jsonObject.optString("content");
                    // Full-screen loading hides the web view and shows the page's text in the
                    // error view; closeLoading or a successful render ends it.
                    if (fullscreen) {
                        webView.setVisibility(View.GONE);
                        errorView.setState(ErrorViewState.LOADING);
                        errorView.setLoadingText2H5(content);
                    } else {
                        // The non-full-screen mode uses the shared dialog: show replaces any
                        // dialog already showing with one carrying the new text, and false only
                        // dismisses it.
                        if (show) {
                            if (loadingDialog != null && loadingDialog.isShowing())
                                loadingDialog.dismiss();
                            loadingDialog = BaseCustomDialog.getLoadingDialog(getActivity(), content);
                            loadingDialog.show();
                        } else {
                            if (loadingDialog != null && loadingDialog.isShowing())
                                loadingDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void showTopBarBtnCallBack() {
        if (!isAdded() || getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (needTopBarCallback) {
                        JsCustomEventMessage message = JsCustomEventMessage.buildTriggerEvent("setTopBarInfoCallBack", null);
                        // The click is delivered twice: as a trigger event and as a direct
                        // TOP_BAR_CALLBACK call with an empty argument.
                        callJsEvent(TeacherNativeCallJsFunctionName.TRIGGER_EVENT, new Object[]{message});
                        callJsEvent(TeacherNativeCallJsFunctionName.TOP_BAR_CALLBACK, new Object[]{""});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setTopBarInfo(final String setTopBar) {
        if (!isAdded() || getActivity() == null || Utils.isStringEmpty(setTopBar))
            return;
        // Parsing happens on the calling thread; only the view changes are posted to the main
        // thread.
        try {
            JSONObject jsonObject = new JSONObject(setTopBar);
            // A missing "show" keeps the bar visible; only an explicit false hides it.
            boolean show = jsonObject.has("show") ? jsonObject.optBoolean("show") : true;

            final String text = jsonObject.optString("rightText");
            final String textColor = jsonObject.optString("rightTextColor");
            final String nextAction = jsonObject.optString("nextAction");
            final String im = jsonObject.optString("rightImage");
            // These flags are stored at once, even when the bar ends up hidden, so they steer the
            // next right-button click.
            needTopBarCallback = jsonObject.optBoolean("needCallBack");
            needCart = jsonObject.optBoolean("needCart");
            boolean visible = jsonObject.optBoolean("fullScreen", false);

            final String statusBarStyle = jsonObject.optString("statusBarStyle", "");
            final boolean finalShow = show;
            final boolean fullScreen = visible;

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Full-screen pages hide the status-bar background, with dark styling when
                    // statusBarStyle is "dark", on hosts that extend MyBaseFragmentActivity.
                    if (fullScreen) {
                        Activity activity = getActivity();
                        if (activity != null) {
                            if (activity instanceof MyBaseFragmentActivity) {
                                MyBaseFragmentActivity myBaseFragmentActivity = (MyBaseFragmentActivity) activity;
                                myBaseFragmentActivity.hideStatusBarBg(statusBarStyle.equals("dark"));
                            }
                        }
                    }
                    if (headerView != null)
                        headerView.setVisibility(finalShow ? View.VISIBLE : View.GONE);
                    if (finalShow) {
                        // An image url takes priority: the resource icon and the text are cleared
                        // so that only the remote image shows.
                        if (!Utils.isStringEmpty(im)) {
                            headerView.setRightImageUrl(im);
                            headerView.setRightImageResource(0);
                            headerView.setRightText("");
                        } else {
                            headerView.setRightText(text);
                            headerView.setImageVisible(View.VISIBLE, View.VISIBLE);
                            if (!Utils.isStringEmpty(textColor) && !Utils.isStringEquals(textColor, "undefine")) {
                                // Colors are hex with an optional "#". "#FF0000" has six digits,
                                // so alpha is forced and it becomes 0xFFFF0000. An eight-digit
                                // "80FF0000" keeps its 0x80 alpha; parsing as long allows values
                                // above Integer.MAX_VALUE before the cast keeps the low 32 bits.
                                String hex = textColor.startsWith("#") ? textColor.substring(1) : textColor;
                                int color = (int) Long.parseLong(hex, 16);
                                if (hex.length() <= 6) {
                                    color |= 0xff000000;
                                }
                                headerView.setRightTextColor(color);
                            }
                        }
                        // The right button's target is replaced only while the bar is shown.
                        ruleUrl = nextAction;
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTakePhoto(final String json) {
        if (!isAdded()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TeacherFromJSPicItem item = GsonUtils.getGsson().fromJson(json, TeacherFromJSPicItem.class);
                if (item.isShow)
                    try {
                        // The id is stored before the capture screen opens so that the later
                        // upload event (5007) can be matched back to this request.
                        photoId = item.photoId;

                        Intent intent = new Intent(getActivity(), HomeWorkTakeImageActivity.class);
                        intent.putExtra("image_max_count", item.photoNum);
                        intent.putExtra("photo_id", photoId);
                        intent.putExtra("upload_file_rquest_url", uploadRequestUrl());
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        });

    }

    @Override
    public void showVoicePanel(final String json) {
        if (!isAdded() || getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MIddleFromJSVoiceItem item = GsonUtils.getGsson().fromJson(json, MIddleFromJSVoiceItem.class);
                if (item.isShow())
                    try {
                        // recordId must be set before startVoiceRecording, which copies it into
                        // the panel's arguments; the page's audio then stops so it cannot play
                        // over the recording.
                        recordId = item.getId();
                        startVoiceRecording(item);
                        audioBridge.stopAllAudios();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        });

    }

    public void bindRecordFrgment(HomeWorkRecordingFragment fragment, MIddleFromJSVoiceItem item) {
        // Shown as a dialog through the child fragment manager under the tag "record".
        fragment.show(getChildFragmentManager(), "record");
    }

    public void hideRecordFragmentModelView() {
        if (recordingFragment != null)
            recordingFragment.dismissAllowingStateLoss();
    }

    @Override
    public void showTimerPicker(final String json) {
        if (getActivity() == null || !isAdded()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean isEmpty = Utils.isStringEmpty(json);
                String time = "";
                String maxTimeStr = "";
                String minTimeStr = "";
                if (!isEmpty) {
                    try {
                        JSONObject object = new JSONObject(json);
                        time = object.optString("timestamp");
                        minTimeStr = object.optString("min_timestamp");
                        maxTimeStr = object.optString("max_timestamp");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // An empty or missing timestamp is still formatted and handed to the picker as its
                // starting value.
                String timeStr = DateUtil.getTimeToDateFormat(time, DateUtil.DATE_TIME_FORMAT);
                DateTimePickDialogUtil dialogUtil = new DateTimePickDialogUtil((Activity) getContext(), timeStr, true);
                // An empty bound becomes 0, which the check below treats as no limit on that side.
                final long maxTime = Utils.isStringEmpty(maxTimeStr) ? 0L : Long.valueOf(maxTimeStr);
                final long minTime = Utils.isStringEmpty(minTimeStr) ? 0L : Long.valueOf(minTimeStr);
                dialogUtil.dateTimePicKDialog(new DateTimePickDialogUtil.OnDateTimePickCallBackListener() {

                    @Override
                    public void onCallBack(String date) {
                        try {
                            long selectTime = DateUtil.convertTolong(date, DateUtil.DATE_TIME_FORMAT);  //选中的时间
                            // A selection outside the bounds shows a toast and sends nothing; for
                            // example, max 1000 and a selection of 2000 is refused.
                            if (maxTime != 0 && maxTime < selectTime) {
                                TeacherToast.getCustomToast("截止时间不能晚于" + DateUtil
                                        .longTimetoString(maxTime, DateUtil.DATE_TIME_FORMAT));
                                return;
                            } else if (minTime != 0 && minTime > selectTime) {
                                TeacherToast.getCustomToast("截止时间不能早于" + DateUtil
                                        .longTimetoString(minTime, DateUtil.DATE_TIME_FORMAT));
                                return;
                            }
                            // The accepted time goes to the page as the decimal text of the long
                            // value.
                            NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.TIME_PICKER_RESULT, new String[]{"" + selectTime});
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    protected void callJsEvent(NativeCallJsFunctionName function, Object[] params) {
        // Uses the base class's callJsFunction, which calls the named function directly.
        callJsFunction(function, params);
    }

    /**
     * Hands the page the result of a scoring (after the no-recording-permission dialog is closed).
     */
    void onCallBackScoreComplete(String result) {
        callJsEvent(TeacherNativeCallJsFunctionName.scoreCompleteCall, new Object[]{result});
    }

    protected void callJsEvent(final String jsFunctionName, final Object[] params) {
        if (!isAdded() || getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // With null params the page gets a plain custom event named after the
                    // function; otherwise a trigger event carrying the params. Both go through
                    // CUSTOM_EVENT.
                    JsCustomEventMessage customEventMessage = params == null ? new JsCustomEventMessage(jsFunctionName) : JsCustomEventMessage.buildTriggerEvent(
                            jsFunctionName, params);
                    NativeCallJsUtils.invokeJsFunction(webView, BaseNativeCallJsFunctionName.CUSTOM_EVENT, new Object[]{customEventMessage});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    protected void notifyVideoProgress(final VedioPlayState vedioPlayState) {
        if (!isAdded() || getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The play state is serialized into the "playVideoProgress" trigger event.
                    JsCustomEventMessage customEventMessage = JsCustomEventMessage.buildTriggerEvent("playVideoProgress", new Object[]{vedioPlayState.toJSONObject()});
                    NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.TRIGGER_EVENT, new Object[]{customEventMessage});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    protected void notifyJsCallbackEvent(final JSONObject jsonObject) {
        if (!isAdded() || getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The JSON goes to the page as a string argument of CALLBACK_EVENT.
                    NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.CALLBACK_EVENT, new String[]{jsonObject.toString()});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void notifyConfirmReleasePage() {
        if (!isAdded() || getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JsCustomEventMessage customEventMessage = JsCustomEventMessage.buildTriggerEvent("enterConfirmReleasePage", new Object[]{});
                    NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.TRIGGER_EVENT, new Object[]{customEventMessage});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onHandleEvent(final EventCenterManager.EventMessage msg) {
        int eventId = msg.mEvent;
        if (eventId == 5009) {
            // Reloads the web view directly, without going through loadFinalUrl.
            if (webView != null)
                webView.reload();
        } else if (eventId == 1039) {
            try {
                // Payloads that arrive before rendering has finished are dropped, since the page
                // may not yet define SEND_INFO.
                if (!isAdded() || !renderFinished)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.SEND_INFO, new Object[]{msg.mObject});
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (eventId == 5007) {
            Object object = msg.mObject;
            if (object instanceof UploadSuccessMessageData) {
                UploadSuccessMessageData messageData = (UploadSuccessMessageData) object;
                // An image upload reaches the page only if its id equals the one from the last
                // take-photo request.
                if (Utils.isStringEquals(messageData.type, UploadSuccessMessageData.IMAGE_TYPE)
                        && Utils.isStringEquals(messageData.id, photoId)) {
                    handleImageUploadSuccess(messageData.jsonData, messageData.data);
                }
                // An audio upload is accepted when its id matches recordId, or for any id while
                // recordId is empty.
                if (Utils.isStringEquals(messageData.type, UploadSuccessMessageData.AUDIO_TYPE)
                        && (Utils.isStringEquals(messageData.id, recordId)
                        || Utils.isStringEmpty(recordId))) {
                    handleAudioUploadSuccess(messageData.jsonData, messageData.recordTime, messageData.data);
                }
            }
        } else if (eventId == 1046) {
            if (!isAdded() || getActivity() == null)
                return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Share results from elsewhere in the app reach the page the same two ways as
                    // in shareResult.
                    JsCustomEventMessage customEventMessage = JsCustomEventMessage.buildTriggerEvent("shareResultCallBack", new Object[]{msg.mObject});
                    callJsEvent(TeacherNativeCallJsFunctionName.TRIGGER_EVENT, new Object[]{customEventMessage});
                    jsCallbackNotifier.notifyCallBack("shareResultCallBack", new Object[]{msg.mObject}, TeacherCommonWebViewFragment.this);
                }
            });
        } else if (eventId == 1048) {
            if (!isAdded() || getActivity() == null)
                return;
            getActivity().finish();
        } else if (eventId == 1023) {
            if (!isAdded())
                return;
            // On the winter-vacation page a Boolean payload picks the class tab: true sends
            // tabIndex 1, false sends 0.
            if (Utils.isStringEquals(source, "winter_vacation")) {
                try {
                    if (msg.mObject != null && msg.mObject instanceof Boolean) {
                        boolean selectType = (Boolean) msg.mObject;
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("tabIndex", selectType ? 1 : 0);
                        NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.CHOOSE_CLAZZ_TYPE, new Object[]{jsonObject.toString()});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (Utils.isStringEquals(source, "dictationMvp")) {
                try {
                    if (msg.mObject != null && msg.mObject instanceof Boolean) {
                        boolean selectType = (Boolean) msg.mObject;
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("tabIndex", selectType ? 1 : 0);
                        NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.DICTATION_CHOOSE_CLAZZ_TYPE, new Object[]{jsonObject.toString()});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // On any page other than these three sources, event 1023 closes the activity.
            if (!Utils.isStringEquals(source, "term_review") && !Utils.isStringEquals(source, "winter_vacation")
                    && !Utils.isStringEquals(source, "dictationMvp")) {
                getActivity().finish();
            }
        } else if (eventId == 1066) {
            if (msg.mObject != null && msg.mObject instanceof VedioPlayState)
                notifyVideoProgress((VedioPlayState) msg.mObject);
        } else if (eventId == 1072) {
            if (msg.mObject != null && msg.mObject instanceof JsCustomEventMessage) {
                callJsEvent(TeacherNativeCallJsFunctionName.TRIGGER_EVENT, new Object[]{msg.mObject});
            }
        } else if (eventId == 1063) {
            if (msg.mObject != null && msg.mObject instanceof JSONObject) {
                notifyJsCallbackEvent((JSONObject) msg.mObject);
            }
        } else if (eventId == 1019) {
            notifyJsRefresh();
        } else if (eventId == 5012) {
            // The selected book is merged into extraParams under "select_book_info" and existing
            // keys are kept; for example, {"cart_type":"normal"} gains a select_book_info object.
            if (msg.mObject instanceof TeacherSynSetBookSeriesInfoBean.BookListBean) {
                TeacherSynSetBookSeriesInfoBean.BookListBean bean = (TeacherSynSetBookSeriesInfoBean.BookListBean) msg.mObject;
                try {
                    String string = GsonUtils.getGsson().toJson(bean);
                    if (!Utils.isStringEmpty(string)) {
                        JSONObject jsonObject = new JSONObject(string);
                        JSONObject entranceJo = Utils.isStringEmpty(extraParams) ? new JSONObject() : new JSONObject(
                                extraParams);
                        entranceJo.put("select_book_info", jsonObject);
                        extraParams = entranceJo.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (eventId == 1071) {
            // Closes the activity on every source except "term_review".
            if (!Utils.isStringEquals(source, "term_review")) {
                getActivity().finish();
            }
        } else if (eventId == 5017) {
            try {
                // A payload that is not a JSONObject throws here and is logged by the catch.
                JSONObject jsonObject = (JSONObject) msg.mObject;
                if (jsonObject != null) {
                    NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.PAGE_DATA, new Object[]{jsonObject.toString()});
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (eventId == 5049) {
            notifyJsPageEvent();
        }
    }

    @Override
    public String getselectdata(final String params){
        return "";
    }

    private void startVoiceRecording(MIddleFromJSVoiceItem middleFromJSVoiceItem) {
        // The panel's arguments are fixed here; the request's maximum and minimum sizes bound the
        // recording.
        recordingFragment = new MiddleHomeWorkRecordingFragment();
        Bundle params = new Bundle();
        params.putLong("audio_size_max", middleFromJSVoiceItem.getMaxSize());
        params.putLong("audio_size_min", middleFromJSVoiceItem.getMinSize());
        params.putInt("skip_from", 1);
        // When the page gives no upload address, a built-in path is used.
        if (Utils.isStringEmpty(middleFromJSVoiceItem.getUploadUrl())) {
            params.putString("upload_request_url", "/v1/user/file/upload.vpage");
        } else {
            params.putString("upload_request_url", middleFromJSVoiceItem.getUploadUrl());
        }
        params.putString("record_id", recordId);
        // These two entries point the panel's help screen at fixed in-app addresses.
        params.putString("help_intent_uri", "schoolapp://platform.school.example/student/primary/help/");
        params.putString("help_load_url", "/resources/apps/hwh5/faq/联系客服-结果页-作业问题1.vhapp");
        recordingFragment.setArguments(params);
        bindRecordFrgment(recordingFragment, middleFromJSVoiceItem);

    }

    protected void handleImageUploadSuccess(String jsonData, List<StudentFileInfo> fileInfos) {
        HomeworkUploadInfo homeworkUploadInfo = GsonUtils.getGsson().fromJson(jsonData, HomeworkUploadInfo.class);
        Map<String, List<String>> files = homeworkUploadInfo.files;
        if (files != null) {
            List<String> imageUrls = files.get(UploadSuccessMessageData.IMAGE_TYPE);
            if (imageUrls != null) {
                List<TeacherJSPicture> pictures = new ArrayList<>();
                // The URLs and fileInfos are paired by index, so fileInfos needs at least as many
                // entries as there are URLs.
                for (int i = 0; i < imageUrls.size(); i++) {
                    String path = imageUrls.get(i);
                    StudentFileInfo studentFileInfo = fileInfos.get(i);

                    TeacherJSPicture picture = new TeacherJSPicture("", path, path);
                    picture.fileName = studentFileInfo.getFileName();
                    picture.fileSize = studentFileInfo.getSize();
                    pictures.add(picture);
                }
                TeacherCallBackJSItem teacherCallBackJSItem = new TeacherCallBackJSItem(photoId, pictures);
                // Event 5006 is broadcast after the result has been handed to the page.
                sendFinalResult(GsonUtils.getGsson().toJson(teacherCallBackJSItem));
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5006));

            }
        }
    }

    private void sendFinalResult(final String params) {
        if (!isAdded() || getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The result reaches the page three ways: the "uploadPhotoCallback" trigger
                    // event, a direct UPLOAD_PHOTO call, and any registered callback.
                    JsCustomEventMessage customEventMessage = JsCustomEventMessage.buildTriggerEvent("uploadPhotoCallback", new Object[]{params});
                    callJsEvent(TeacherNativeCallJsFunctionName.TRIGGER_EVENT, new Object[]{customEventMessage});
                    callJsEvent(TeacherNativeCallJsFunctionName.UPLOAD_PHOTO, new Object[]{params});
                    jsCallbackNotifier.notifyCallBack("uploadPhotoCallback", new Object[]{params}, TeacherCommonWebViewFragment.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    private void handleAudioUploadSuccess(String jsonData, long recordTime, List<StudentFileInfo> fileInfos) {
        // An empty upload result sends an empty voice list for recordId and closes the recording
        // panel.
        if (Utils.isStringEmpty(jsonData)) {
            TeacherCallBackJSVoiceItem teacherCallBackJSVoiceItem = new TeacherCallBackJSVoiceItem(recordId, new ArrayList<TeacherJSVoice>());
            sendErrorResult(GsonUtils.getGsson().toJson(teacherCallBackJSVoiceItem));
            hideRecordFragmentModelView();
            recordingFragment = null;
            return;
        }
        HomeworkUploadInfo homeworkUploadInfo = GsonUtils.getGsson().fromJson(jsonData, HomeworkUploadInfo.class);
        Map<String, List<String>> files = homeworkUploadInfo.files;
        if (files != null) {
            List<String> audioUrl = files.get(UploadSuccessMessageData.AUDIO_TYPE);
            if (audioUrl != null) {
                List<TeacherJSVoice> jsVoices = new ArrayList<>();
                for (int i = 0; i < audioUrl.size(); i++) {
                    String path = audioUrl.get(i);
                    TeacherJSVoice jsVoice = new TeacherJSVoice("", path, recordTime);
                    // A null fileInfos still yields entries, just without file name or size.
                    if (fileInfos != null) {
                        StudentFileInfo studentFileInfo = fileInfos.get(i);
                        jsVoice.fileName = studentFileInfo.getFileName();
                        jsVoice.fileSize = studentFileInfo.getSize();
                    }
                    jsVoices.add(jsVoice);
                }
                TeacherCallBackJSVoiceItem teacherCallBackJSVoiceItem = new TeacherCallBackJSVoiceItem(recordId, jsVoices);
                sendProgressResult(GsonUtils.getGsson().toJson(teacherCallBackJSVoiceItem));
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5006));
                // The panel is hidden only when audio URLs were found, but the reference is
                // cleared on every path, so the next back press no longer treats a panel as open.
                hideRecordFragmentModelView();
            }
        }
        recordingFragment = null;
    }


    /**
     * 录音上传完成后回调 js
     *
     * @param jsonData
     */
    private void sendProgressResult(final String jsonData) {
        if (!isAdded() || getActivity() == null)
            return;
        try {
            // Mirrors sendFinalResult with the voice event names, and runs on the calling thread
            // because callJsEvent already posts its work to the main thread.
            JsCustomEventMessage customEventMessage = JsCustomEventMessage.buildTriggerEvent(
                    "uploadVoiceCallback", new Object[]{jsonData});
            callJsEvent(TeacherNativeCallJsFunctionName.TRIGGER_EVENT, new Object[]{customEventMessage});
            callJsEvent(TeacherNativeCallJsFunctionName.UPLOAD_VOICE, new Object[]{jsonData});
            jsCallbackNotifier.notifyCallBack("uploadVoiceCallback", new String[]{jsonData}, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 录音上传结果为空时回调 js
     *
     * @param jsonData
     */
    private void sendErrorResult(final String jsonData) {
        if (!isAdded())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Unlike the success path, the raw JSON is passed straight to TRIGGER_EVENT
                    // and UPLOAD_VOICE.
                    NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.TRIGGER_EVENT, new String[]{jsonData});
                    NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.UPLOAD_VOICE, new String[]{jsonData});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 通知H5页面事件
     */
    private void notifyJsPageEvent() {
        if (!isAdded()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // PAGE_EVENT is called with a single empty argument.
                    NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.PAGE_EVENT, new String[]{""});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 通知H5刷新
     */
    private void notifyJsRefresh() {
        if (!isAdded()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // REFRESH_PAGE is called with an empty argument; onResume and event 1019 reach
                    // it.
                    NativeCallJsUtils.invokeJsFunction(webView, TeacherNativeCallJsFunctionName.REFRESH_PAGE, new String[]{""});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 将题卡类型放入调用接口参数中
     */
    private void putCartType() {
        // Only when a question type was given: "term_review" maps to "review" and every other
        // value to "normal", merged into the existing extraParams.
        if (!Utils.isStringEmpty(questionType)) {
            try {
                JSONObject entranceJo = Utils.isStringEmpty(extraParams) ? new JSONObject() : new JSONObject(
                        extraParams);
                entranceJo.put("cart_type", Utils.isStringEquals("term_review", questionType) ? "review" : "normal");
                extraParams = entranceJo.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 网页后退
     */
    protected void goBackInWebView() {
        // Protected so subclasses can change how back navigation moves through the web history.
        webView.goBack();
    }

    @Override
    public void exitFromService() {
        if (!isAdded() || getActivity() == null)
            return;
        // Skips a finish call while the activity is already finishing.
        if (getActivity().isFinishing())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getActivity().finish();
            }
        });
    }

    @Override
    public void showPhotoBrowser(final String pic) {
        if (!isAdded())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    TeacherPicsFromJS teacherPicsFromJS = GsonUtils.getGsson().fromJson(pic, TeacherPicsFromJS.class);
                    ArrayList<ImageActivity.ImagePagerItem> items = new ArrayList<ImageActivity.ImagePagerItem>();
                    for (TeacherPicsFromJS.PreviewPic previewPic : teacherPicsFromJS.pics) {
                        ImageActivity.ImagePagerItem item = new ImageActivity.ImagePagerItem();
                        String url = previewPic.url;
                        // A URL without an http or https prefix is given the app scheme and a
                        // colon; "//host/a.png" becomes the scheme followed by "://host/a.png".
                        // originalUrl keeps the untouched value.
                        if (!Utils.isStringEmpty(url) && !url.toLowerCase().startsWith("http")
                                && !url.toLowerCase().startsWith("https")) {
                            url = BaseConfig.YR_SMBLOG_SCHEME + ":" + url;
                        }
                        item.originalUrl = previewPic.url;
                        item.url = url;
                        item.cacheKey = url;
                        item.caption = previewPic.title;
                        item.description = previewPic.desc;
                        items.add(item);
                    }
                    // With no pictures the viewer does not open.
                    if (items.size() == 0)
                        return;
                    Intent intent = new Intent(getActivity(), ImageActivity.class);
                    intent.putExtra("key_intent_data", items);
                    intent.putExtra("smblog.extra.begin_postion", teacherPicsFromJS.mindex);
                    getActivity().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void questionFeedback(final String questionId) {
        if (!isAdded())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    TeacherInfoData.getInstance().getTeacherInfoItem();
                    Intent intent = new Intent(getActivity(), TeacherHomeworkFeedbackActivity.class);
                    intent.putExtra("key_feedback_id", questionId);
                    getActivity().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void showPopView(final String json) {
        if (!isAdded() || getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String type = jsonObject.optString("type");
                    if (Utils.isStringEquals(type, "normalPopView")) {
                        showNormalPopView(jsonObject);
                    } else if (Utils.isStringEquals(type, "homeworkWarnDuration")) {
                        // The 60-minute warning is shown once per user: the flag key is the stored
                        // login user id plus "60", so user "123" uses "12360".
                        if (SharedPreferencesManager.getBoolean("shared_preferences_set",
                                SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "") + "60", false)) {
                            return;
                        }
                        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
                        if (teacherInfo != null) {
                            SensorsDataAPIManager.onlineTeacher_ArrangementOvertime_ReminderShow("60分弹层",
                                    teacherInfo.subject_name, "APP");
                        }
                        showTimeout60Dialog();
                    } else if (Utils.isStringEquals(type, "homeworkLimitDuration")) {
                        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
                        if (teacherInfo != null) {
                            SensorsDataAPIManager.onlineTeacher_ArrangementOvertime_ReminderShow("90分弹层",
                                    teacherInfo.subject_name, "APP");
                        }
                        // The 90-minute dialog has no such flag and appears on every request.
                        showTimeout90Dialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showTimeout60Dialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (timeout60Dialog == null) {
            // Neither dialog can be cancelled by Back or by an outside touch; only the button
            // dismisses it.
            MiddleTeacherTimeout60Dialog.Builder builder = new MiddleTeacherTimeout60Dialog.Builder(getActivity()).setCancelable(false).setCanceledOnTouchOutside(false);

            builder.setPrefixTextViewString("单词练习已经超过")
                    .setDialogListener(new MiddleTeacherTimeout60Dialog.DialogOnClickListener() {
                        @Override
                        public void click(MiddleTeacherTimeout60Dialog dialog) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });
            timeout60Dialog = builder.build();
        }

        if (!timeout60Dialog.isShowing()) {
            timeout60Dialog.show();
            // The once-per-user flag is stored only when the dialog is actually shown.
            SharedPreferencesManager.putBoolean("shared_preferences_set", SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "") + "60", true);
        }
    }

    @Override
    public void goHomeworkReportList() {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Opens the homework check page through a deep link that ToolUtil routes.
                    ToolUtil.linkUrlHostIsRouter(getActivity(), "teacherapp://platform.school.example/main?keys=check_exercises_page");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showTimeout90Dialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (timeout90Dialog == null) {
            MiddleTeacherTimeout90Dialog.Builder builder = new MiddleTeacherTimeout90Dialog.Builder(getActivity()).setCancelable(false).setCanceledOnTouchOutside(false);

            builder.setPrefixTextViewString("单次练习不能超过")
                    .setDialogListener(new MiddleTeacherTimeout90Dialog.DialogOnClickListener() {
                        @Override
                        public void click(MiddleTeacherTimeout90Dialog dialog) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });
            timeout90Dialog = builder.build();
        }

        if (!timeout90Dialog.isShowing()) {
            timeout90Dialog.show();
        }
    }

    /**
     * 听说题卡引导, 一秒后自动关闭
     */
    private void showListenSpeakGuide() {
        // The guide uses the shared popupDialog field with a full-screen style and layout.
        popupDialog = BaseCustomDialog.getAlertDialog(getActivity(), null, null, null, null, true, null, null, R.style.Dialog_FullScreen_Guide, R.layout.teacher_dialog_listen_speak_cart_guide_layout);
        popupDialog.show();

        // The flag is stored as soon as the guide shows, so it never appears again even if the
        // timer does not fire.
        SharedPreferencesManager.putBoolean("shared_preferences_set", "online_english_listen_speak_first_guide", true);

        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (popupDialog != null) {
                    popupDialog.dismiss();
                }
                // The timer is cancelled after its single run so its thread ends.
                timer.cancel();
            }
        }, 1000);

    }


    private void showNormalPopView(JSONObject jsonObject) {
        try {
            String title = jsonObject.optString("popViewTitle");
            String content = jsonObject.optString("popViewContent");
            final String leftText = jsonObject.optString("leftButtonText");
            final String rightText = jsonObject.optString("rightButtonText");
            final String leftAction = jsonObject.optString("leftButtonMethodName");
            final String rightAction = jsonObject.optString("rightButtonMethodName");
            // Any dialog already held in popupDialog is dismissed before the new one is created.
            if (popupDialog != null && popupDialog.isShowing()) {
                popupDialog.dismiss();
            }
            {
                // The listener passed first belongs to the right button and the second to the
                // left, matching the caption order rightText, leftText at the end of the call.
                popupDialog = BaseCustomDialog.getAlertDialog(getActivity(), title, content, new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        if (!Utils.isStringEmpty(rightAction)) {
                            sendTimeoutResult(rightAction);
                        }
                    }
                }, new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        if (!Utils.isStringEmpty(leftAction)) {
                            sendTimeoutResult(leftAction);
                        }
                    }
                }, false, rightText, leftText);

            }
            popupDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendTimeoutResult(final String funName) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Calls the page function with the given name and a single empty argument.
                    NativeCallJsUtils.invokeJsFunction(webView, new NativeCallJsFunctionName(funName,""), new String[]{""});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    protected void callLoadJsParams() {
        if (!Utils.isStringEmpty(loadJsParams)) {
            sendResultToJs(loadJsParams);
        }
    }

    private void sendResultToJs(final String json) {
        try {
            // Before rendering finishes the call is dropped, because the target function may not
            // exist yet.
            if (!isAdded() || !renderFinished)  //为了保证调用正确的JS方法
                return;
            JSONObject jsonObject = new JSONObject(json);
            String method = jsonObject.optString("method");
            String params = jsonObject.optString("params");
            // For {"method":"m","params":"p"}, this calls m("p"). A params object is read with
            // optString and arrives as its JSON text.
            NativeCallJsUtils.invokeJsFunction(webView, new NativeCallJsFunctionName(method,""), new Object[]{params}, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onFinishRender() {
        if (!isAdded())
            return;

        // A render that comes after a timeout is ignored: renderFinished stays false, and the
        // error view and its retry remain.
        if (!loadTimedOut)
            renderFinished = true;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!loadTimedOut) {
                    showErrorView(true, "");
                    callLoadJsParams();
                }
            }
        });
        // Runs on every render, even after a timeout, with the upload manager's current file size
        // cast to int.
        uploadFileCloudCallBack(requestCode,infoParam,(int)UploadFileManager.getInstance().getFileSize(),UploadFileManager.getInstance().getFileName());

    }

    /**
     * 判断是否加载超时
     */
    private void scheduleLoadTimeout() {
        if (!timeoutEnabled)
            return;
        // Shorter timeouts are raised to the minimum: a "key_load_timeout" of 5000 becomes 15000.
        if (this.loadTimeout < 15000)
            this.loadTimeout = 15 * 1000;
        // A Handler created here uses the current thread's looper, so this must run on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The error appears only if neither rendering nor a load failure happened within
                // the timeout.
                if (!renderFinished && !pageLoadFailed) {
                    if (isAdded()) {
                        loadTimedOut = true;
                        errorView.setErrorIcon(R.drawable.teacher_exception_image_0);
                        showErrorView(false, getString(R.string.teacher_webview_load_error));
                    }
                }
            }
        }, this.loadTimeout);
    }

    // 自定义弹框回调
    interface OnCommitClickListener {
        /**
         * Action run by the quit dialog's confirm button before its default handling.
         */
        void onCommitClick();
    }

    // 确认退出 弹框
    protected void showQuitConfirmDialog(final OnCommitClickListener onCommitClickListener) {
        // Nothing is shown unless the fragment is attached to a live activity.
        if (isAdded() && getActivity() != null)
            BaseCustomDialog.getAlertDialog(getActivity(),
                    confirmTitle, confirmQuitMsg,
                    new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {

                            // A caller's action runs first, whichever path the confirm button then
                            // takes.
                            if (onCommitClickListener != null)
                                onCommitClickListener.onCommitClick();

                            if (!Utils.isStringEmpty(rightCallbackMethod)) {
                                sendTimeoutResult(rightCallbackMethod);
                            } else {
                                // A term-review page resets the cart type and closes at once.
                                if (Utils.isStringEquals(source, "term_review") && getActivity() != null) {
                                    MiddleQuestionManager.getInstance().setQuestionCartType("normal");
                                    getActivity().finish();
                                    return;
                                }
                                // Clearing the flag lets the repeated onBackPressed take the
                                // normal path. The dialog does not return until externalConfig
                                // sets the flag again.
                                confirmOnQuit = false;
                                onBackPressed();
                            }
                        }
                    }, new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {   //点击取消的时候回调js方法
                            // Cancel only informs the page, and only when it named a function for
                            // it.
                            if (!Utils.isStringEmpty(leftCallbackMethod)) {
                                sendTimeoutResult(leftCallbackMethod);
                            }
                        }
                    }, false, Utils.isStringEmpty(confirmRightText) ? "确定" : confirmRightText, Utils.isStringEmpty(confirmLeftText) ? "取消" : confirmLeftText).show();

    }

    @Override
    public void getParameterFromCustomService(final String params, final String source, final String subject) {
    }

    /**
     * 展示错误页面
     *
     * @param isSuccess
     * @param msg
     */
    private void showErrorView(boolean isSuccess, String msg) {
        if (isSuccess) {
            // Success also removes the retry listener, so taps on the hidden overlay do nothing.
            webView.setVisibility(View.VISIBLE);
            errorView.setState(ErrorViewState.SUCCESS);
            errorView.setOnClickListener(null);
        } else {
            webView.setVisibility(View.GONE);
            errorView.setState(ErrorViewState.ERROR, msg);
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the error view retries the stored url through loadFinalUrl, which
                    // resets the state flags.
                    if (!(Utils.isStringEmpty(url))) {
                        loadFinalUrl(url);
                    }
                }
            });
        }
    }

    /**
     * 打开新的网页页面
     *
     * @param url
     */
    public static void openOtherWebViewActivity(final Context context, final String url) {
        // context must be an Activity, since it is cast to call runOnUiThread and finish.
        if (null != context) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!Utils.isStringEmpty(url)) {
                        try {
                            // The argument is JSON, not a bare address; without a non-empty "url"
                            // nothing opens.
                            JSONObject jsonObject = new JSONObject(url);
                            String urlChild = jsonObject.optString("url");
                            boolean closeOldPage = jsonObject.optBoolean("page_close", false);
                            if (!Utils.isStringEmpty(urlChild)) {
                                String headerJson = jsonObject.optString("headers");
                                 boolean isNoNetHook = jsonObject.optBoolean("isNoNetHook",false);
                                Intent intent = new Intent(context, TeacherCommonWebViewActivity.class);
                                intent.putExtra("key_params", jsonObject.optString("params"));
                                intent.putExtra("load_url", urlChild);
                                intent.putExtra("load_url_header", headerJson);
                                intent.putExtra("key_show_title", 0);
                                intent.putExtra("isNoNetHook", isNoNetHook);
                                // With page_close the calling activity finishes with no transition
                                // animation before the new page starts.
                                if (closeOldPage) {
                                    ((Activity) context).finish();
                                    ((Activity) context).overridePendingTransition(0, 0);
                                }
                                context.startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void openSecondWebview(final String url) {
        if (getActivity().isFinishing()) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        // Delegates to the static helper with the host activity as context.
        openOtherWebViewActivity(getActivity(), url);
    }

    @Override
    public void openApp(final String json) {
        if (!isAdded())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // OpenAppManager reads the JSON itself.
                OpenAppManager.openOtherApp(getActivity(), json);
            }
        });
    }

    @Override
    public void openOtherApp(final String json) {
        if (!isAdded() || getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The page passes the target as the "uri" field.
                    String uri = new JSONObject(json).optString("uri");
                    if ("weixin://".contains(uri)) {
                        ToolUtil.getWechatApi(getActivity());
                    } else {
                        ToolUtil.openOtherApp(getActivity(), uri);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void openLiveStream(final String json) {
        if (!isAdded() || getActivity() == null || Utils.isStringEmpty(json))
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    YrLogger.e("enter liveroom json : ", json);
                    // The page's JSON goes to the live room route unchanged, under "JSON_DATA".
                    YQRouter.getIntance().build("liveroom").withString("JSON_DATA", json).setPluginModule(false)
                            .navigation(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void openMSHomework(final String json) {
        if (!isAdded())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String homeworkId = jsonObject.optString("homework_id");
                    String name = jsonObject.optString("name");
                    String clazzName = jsonObject.optString("clazz_name");
                    long closeTime = jsonObject.optLong("close_time");
                    int studentCount = jsonObject.optInt("student_count");
                    int finishedCount = jsonObject.optInt("finished_count");
                    boolean inspectionReportType = jsonObject.optBoolean("key_inspection_report_type");
                    boolean pageViewable = true;
                    try {
                        // A missing or non-boolean "page_viewable" throws and leaves the default
                        // true.
                        pageViewable = jsonObject.getBoolean("page_viewable");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RouterClassDetailParamsBean initParams = new RouterClassDetailParamsBean();
                    initParams.id = homeworkId;
                    initParams.name = name;
                    initParams.clazz_name = clazzName;
                    initParams.close_time = closeTime;
                    initParams.student_count = studentCount;
                    initParams.finished_count = finishedCount;
                    initParams.key_inspection_report_type = inspectionReportType;
                    YQRouter.getIntance().build("exercise_details")
                            .withString("params", GsonUtils.getGsson().toJson(initParams))
                            .navigation(getContext());
                    // The current page closes after the details route has been started.
                    if (!pageViewable) {
                        closePage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void openMathWebview(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            boolean pageClose = jsonObject.optBoolean("page_close");
            String mathUrl = jsonObject.optString("url");
            boolean animate = jsonObject.optBoolean("animate", true);
            YQRouter.getIntance().build("main_ssz").withString("url", mathUrl).withBoolean("animate", animate)
                    .withString("type", "web").withInt("page_close", pageClose ? 1 : 0).navigation(getContext());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void redirectLogin(String json) {
        if (!isAdded())
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Logs out the current user from the host activity.
                UserInfoManager.logout(getActivity());
            }
        });
    }

    @Override
    public void saveImageToDisk(String json) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String imageUrl = jsonObject.optString("url");
                String imgStream = jsonObject.optString("imgStream");
                jsonObject.optString("context");
                // A non-empty "url" is saved; otherwise the "imgStream" data is used.
                ImageUtils.setImageToAlbum(getActivity(), Utils.isStringEmpty(imageUrl) ? imgStream : imageUrl,
                        new ImageUtils.ISaveImageCallback() {
                            @Override
                            public void saveResult(boolean success, String path) {
                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showAlert(String message) {
        // Shows the page's message in an error dialog with a single confirm button.
        BaseCustomDialog.showErrorDialog(message, "确定", new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
            }
        });
    }

    @Override
    public void threePartyAuth(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // A missing vendor is read as 0.
                loginWithSessionKey(jsonObject.optString("session_key"), jsonObject.optInt("vendor"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void loginWithSessionKey(String sessionKey, int vendor) {
        TeacherRequestFactory.request(new TeacherSessionLoginApiParameter(sessionKey, vendor), new TeacherApiListener() {
            final String loginName = "";
            final String loginPassword = "";

            @Override
            public void onApiCompleted(ApiResponseData data) {
                // Only a teacher-info response counts; other response types, or a finishing
                // activity, are ignored.
                if (getActivity() != null && !getActivity().isFinishing()
                        && data instanceof TeacherInfoApiResponseData) {
                    TeacherInfoApiResponseData infoData = (TeacherInfoApiResponseData) data;
                    if (infoData != null && infoData.getTeacherInfo() != null) {
                        TeacherInfo teacherInfo = infoData.getTeacherInfo();
                        UserInfoManager.saveLoginInfoForLoginActivity("", "", "" + teacherInfo.user_id,
                                teacherInfo.session_key);
                        TeacherInfoData.getInstance().insertOrReplace("" + teacherInfo.user_id, teacherInfo.rawData);
                        // A teacher without a mobile number is sent to phone binding, and
                        // otherwise continues to the next screen; in both cases this activity then
                        // closes.
                        if (Utils.isStringEmpty(teacherInfo.user_mobile)) {
                            ((IMainService) ServiceCenterManager.getService("main_module"))
                                    .jumpToTeacherBindPhoneActivity(getActivity());
                        } else {
                            ((IUserService) ServiceCenterManager.getService("user_module"))
                                    .beginNextActivity(getActivity());
                        }
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    } else {
                        // A response without teacher info shows a login-failed toast and closes
                        // the activity.
                        TeacherToast.getCustomToast("登录失败,请重试!");
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
                // A request error shows the server's message and closes the activity.
                TeacherToast.getCustomToast(errorMessage);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onApiCompleted(NetworkResponse response) {
            }
        });
    }

    @Override
    public void timeStatistics(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String type = jsonObject.optString("type");
            String pageId = jsonObject.optString("pageId");
            String productId = jsonObject.optString("productId");
            String etc = jsonObject.optString("etc");
            // "0" starts a timed statistic and "1" ends it; any other type is ignored.
            if (Utils.isStringEquals(type, "0")) {
                TeacherStatisticsManager.onEventTimeStart(productId, pageId, etc);
            } else if (Utils.isStringEquals(type, "1")) {
                TeacherStatisticsManager.onEventTimeEnd(productId, pageId, etc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void viewAnswerResultByQuestion(final String json) {
        if (!isAdded() || getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Every show_type other than 1, including a missing one (0), opens the native
                    // analysis screen; 1 opens a web page.
                    if (jsonObject.optInt("show_type") != 1) {
                        AnswerDetailQueryByQuestionShowTypeNativeBean bean = GsonUtils.getGsson()
                                .fromJson(json, AnswerDetailQueryByQuestionShowTypeNativeBean.class);
                        TeacherPracticeInfo info = new TeacherPracticeInfo();
                        if (bean != null) {
                            info.homework_id = bean.getHomework_id();
                            info.title = bean.getTitle();
                            info.practice_type = bean.getPractice_type();
                            info.avg_score = bean.getAvg_score().intValue();
                            info.duration = bean.getDuration();
                            info.finished_count = bean.getFinished_count();
                            info.localizeScore = bean.isHas_localize_score();
                            info.number_total = bean.getNumber_total();
                            info.number_type = bean.getNumber_type();
                            info.include_subjective = bean.getInclude_subjective();
                            info.word_count = bean.getWord_count();
                            info.show_type = bean.getShow_type();
                            info.is_localize_score_show = bean.isIs_localize_score_show();
                            info.question_boxes = bean.getQuestion_boxes();
                            // The localized scores are turned into floats through their text form.
                            info.localize_score_get = Float.parseFloat(bean.getLocalize_score_get().toString());
                            info.localize_score = Float.parseFloat(bean.getLocalize_score());
                        }
                        Intent intent = new Intent(getActivity(), TeacherTopicAnalysisActivity.class);
                        intent.putExtra("key_practice_info", info);
                        intent.putExtra("key_question_pos", jsonObject.optInt("bigTypeIndex"));
                        intent.putExtra("key_small_unit_pos", jsonObject.optInt("smallTypeIndex"));
                        intent.putExtra("key_check_homework_from", 1);
                        intent.putExtra("key_homework_id", jsonObject.optString("homework_id"));
                        intent.putExtra("key_homework_url", jsonObject.optString("html5_url"));
                        startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(getActivity(), TeacherCommonWebViewActivity.class);
                    // The page's action and action_params become the new page's load-JS method and
                    // params, which it calls after rendering.
                    JSONObject jsParams = new JSONObject();
                    jsParams.put("params", jsonObject.optString("action_params"));
                    jsParams.put("method", jsonObject.optString("action"));
                    intent.putExtra("load_url", jsonObject.optString("html5_url"));
                    intent.putExtra("key_load_js_params", jsParams.toString());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void viewAnswerResultByStudent(final String json) {
        if (!isAdded() || getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AnswerDetailQueryByStudentBean bean = GsonUtils.getGsson()
                            .fromJson(json, AnswerDetailQueryByStudentBean.class);
                    if (bean != null) {
                        Intent intent = new Intent(getActivity(), TeacherAnswerDetailQueryByStudentActivity.class);
                        intent.putExtra("key_homework_id", bean.homework_id);
                        intent.putExtra("key_delay_time", bean.delay_time);
                        intent.putExtra("key_is_redo", bean.is_redo);
                        if (bean.student_info != null) {
                            intent.putExtra("key_student_INFO", bean.student_info);
                            // The student's name goes in as the reward name only when the integral
                            // is above 0; otherwise an empty string is passed.
                            intent.putExtra("select_student_list_is_reward",
                                    bean.integral.intValue() > 0 ? bean.student.real_name : "");
                        }
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void viewHomeworkScoreDetail(final String json) {
        if (!isAdded() || getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String homeworkId = jsonObject.optString("homework_id");
                    // homework_id and experience_url are passed to the score-detail screen
                    // unchanged.
                    String experienceUrl = jsonObject.optString("experience_url");
                    Intent intent = new Intent(getActivity(), TeacherExamScoreDetailActivity.class);
                    intent.putExtra("homework_id", homeworkId);
                    intent.putExtra("experience_url", experienceUrl);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void viewQuestion(final String params) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        if (isAdded()) {
            //当前正在播放语音则暂停播放
            AudioPlayManager.getInstance().stopCurrent();
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    String url = jsonObject.optString("url");
                    Intent intent = new Intent(getActivity(), TeacherQuestionDetailActivity.class);
                    intent.putExtra("load_url", url);
                    // The whole request JSON, not just an id, is passed under "KEY_QUESTION_ID".
                    intent.putExtra("KEY_QUESTION_ID", params);
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void recallHomeworkByStudents(final String params) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    String homeworkID = jsonObject.optString("homework_id");
                    Intent intent = new Intent(getActivity(), AgainAnswerSelectStudentListActivity.class);
                    intent.putExtra("key_homework_id", homeworkID);
                    // The source is always "student_details", whatever the page sent.
                    intent.putExtra("key_source", "student_details");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void writeCommentAndAwardByStudents(final String params) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    String homeworkID = jsonObject.optString("homework_id");
                    Intent intent = new Intent(getActivity(), TeacherSelectStudentActivity.class);
                    intent.putExtra("key_homework_id", homeworkID);
                    // Opens the student picker for comments and awards with the fixed source
                    // "student_details".
                    intent.putExtra("key_source", "student_details");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void log_b(String session, String console) {
        // Nothing is logged while no user is signed in; the session "sc" goes to the real-time
        // event API and every other session to the base logger.
        if(UserInfoManager.isLogin()){
            if(Utils.isStringEquals("sc",session)){
                SensorsDataAPIManager.onEventRealTimeByJs(console);
            }else {
                super.log_b(session,console);
            }
        }
    }

    @Override
    public void selectKnowledgePoints(String source) {
    }

    @Override
    public void showRecordDeviceDialog(final String params) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Shows an empty-text loading dialog in the shared slot; closeLoading or
                    // showLoading with show false dismisses it.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    loadingDialog = BaseCustomDialog.getLoadingDialog(getActivity(), "");
                    loadingDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void addMoreQuestions(String json) {
    }

    @Override
    public void checkPersonalVacationHomeworkInfo(String json) {
    }

    @Override
    public void extracurricularClazzList(String json) {
    }

    @Override
    public void isCanShowDialog() {
    }

    @Override
    public void publishNotification(String json) {
    }

    @Override
    public void sendHintMessage(String json) {
    }

    @Override
    public void setLongLinkConnection(String json) {
    }

    @Override
    public void setTypeList(String json) {
    }

    @Override
    public void teachingProgressChangeClazz(String json) {
    }

    @Override
    public void throwAllRubbish() {
    }

}
