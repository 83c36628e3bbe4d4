/*
 * A BaseWebView subclass that sends page-start, page-finish, error, HTTP-error and touch callbacks
 * through SafeAspectJ's around advice. Each override builds a JoinPoint, packs the view, its
 * arguments and that join point into a closure, and the closure's run calls the matching static
 * handle method. That handler reaches the superclass through a private super helper and then
 * notifies listeners. A one-shot LoadListener set by loadUrl hears the first finish or error and
 * is then cleared, while SszWebListener toggles a loading view and is asked to open file choosers.
 * Pending file-chooser callbacks wait until notifyFileChooser or reset answers them.
 */
package com.galvevio.base.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.galvevio.master.service.statistics.SszStatisticsManager;
import com.galvevio.master.service.statistics.StatisticsBean;
import com.galvevio.master.utils.AppUtil;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.webkit.BaseWebView;
import com.sybelio.webkit.hydra.IValueCallback;
import com.sybelio.webkit.hydra.IWebResourceRequest;
import com.sybelio.webkit.hydra.IWebResourceResponse;

import hugo.weaving.internal.SafeAspectJ;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SszWebView extends BaseWebView {
    private final static String TAG = SszWebView.class.getSimpleName();

    // AspectJ 连接点静态信息，供 SafeAspectJ 环绕执行
    private static final JoinPoint.StaticPart PAGE_FINISHED_PART;
    private static final JoinPoint.StaticPart HTTP_ERROR_PART;
    private static final JoinPoint.StaticPart RECEIVED_ERROR_PART;
    private static final JoinPoint.StaticPart PAGE_STARTED_PART;
    private static final JoinPoint.StaticPart TOUCH_EVENT_PART;

    static {
        // Each static part records one overridden method's signature: modifiers, name, declaring
        // type, parameter types and names, and return type. Factory.makeJP later pairs it with the
        // runtime arguments for each call.
        Factory factory = new Factory("SszWebView.java", SszWebView.class);
        PAGE_FINISHED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageFinished", "com.galvevio.base.web.SszWebView", "java.lang.String",
                        "url", "", "void"), 101);
        HTTP_ERROR_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReceivedHttpError", "com.galvevio.base.web.SszWebView",
                        "com.sybelio.webkit.hydra.IWebResourceRequest:com.sybelio.webkit.hydra.IWebResourceResponse",
                        "request:errorResponse", "", "void"), 113);
        RECEIVED_ERROR_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReceivedError", "com.galvevio.base.web.SszWebView",
                        "int:java.lang.String:java.lang.String", "errorCode:description:failingUrl", "", "void"), 138);
        PAGE_STARTED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageStarted", "com.galvevio.base.web.SszWebView",
                        "java.lang.String:android.graphics.Bitmap", "url:favicon", "", "void"), 158);
        TOUCH_EVENT_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTouchEvent", "com.galvevio.base.web.SszWebView", "android.view.MotionEvent",
                        "ev", "", "boolean"), 223);
    }

    /**
     * Set by the single-URI openFileChooser, answered once by notifyFileChooser or reset, then
     * nulled.
     */
    private IValueCallback<Uri> fileCallback;
    /**
     * Multi-URI counterpart of fileCallback, set by openFileChooser(IValueCallback<Uri[]>) and
     * answered the same way.
     */
    private IValueCallback<Uri[]> fileCallbackArray;

    private SszWebListener webListener;
    /**
     * One-shot listener for the current load: the finish, error and HTTP-error handlers each null
     * it after use, so it fires for at most one outcome.
     */
    private LoadListener loadListener;

    /**
     * Epoch millis recorded in handlePageStarted and used for the timespan statistic. If an error
     * arrives before any page start it is still 0, so the timespan equals the current epoch
     * millis.
     */
    private long loadStartTime;

    /**
     * Raised by preventParentTouchEvent and lowered by handleTouchEvent on ACTION_UP or
     * ACTION_CANCEL.
     */
    private boolean interceptTouch = false;

    public SszWebView( Context context) {
        // The attribute set is passed as null. A failure while binding the analytics manager is
        // only printed, so initSettings still runs.
        super(context,null);
        try {
            SensorsDataAPIManager.bindingWebView(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initSettings();
    }

    private void initSettings(){
        WebSettings webSettings = getSettings();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        // getDir with mode 0 (Context.MODE_PRIVATE) creates or returns an app-private directory.
        // It is used as the app cache path on every API level, not just the older ones.
        String dir = getContext().getDir("database", 0).getPath();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // 设置允许访问文件数据
            webSettings.setAllowFileAccess(true);
            // 设置缓存大小
            webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
            // 设置 Web SQL Database 路径
            webSettings.setDatabasePath("/data/data/" + getContext().getPackageName() + "/databases/");
        }

        webSettings.setAppCachePath(dir);
        setCustomUA(webSettings);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote content debugging is switched on only in test or staging environments and
            // only from KitKat up.
            if (MiddleTeacherConfig.isTestEnv() || MiddleTeacherConfig.isStagingEnv()) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
    }

    /**
     * 设置自定义UA
     * @param settings
     */
    private void setCustomUA(WebSettings settings) {
        String ua = settings.getUserAgentString();
        // The default UA is cleaned before the extra parameters are appended, so the appended part
        // is never passed through filterAbnormalChar.
        ua = AppUtil.filterAbnormalChar(ua);
        //自定义UA字符串
        String customUA = AppUtil.appendUserAgentExtraParameter(getContext(),ua);
        settings.setUserAgentString(customUA);
    }


    /**
     * 将选择的文件回传给web
     *
     * @param uri
     */
    public void notifyFileChooser(Uri uri) {

        // Both callbacks may be pending at once and each is answered at most once, because it is
        // nulled right after delivery. A later call then delivers nothing.
        if (fileCallback != null) {
            fileCallback.onReceiveValue(uri);
            fileCallback = null;
        }

        if (fileCallbackArray != null) {
            // A null uri reaches the array callback as a null array, not as an array holding null.
            // A real uri becomes a one-element array.
            if (uri == null) {
                fileCallbackArray.onReceiveValue(null);
            } else {
                fileCallbackArray.onReceiveValue(new Uri[]{uri});
            }
            fileCallbackArray = null;
        }

    }

    /**
     * 加载html
     *
     * @param url
     */
    public void loadUrl(String url, LoadListener loadListener) {
        // Passing null headers makes the three-argument overload use plain loadUrl(url).
        loadUrl(url, loadListener, null);
    }


    /**
     * Loads url and tells callback once: onSuccess when the page finishes, onError when it fails.
     */
    public void loadUrlWithCallback(String url, final WebCallback callback) {
        // onShowErrorPage is ignored here. On Lollipop and up, an HTTP error reaches
        // callback.onError with the fixed code -100111 and the reason phrase. Below Lollipop it
        // clears the listener without calling it, so callback hears nothing for that failure.
        loadUrl(url, new LoadListener() {
            @Override
            public void onPageFinished(String finishedUrl) {
                callback.onSuccess(finishedUrl);
            }

            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl) {
                callback.onError(errorCode, description, failingUrl);
            }

            @Override
            public void onShowErrorPage(String errorUrl) {
            }
        });
    }

    /**
     * 加载带有header的url
     *
     * @param url
     * @param headers
     */
    public void loadUrl(String url, LoadListener loadListener, Map<String, String> headers) {

        // This replaces any earlier listener, so a load that has not finished yet loses its
        // listener without it being called.
        this.loadListener = loadListener;

        if (headers != null) {

            loadUrl(url, headers);
        } else {

            loadUrl(url);
        }
    }

    @Override
    public void onPageFinished(String url) {
        try {
            // The view is passed as both this and target. The state order (view, url, join point)
            // must match the casts in PageFinishedClosure.run.
            JoinPoint joinPoint = Factory.makeJP(PAGE_FINISHED_PART, this, this, url);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, url, joinPoint};
            aspect.aroundJoinPoint(new PageFinishedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked ones included, is rethrown unchanged without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    static final void handlePageFinished(SszWebView view, String url, JoinPoint joinPoint) {

        // The superclass runs first, so base behaviour happens before the listener is told.
        view.superOnPageFinished(url);

        if (view.loadListener != null) {

            view.loadListener.onPageFinished(url);
            // Nulled after the call, so a later finish on this view does not reach the same
            // listener again.
            view.loadListener = null;
        }

        if (view.webListener != null) {
            view.webListener.showLoadingView(false);
        }

    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        try {
            JoinPoint joinPoint = Factory.makeJP(PAGE_STARTED_PART, this, this, url, favicon);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The slot order view, url, favicon, join point is what PageStartedClosure.run casts
            // by index.
            Object[] state = {this, url, favicon, joinPoint};
            aspect.aroundJoinPoint(new PageStartedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void handlePageStarted(SszWebView view, String url, Bitmap favicon, JoinPoint joinPoint) {

        view.superOnPageStarted(url, favicon);

        if (view.webListener != null) {

            view.webListener.showLoadingView(true);
        }

        // The timestamp is taken after the superclass and listener have run. Error timespans
        // measure from this point.
        view.loadStartTime = System.currentTimeMillis();
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        try {
            JoinPoint joinPoint = Factory.makeJP(RECEIVED_ERROR_PART, this, this,
                    new Object[]{Conversions.intObject(errorCode), description, failingUrl});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(errorCode), description, failingUrl, joinPoint};
            aspect.aroundJoinPoint(new ReceivedErrorClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Unlike the other handlers, this one does not call the superclass method. It notifies
     * listeners and records a statistic.
     */
    static final void handleReceivedError(SszWebView view, int errorCode, String description, String failingUrl,
                                          JoinPoint joinPoint) {

        if (view.loadListener != null) {

            // The error is reported before the error-page request, and then the listener is
            // dropped.
            view.loadListener.onReceivedError(errorCode, description, failingUrl);

            view.loadListener.onShowErrorPage(failingUrl);

            view.loadListener = null;
        }

        if (view.webListener != null) {

            view.webListener.showLoadingView(false);
        }

        StatisticsBean statisticsBean = new StatisticsBean();
        statisticsBean.put("e_c", "error");
        statisticsBean.put("e_a", "ne_webview");
        statisticsBean.put("e_v", description);
        statisticsBean.put("e_n", view.errorName(errorCode));
        statisticsBean.put("url", failingUrl);
        // Example: a page that started at 1000 ms and failed at 3500 ms records the timespan
        // "2500".
        statisticsBean.put("timespan", String.valueOf(System.currentTimeMillis() - view.loadStartTime));
        SszStatisticsManager.getsInstance().netErrorStatistic(statisticsBean);

    }

    @Override
    public void onReceivedHttpError(IWebResourceRequest request, IWebResourceResponse errorResponse) {
        try {
            JoinPoint joinPoint = Factory.makeJP(HTTP_ERROR_PART, this, this, request, errorResponse);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, request, errorResponse, joinPoint};
            aspect.aroundJoinPoint(new HttpErrorClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void handleHttpError(SszWebView view, IWebResourceRequest request,
                                      IWebResourceResponse errorResponse, JoinPoint joinPoint) {
        // The superclass runs first. The listener is then cleared on every API level, but it is
        // called only on Lollipop and up.
        view.superOnReceivedHttpError(request, errorResponse);

        if (view.loadListener != null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Here the error page is requested before the error is reported, the reverse of
                // handleReceivedError.
                view.loadListener.onShowErrorPage(request.getUrl().toString());

                view.loadListener.onReceivedError(
                        -100111,
                        errorResponse.getReasonPhrase(),
                        request.getUrl().toString());
            }

            view.loadListener = null;
        }

        if (view.webListener != null) {

            view.webListener.showLoadingView(false);
        }

        StatisticsBean statisticsBean = new StatisticsBean();
        statisticsBean.put("e_c", "error");
        statisticsBean.put("e_a", "ne_webview");

        // Below Lollipop, only e_c, e_a and timespan are recorded. Here e_n is built from the HTTP
        // status, so 404 matches no case in errorName and gives "404_".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            statisticsBean.put("e_v", errorResponse.getReasonPhrase());
            statisticsBean.put("e_n", view.errorName(errorResponse.getStatusCode()));
            statisticsBean.put("url", request.getUrl().toString());
        }
        statisticsBean.put("timespan", String.valueOf(System.currentTimeMillis() - view.loadStartTime));
        SszStatisticsManager.getsInstance().netErrorStatistic(statisticsBean);
    }

    @Override
    public void openFileChooser(IValueCallback<Uri> uploadFile, String acceptType) {
        super.openFileChooser(uploadFile, acceptType);

        // Any earlier pending request is answered with null before it is replaced, so the page is
        // not left waiting on it.
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
        }

        this.fileCallback = uploadFile;

        if (webListener != null) {
            webListener.requestOpenFileChooser(acceptType);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            JoinPoint joinPoint = Factory.makeJP(TOUCH_EVENT_PART, this, this, ev);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, ev, joinPoint};
            // The advice's result comes back as an Object, and Conversions.booleanValue unboxes
            // it, treating null as false.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new TouchEventClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final boolean handleTouchEvent(SszWebView view, MotionEvent ev, JoinPoint joinPoint) {

        // The superclass always sees the event first, so the WebView still scrolls and clicks even
        // while parents are being blocked.
        boolean result = view.superOnTouchEvent(ev);

        if (view.interceptTouch) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // While the flag is set, every MOVE asks the ancestors not to intercept and is
                    // reported as consumed whatever the superclass returned.
                    view.requestDisallowInterceptTouchEvent(true);

                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Releasing the block and clearing the flag ends the interception at the end
                    // of the gesture. DOWN and other actions fall through unchanged.
                    view.requestDisallowInterceptTouchEvent(false);
                    view.interceptTouch = false;
                    return result;
            }
        }

        return result;
    }

    @Override
    public void openFileChooser(IValueCallback<Uri[]> uploadFile) {
        super.openFileChooser(uploadFile);

        if (fileCallbackArray != null) {
            fileCallbackArray.onReceiveValue(null);
        }

        this.fileCallbackArray = uploadFile;

        if (webListener != null) {
            webListener.requestOpenFileChooser("*/*");
        }

    }

    /**
     * 阻止App父View的触摸事件
     */
    public void preventParentTouchEvent() {
        // This takes effect from the next touch event and lasts until ACTION_UP or ACTION_CANCEL.
        this.interceptTouch = true;
    }

    /**
     * Answers any pending chooser with null so the page's request completes, then clears it.
     * Listeners are left in place.
     */
    public void reset() {

        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }

        if (fileCallbackArray != null) {
            fileCallbackArray.onReceiveValue(null);
            fileCallbackArray = null;
        }
    }

    public void setSszWebListener(SszWebListener webListener) {
        this.webListener = webListener;
    }

    /**
     * showLoadingView is called with true on page start and with false on finish, error or HTTP
     * error. Every call site checks for a null listener.
     */
    public interface SszWebListener {
        void showLoadingView(boolean show);

        void requestOpenFileChooser(String acceptType);
    }

    public interface LoadListener {

        void onPageFinished(String url);

        void onReceivedError(int errorCode, String description, String failingUrl);

        void onShowErrorPage(String url);
    }

    /**
     * Prefixes the code to a name, so -8 becomes "-8_ERROR_TIMEOUT". A code with no case, such as
     * -100, stays as "-100_".
     */
    private String errorName(int errorCode) {

        String errorName = errorCode + "_";

        switch (errorCode) {
            case -4:
                errorName += "ERROR_AUTHENTICATION";
                break;

            case -12:
                errorName += "ERROR_BAD_URL";
                break;

            case -6:
                errorName += "ERROR_CONNECT";
                break;

            case -11:
                errorName += "ERROR_FAILED_SSL_HANDSHAKE";
                break;

            case -13:
                errorName += "ERROR_FILE";
                break;

            case -14:
                errorName += "ERROR_FILE_NOT_FOUND";
                break;

            case -2:
                errorName += "ERROR_HOST_LOOKUP";
                break;

            case -7:
                errorName += "ERROR_IO";
                break;

            case -5:
                errorName += "ERROR_PROXY_AUTHENTICATION";
                break;

            case -9:
                errorName += "ERROR_REDIRECT_LOOP";
                break;

            case -8:
                errorName += "ERROR_TIMEOUT";
                break;

            case -15:
                errorName += "ERROR_TOO_MANY_REQUESTS";
                break;

            case -1:
                errorName += "ERROR_UNKNOWN";
                break;

            case -3:
                errorName += "ERROR_UNSUPPORTED_AUTH_SCHEME";
                break;

            case -10:
                errorName += "ERROR_UNSUPPORTED_SCHEME";
                break;

        }

        return errorName;
    }

    // 在不声明受检异常的情况下重新抛出切面中的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers exist because the static handlers cannot use super on another instance. They
     * expose the BaseWebView implementations to them.
     */
    private void superOnPageFinished(String url) {
        super.onPageFinished(url);
    }

    private void superOnReceivedHttpError(IWebResourceRequest request, IWebResourceResponse errorResponse) {
        super.onReceivedHttpError(request, errorResponse);
    }

    private void superOnPageStarted(String url, Bitmap favicon) {
        super.onPageStarted(url, favicon);
    }

    private boolean superOnTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }
}
