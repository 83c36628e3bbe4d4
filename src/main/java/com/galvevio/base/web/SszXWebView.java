/*
 * Extends the X5 base web view with one-shot load callbacks, loading-view toggling, file-chooser
 * callback handoff, parent touch-interception control and network error statistics. loadUrl stores
 * the LoadListener and starts the timer. The finish and error handlers each notify that listener
 * once, drop it and hide the loading view. The two error paths also report a StatisticsBean
 * carrying the elapsed time. The page, error and touch overrides run through SafeAspectJ around
 * advice, with their handling in static Body methods that reach the parent class through private
 * super helpers, while chooser requests park the page's callback until notifyFileChooser or reset
 * answers it.
 */
package com.galvevio.base.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;

import com.galvevio.master.service.statistics.SszStatisticsManager;
import com.galvevio.master.service.statistics.StatisticsBean;
import com.galvevio.master.utils.AppUtil;
import com.tencent.smtt.sdk.WebView;
import com.sybelio.library.tbs.X5BaseWebView;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.webkit.hydra.IValueCallback;
import com.sybelio.webkit.hydra.IWebResourceRequest;
import com.sybelio.webkit.hydra.IWebResourceResponse;

import hugo.weaving.internal.SafeAspectJ;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SszXWebView extends X5BaseWebView {

    /**
     * Static join-point descriptors filled once by initJoinPoints; each wrapped override passes
     * its own descriptor to Factory.makeJP.
     */
    private static JoinPoint.StaticPart pageFinishedPart;
    private static JoinPoint.StaticPart receivedErrorPart;
    private static JoinPoint.StaticPart pageStartedPart;
    private static JoinPoint.StaticPart touchEventPart;
    private static JoinPoint.StaticPart receivedHttpErrorPart;

    static {
        // Runs during class initialization, before any constructor, so every join-point field is
        // set by the time a callback first fires.
        initJoinPoints();
    }

    private static final String TAG = SszXWebView.class.getSimpleName();

    /**
     * Set by preventParentTouchEvent and cleared by onTouchEventBody when the current gesture ends
     * with UP or CANCEL.
     */
    private boolean preventParentTouch = false;
    /**
     * Pending single-Uri chooser callback; notifyFileChooser or reset calls it and clears it, so
     * it fires at most once.
     */
    private IValueCallback<Uri> fileChooserCallback;
    /**
     * Pending multi-Uri chooser callback, with the same lifecycle as fileChooserCallback but
     * receiving an array.
     */
    private IValueCallback<Uri[]> fileChooserArrayCallback;
    /**
     * One-shot listener for the current load: set by loadUrl and nulled after its first finish or
     * error event, so later events for that load are not delivered to it.
     */
    private SszWebView.LoadListener loadListener;
    private SszWebView.SszWebListener sszWebListener;
    /**
     * Cleared at each loadUrl and set once an HTTP error has been reported for the load.
     */
    private boolean errorReported;
    /**
     * Wall-clock millis when the latest http load began; the error handlers subtract it for the
     * timespan statistic, and it stays 0 until an http URL has been loaded.
     */
    private long loadStartTime;

    public SszXWebView(Context context) {
        super(context, null);

        // Binding failures are printed and swallowed so the view is still configured below.
        try {
            SensorsDataAPIManager.bindingXWalkView(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setupWebView();
    }

    /**
     * 为经过 SafeAspectJ 包装的方法创建静态连接点
     */
    private static void initJoinPoints() {
        // Builds method-execution signatures matching each wrapped override's name, parameter
        // types and parameter names.
        Factory factory = new Factory("SszXWebView.java", SszXWebView.class);
        pageFinishedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageFinished", "com.galvevio.base.web.SszXWebView", "java.lang.String",
                "url", "", "void"), 95);
        receivedHttpErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReceivedHttpError", "com.galvevio.base.web.SszXWebView",
                "com.sybelio.webkit.hydra.IWebResourceRequest:com.sybelio.webkit.hydra.IWebResourceResponse",
                "request:errorResponse", "", "void"), 107);
        receivedErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReceivedError", "com.galvevio.base.web.SszXWebView",
                "int:java.lang.String:java.lang.String", "errorCode:description:failingUrl", "", "void"), 133);
        pageStartedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageStarted", "com.galvevio.base.web.SszXWebView",
                "java.lang.String:android.graphics.Bitmap", "url:favicon", "", "void"), 153);
        touchEventPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTouchEvent", "com.galvevio.base.web.SszXWebView",
                "android.view.MotionEvent", "ev", "", "boolean"), 199);
    }

    private void setupWebView() {
        // Runs in the constructor, so loads made through this view after construction already use
        // the rewritten user agent.
        configUserAgent();

        // Remote content debugging is turned on only on KitKat or newer and only in test or
        // staging configurations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (MiddleTeacherConfig.isTestEnv() || MiddleTeacherConfig.isStagingEnv())) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    private void configUserAgent() {
        String defaultUserAgent = getSettings().getUserAgentString();
        // Filtering happens before the extra parameters are appended, so
        // appendUserAgentExtraParameter receives the filtered string.
        defaultUserAgent = AppUtil.filterAbnormalChar(defaultUserAgent);
        String newUserAgent = AppUtil.appendUserAgentExtraParameter(getContext(), defaultUserAgent);
        getSettings().setUserAgentString(newUserAgent);
    }

    /**
     * @param url      待加载的地址
     * @param listener 加载的监听
     */
    public void loadUrl(String url, SszWebView.LoadListener listener) {
        // Passes null headers, which makes the three-argument form call the plain loadUrl(url).
        loadUrl(url, listener, null);
    }

    /**
     * @param uri java script file chooser 回调用的Uri
     */
    public void notifyFileChooser(Uri uri) {
        // The same uri goes to whichever callbacks are pending; each is cleared after one call so
        // a later notify or reset cannot deliver to it again.
        if (fileChooserCallback != null) {
            fileChooserCallback.onReceiveValue(uri);
            fileChooserCallback = null;
        }
        if (fileChooserArrayCallback != null) {
            // A null uri is delivered as a null array, not as an array holding null; a non-null
            // uri arrives as a one-element array.
            if (uri == null) {
                fileChooserArrayCallback.onReceiveValue(null);
            } else {
                fileChooserArrayCallback.onReceiveValue(new Uri[]{uri});
            }
            fileChooserArrayCallback = null;
        }
    }

    // 以下回调的方法体通过 SafeAspectJ 的 around 通知执行

    @Override
    public void onPageFinished(String url) {
        try {
            // Packs the receiver and arguments into a join point and an args array with the join
            // point last, then hands a closure to SafeAspectJ's around advice; any Throwable is
            // rethrown unchanged by sneakyThrow. The other wrapped overrides follow this same
            // pattern.
            JoinPoint joinPoint = Factory.makeJP(pageFinishedPart, this, this, url);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, url, joinPoint};
            aspect.aroundJoinPoint(new PageFinishedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Calls the parent first, then notifies and drops loadListener, then hides the loading view;
     * because the listener is nulled, an error arriving later for the same load does not reach it.
     */
    static final void onPageFinishedBody(SszXWebView view, String url, JoinPoint joinPoint) {
        view.superOnPageFinished(url);

        if (view.loadListener != null) {
            view.loadListener.onPageFinished(url);
            view.loadListener = null;
        }
        if (view.sszWebListener != null) {
            view.sszWebListener.showLoadingView(false);
        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        try {
            // Same wrapping as onPageFinished, with url and favicon as the arguments.
            JoinPoint joinPoint = Factory.makeJP(pageStartedPart, this, this, url, favicon);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, url, favicon, joinPoint};
            aspect.aroundJoinPoint(new PageStartedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only forwards to the parent; it touches no listener, loading view or timing state.
     */
    static final void onPageStartedBody(SszXWebView view, String url, Bitmap favicon, JoinPoint joinPoint) {
        view.superOnPageStarted(url, favicon);
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        try {
            // The int code is boxed with Conversions.intObject because join-point arguments are
            // Objects.
            JoinPoint joinPoint = Factory.makeJP(receivedErrorPart, this, this,
                    new Object[]{Conversions.intObject(errorCode), description, failingUrl});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(errorCode), description, failingUrl, joinPoint};
            aspect.aroundJoinPoint(new ReceivedErrorClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The listener hears about the error before being asked to show its error page, and is then
     * nulled; the loading view is hidden and the error is reported even when no listener is set.
     */
    static final void onReceivedErrorBody(SszXWebView view, int errorCode, String description, String failingUrl,
                                          JoinPoint joinPoint) {
        if (view.loadListener != null) {
            view.loadListener.onReceivedError(errorCode, description, failingUrl);
            // 加载错误页面
            view.loadListener.onShowErrorPage(failingUrl);
            view.loadListener = null;
        }

        if (view.sszWebListener != null) {
            view.sszWebListener.showLoadingView(false);
        }

        // 统计WebView加载错误
        StatisticsBean bean = new StatisticsBean();
        bean.put("e_c", "error");
        bean.put("e_a", "ne_webview");
        bean.put("e_v", description);  // 说明
        // The name combines the code and its label, e.g. -8 becomes "-8_ERROR_TIMEOUT".
        bean.put("e_n", view.getErrorName(errorCode));  // 名称
        bean.put("url", failingUrl);
        // Elapsed millis since loadStartTime, e.g. a start at 10000 and an error at 12500 give
        // "2500".
        bean.put("timespan", String.valueOf((System.currentTimeMillis() - view.loadStartTime)));
        SszStatisticsManager.getsInstance().netErrorStatistic(bean);
    }

    @Override
    public void onReceivedHttpError(IWebResourceRequest request, IWebResourceResponse errorResponse) {
        try {
            JoinPoint joinPoint = Factory.makeJP(receivedHttpErrorPart, this, this, request, errorResponse);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, request, errorResponse, joinPoint};
            aspect.aroundJoinPoint(new HttpErrorClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Calls the parent first. On Lollipop and newer it asks the listener for the error page before
     * reporting the error with code -100111 and the response reason phrase. On older versions the
     * listener is only dropped.
     */
    static final void onReceivedHttpErrorBody(SszXWebView view, IWebResourceRequest request,
                                              IWebResourceResponse errorResponse, JoinPoint joinPoint) {
        view.superOnReceivedHttpError(request, errorResponse);
        if (view.loadListener != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 加载错误页面
                view.loadListener.onShowErrorPage(request.getUrl().toString());
                view.loadListener.onReceivedError(-100111, errorResponse.getReasonPhrase(), request.getUrl().toString());
            }
            view.loadListener = null;
        }

        if (view.sszWebListener != null) {
            view.sszWebListener.showLoadingView(false);
        }

        // 统计WebView加载错误
        StatisticsBean bean = new StatisticsBean();
        bean.put("e_c", "error");
        bean.put("e_a", "ne_webview");
        // On older versions the bean carries only category, action and timespan, without reason,
        // name or URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bean.put("e_v", errorResponse.getReasonPhrase());  // 说明
            // Status codes have no case in getErrorName, so a 404 response yields "404_".
            bean.put("e_n", view.getErrorName(errorResponse.getStatusCode()));  // 名称
            bean.put("url", request.getUrl().toString());
        }
        bean.put("timespan", String.valueOf((System.currentTimeMillis() - view.loadStartTime)));
        SszStatisticsManager.getsInstance().netErrorStatistic(bean);
        // loadUrl clears this flag again for the next load.
        view.errorReported = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            JoinPoint joinPoint = Factory.makeJP(touchEventPart, this, this, ev);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, ev, joinPoint};
            // The advice returns an Object, so the boolean result is unboxed with
            // Conversions.booleanValue.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new TouchEventClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The parent handles the event first. While preventParentTouch is set, a MOVE asks ancestors
     * not to intercept and reports the event as consumed regardless of the parent's result. An UP
     * or CANCEL lifts that request and clears the flag. DOWN and other actions return the parent's
     * result.
     */
    static final boolean onTouchEventBody(SszXWebView view, MotionEvent ev, JoinPoint joinPoint) {
        boolean consumed = view.superOnTouchEvent(ev);

        if (view.preventParentTouch) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    view.requestDisallowInterceptTouchEvent(false);
                    view.preventParentTouch = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    view.requestDisallowInterceptTouchEvent(true);
                    return true;
            }
        }

        return consumed;
    }

    @Override
    public void openFileChooser(IValueCallback<Uri> uploadMsg, String acceptType) {
        // Calls the parent first, then answers any earlier pending callback with null before
        // replacing it, so only the newest request stays pending.
        super.openFileChooser(uploadMsg, acceptType);
        if (fileChooserCallback != null) {
            fileChooserCallback.onReceiveValue(null);
        }
        fileChooserCallback = uploadMsg;

        if (sszWebListener != null) {
            sszWebListener.requestOpenFileChooser(acceptType);
        }
    }

    @Override
    public void openFileChooser(IValueCallback<Uri[]> uploadMsg) {
        super.openFileChooser(uploadMsg);
        if (fileChooserArrayCallback != null) {
            fileChooserArrayCallback.onReceiveValue(null);
        }
        fileChooserArrayCallback = uploadMsg;

        if (sszWebListener != null) {
            // The array form carries no accept type, so all types are requested.
            sszWebListener.requestOpenFileChooser("*/*");
        }
    }

    /**
     * Call during a gesture to keep ancestors from intercepting later MOVE events until that
     * gesture's UP or CANCEL.
     */
    public void preventParentTouchEvent() {
        preventParentTouch = true;
    }

    /**
     * Sends null to any pending chooser callbacks and clears them, so a later notifyFileChooser
     * delivers nothing.
     */
    public void reset() {
        if (fileChooserCallback != null) {
            fileChooserCallback.onReceiveValue(null);
            fileChooserCallback = null;
        }
        if (fileChooserArrayCallback != null) {
            fileChooserArrayCallback.onReceiveValue(null);
            fileChooserArrayCallback = null;
        }
    }

    public void setSszWebListener(SszWebView.SszWebListener listener) {
        sszWebListener = listener;
    }

    /**
     * The listener is stored and errorReported cleared before the load starts, so callbacks fired
     * for this load see the new listener; headers are used only when non-null.
     */
    public void loadUrl(String url, SszWebView.LoadListener listener, Map<String, String> additionalHttpHeaders) {
        String logMessage = "load Url : " + url;

        loadListener = listener;
        errorReported = false;

        if (additionalHttpHeaders != null) {
            loadUrl(url, additionalHttpHeaders);
        } else {
            loadUrl(url);
        }

        // Only URLs beginning with "http" (http and https) show the loading view and restart the
        // timer; other schemes leave loadStartTime from the previous load.
        if (url.startsWith("http")) {
            if (sszWebListener != null) {
                sszWebListener.showLoadingView(true);
            }
            loadStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Builds "<code>_<NAME>" for the negative network error codes listed below; any other code
     * yields just "<code>_".
     */
    private String getErrorName(int errorCode) {
        String errorName;
        errorName = errorCode + "_";
        switch (errorCode) {
            case -4:
                errorName += "ERROR_AUTHENTICATION";  // 服务器或代理身份验证失败
                break;
            case -12:
                errorName += "ERROR_BAD_URL";  // 错误的URL
                break;
            case -6: // 连接失败
                errorName += "ERROR_CONNECT";
                break;
            case -11: // SSL握手失败
                errorName += "ERROR_FAILED_SSL_HANDSHAKE";
                break;
            case -13:
                errorName += "ERROR_FILE"; // 一般文件错误
                break;
            case -14: // 文件未找到
                errorName += "ERROR_FILE_NOT_FOUND";
                break;
            case -2: // 域名服务器查找错误
                errorName += "ERROR_HOST_LOOKUP";
                break;
            case -7: // 服务器或代理主机服务器间通信失败
                errorName += "ERROR_IO";
                break;
            case -5: // 代理身份验证失败
                errorName += "ERROR_PROXY_AUTHENTICATION";
                break;
            case -9:
                errorName += "ERROR_REDIRECT_LOOP"; // 太多重定向
                break;
            case -8:
                errorName += "ERROR_TIMEOUT"; // 连接超时
                break;
            case -15:
                errorName += "ERROR_TOO_MANY_REQUESTS";
                break;
            case -1: // 通用错误
                errorName += "ERROR_UNKNOWN";
                break;
            case -3: // 不支持的认证方案
                errorName += "ERROR_UNSUPPORTED_AUTH_SCHEME";
                break;
            case -10: // 不支持的URI计划
                errorName += "ERROR_UNSUPPORTED_SCHEME";
                break;
        }
        return errorName;
    }

    // 不经包装地重新抛出通知中的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the Throwable, checked or not, propagates
        // unwrapped; the method never returns, and its RuntimeException type only lets callers
        // write throw sneakyThrow(...).
        throw (T) throwable;
    }

    /**
     * The static Body methods cannot use super, so these helpers call the parent implementations
     * directly, bypassing the wrapped overrides.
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
