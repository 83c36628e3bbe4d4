/*
 * FrameLayout that stacks a web view proxy, an error view, a loading indicator and a refresh
 * button, and drives page loads. The load method can turn an app URL into a changeHash script. It
 * shows the loading indicator and passes a WebComponent$5 listener, which reports timing and
 * outcome to the observer. On error that listener shows the error view and calls reset, and reset
 * picks WebComponent$6 or WebComponent$7 by appPage. Fields used by those listener classes are
 * package-visible. createViews and retryLoad run inside SafeAspectJ's around advice through two
 * closures.
 */
package com.galvevio.base.web;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.utils.ConstDef;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WebComponent extends FrameLayout implements WebViewErrorView.OnRetryListener {

    /**
     * Width and height of the loading indicator in dp, converted to pixels in createViews.
     */
    private static final float LOADING_SIZE_DP = 80;
    private static JoinPoint.StaticPart initComponentJoinPoint = null;
    private static JoinPoint.StaticPart onRetryJoinPoint = null;

    private final int pageMessageCode = 20;

    /**
     * Created in createViews; later methods dereference it, so they assume construction completed.
     */
    SszWebViewProxy webView = null;
    WebViewErrorView errorView;
    private RotateLoading loadingView = null;
    private RefreshButton refreshButton;

    /**
     * Receives page messages and reports. Each sender checks it for null, so leaving it unset
     * silences them.
     */
    WebObserver observer = null;
    /**
     * Read by the timeout task for its empty-page report.
     */
    String currentUrl = "";
    /**
     * True after a page containing the web base URL finishes. It makes load rewrite base URLs into
     * changeHash scripts and makes reset hide the page by script instead of loading an empty URL.
     */
    boolean appPage = false;

    /**
     * Handler whose pending timeoutTask is removed when a load finishes, fails or the loading view
     * is toggled.
     */
    Handler handler = new Handler();
    Runnable timeoutTask = new WebComponent$1(this);

    static {
        initJoinPoints();
    }

    public WebComponent(@NonNull Context context) throws Throwable {
        this(context, null);
    }

    /**
     * Order matters: initComponent builds the child views that initLoadingColor and bindListeners
     * then use.
     */
    public WebComponent(@NonNull Context context, @Nullable AttributeSet attrs) throws Throwable {
        super(context, attrs);
        initComponent();
        initLoadingColor();
        bindListeners();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WebComponent.java", WebComponent.class);
        initComponentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent", "com.galvevio.base.web.WebComponent", "", "", "", "void"), 76);
        onRetryJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRetry", "com.galvevio.base.web.WebComponent", "java.lang.String",
                "requestUrl", "", "void"), 371);
    }

    /**
     * Runs a script that calls window.pageLife(1) only if the page defines it; leave sends 0 the
     * same way.
     */
    public void enter() {
        webView.loadUrl("javascript:window.pageLife && window.pageLife(1)");
    }

    public String getTitle() {
        return webView.getTitle();
    }

    public String getUrl() {
        return webView.getUrl();
    }

    /**
     * Returns true only when the web view had history and was told to go back.
     */
    public boolean goBack() {
        boolean ret = false;
        if (webView.canGoBack()) {
            String lastUrl = webView.getUrl();
            webView.goBack();
            ret = true;
        }
        return ret;
    }

    public void leave() {
        webView.loadUrl("javascript:window.pageLife && window.pageLife(0)");
    }

    public void load(String url) {
        load(url, false);
    }

    /**
     * The refresh button is hidden again as soon as the reload starts.
     */
    final void reloadPage() {
        webView.reload();
        refreshButton.setVisibility(GONE);
    }

    // Runs createViews through the SafeAspectJ around-advice
    private void initComponent() throws Throwable {
        JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        aspect.aroundJoinPoint(new WebComponent$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Children are added in back-to-front order: the web view at the bottom, then the error view,
     * the loading indicator, and the refresh button on top.
     */
    static final void createViews(WebComponent component, JoinPoint point) {
        final Context context = component.getContext();
        component.webView = new SszWebViewProxy(context);
        FrameLayout.LayoutParams webViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        component.webView.setLayoutParams(webViewLayoutParams);

        component.loadingView = new RotateLoading(context);
        FrameLayout.LayoutParams loadingLayoutParams = new FrameLayout.LayoutParams(
                ResourcesManager.instance().dipToPx(LOADING_SIZE_DP),
                ResourcesManager.instance().dipToPx(LOADING_SIZE_DP));
        loadingLayoutParams.gravity = Gravity.CENTER;
        component.loadingView.setLayoutParams(loadingLayoutParams);

        component.refreshButton = new RefreshButton(context);
        // Wrap-content width and 36 dp height, placed at the right edge and centred vertically.
        FrameLayout.LayoutParams reloadLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ResourcesManager.instance().dipToPx(36));
        reloadLayoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        component.refreshButton.setLayoutParams(reloadLayoutParams);
        component.refreshButton.setVisibility(GONE);

        component.errorView = new WebViewErrorView(context);
        component.errorView.setVisibility(GONE);
        // The component itself is the retry listener, so a retry from the error view comes back
        // through onRetry.
        component.errorView.setOnRetryListener(component);

        component.addView(component.webView.getWebView());
        component.addView(component.errorView);
        component.addView(component.loadingView);
        component.addView(component.refreshButton);
    }

    private void initLoadingColor() {
        loadingView.setLoadingColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
    }

    private void bindListeners() {
        // Messages from the page are offered to handleInnerMessage first and then to the observer;
        // with neither handling one, false goes back to the page.
        WebBridge bridge = new WebBridge() {
            @Override
            public boolean handleMessage(int action, IContainer data, IContainer result) {
                if (handleInnerMessage(action, data, result)) {
                    return true;
                } else if (observer != null) {
                    return observer.handleMessage(action, data, result);
                } else {
                    return false;
                }
            }
        };
        webView.setSszWebListener(new SszWebView.SszWebListener() {
            @Override
            public void showLoadingView(boolean show) {
                // Any loading toggle from the web view cancels the pending timeout task before
                // showing or hiding the indicator.
                if (handler != null && timeoutTask != null)
                    handler.removeCallbacks(timeoutTask);

                if (show)
                    showLoading();
                else
                    hideLoading();
            }

            @Override
            public void requestOpenFileChooser(String async) {

            }
        });
        WebBinder binder = new WebBinder(bridge);
        // Exposes the bridge to page scripts under the name ssz.
        binder.bindJs(webView, "ssz");

        refreshButton.setOnClickListener(new WebComponent$4(this));
    }

    /**
     * Action 18 shows the refresh button, but the result stays false, so the bridge still forwards
     * the same message to the observer.
     */
    private boolean handleInnerMessage(int action, IContainer data, IContainer result) {
        boolean ret = false;
        if (action == 18) {
            showRefreshButton();
        }

        return ret;
    }

    /**
     * Showing the refresh button also leaves app-page mode, so the next load sends the URL
     * unchanged.
     */
    private void showRefreshButton() {
        refreshButton.setVisibility(VISIBLE);
        appPage = false;
    }

    private void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(VISIBLE);
            loadingView.start();
        }
    }

    final void hideLoading() {
        if (loadingView != null) {
            loadingView.stop();
            loadingView.setVisibility(GONE);
        }
    }

    /**
     * Leaves the current page: on an app page by running the hidePage script, otherwise by loading
     * an empty URL. The listener passed decides what happens when that load ends.
     */
    public void reset() {
        if (appPage) {
            webView.loadUrl("javascript:window.sszClient.hidePage()", new WebComponent$6(this));
        } else {
            webView.loadUrl("", new WebComponent$7(this));
        }
    }

    public void load(String url, boolean clearHistoryOnFinish) {
        load(url, clearHistoryOnFinish, false);
    }

    /**
     * Hides any old indicator and error view, then starts a new load with a fresh WebComponent$5.
     * readyReset forces the plain-URL branch. In app-page mode a URL containing the base URL is
     * rewritten. For example, a URL made of the base URL followed by /a#b becomes
     * javascript:window.sszClient.changeHash('/a#b'). String.replace removes every occurrence of
     * the base URL.
     */
    public void load(String url, boolean clearHistoryOnFinish, boolean readyReset) {

        hideLoading();
        errorView.hide();

        // Taken before loading so the reported time covers the whole load.
        final long startTime = System.currentTimeMillis();

        if (readyReset) {
            appPage = false;
        }

        if (appPage) {
            showLoading();
            if (url.contains(ConstDef.webBaseUrl)) {
                url = "javascript:window.sszClient.changeHash('" + url.replace(ConstDef.webBaseUrl, "") + "')";
            }
        } else {
            showLoading();
        }

        webView.loadUrl(url, new WebComponent$5(this, startTime, clearHistoryOnFinish));
    }

    @Override
    public void onRetry(final String requestUrl) {
        try {
            JoinPoint point = Factory.makeJP(onRetryJoinPoint, this, this, requestUrl);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, requestUrl, point};
            aspect.aroundJoinPoint(new WebComponent$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Retries with history kept and appPage unchanged, through the single-argument load.
     */
    static final void retryLoad(WebComponent component, String requestUrl, JoinPoint point) {
        component.load(requestUrl);
    }

    public void preventParentTouchEvent() {
        webView.preventParentTouchEvent();
    }

    /**
     * The component's own background becomes 0, fully transparent, so only the web view's colour
     * shows.
     */
    public void setWebBackgoundColor(int color) {
        webView.setBackgroundColor(color);
        setBackgroundColor(0);
    }

    public void setWebObserver(WebObserver observer) {
        this.observer = observer;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so checked throwables escape unwrapped. The return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
