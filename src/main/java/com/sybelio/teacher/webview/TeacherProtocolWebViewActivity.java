/*
 * Shows a web page whose address and header title come from the launching intent, with an error
 * view laid over the WebView that switches between loading, success and error states. The
 * WebViewClient drives that view. A followed http link sets it to loading. A main-frame load error
 * sets it to error with a retry click, and so does a certificate error when
 * UpdateCertManager.INSTANCE.isHttpsCert() is true. A finished page switches it to success 1.5
 * seconds later unless hasError is set. Back presses step through WebView history before closing
 * the activity.
 */
package com.sybelio.teacher.webview;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.network.https.UpdateCertManager;
import com.sybelio.teacher.R;

import java.util.HashMap;
import java.util.Map;

public class TeacherProtocolWebViewActivity extends Activity {


    private  String url = "";
    private String title;
    protected CustomErrorView errorView;
    protected WebView webView;
    private TeacherCommonHeaderView headerView;
    /**
     * Set by load and certificate errors and cleared when a new http link is followed or a load
     * error is retried. While
     * it is true, a finished page leaves the error overlay in place.
     */
    private boolean hasError;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back, from the system or from the header button, first walks the WebView history; the
        // activity closes only when there is no page to return to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before loadIntentData, which uses the webView and headerView it finds.
        setContentView(R.layout.main_common_webview_activity);
        initView();
        loadIntentData();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    private void initView() {
        headerView = findViewById(R.id.main_class_rule_fragment_header);
        headerView.setImageVisible(View.VISIBLE, View.GONE);
        headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int v) {
                TeacherProtocolWebViewActivity.this.onBackPressed();
            }
        });
        errorView = findViewById(R.id.main_error_view);
        // The overlay starts in the loading state and covers the page until the delayed task in
        // onPageFinished or an error changes it.
        errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!hasError) {
                    // The overlay is hidden 1.5 s after the page finishes. hasError is read both
                    // when the page finishes and when this delayed task runs.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (hasError) {
                                return;
                            }
                            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
                            errorView.setErrorClick(null);
                        }
                    }, 1500);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images or scripts are ignored; only a failure
                // of the main document shows the error state.
                if (!request.isForMainFrame()) {
                    return;
                }
                hasError = true;
                errorView.setState(CustomErrorView.ErrorViewState.ERROR);
                errorView.setErrorClick(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        hasError = false;
                        // Here url is the activity field, so retry reloads the address from the
                        // intent, not a link followed later.
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The error view with the system-time message is shown only when
                // UpdateCertManager.INSTANCE.isHttpsCert() returns true.
                if (UpdateCertManager.INSTANCE.isHttpsCert()) {
                    hasError = true;
                    errorView.setErrorMessage("安全证书存在问题(可能由于设备系统时间不正确导致,请先校验设备系统时间)");
                    errorView.setState(CustomErrorView.ErrorViewState.ERROR);
                    errorView.setErrorClick(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            hasError = false;
                            // As with load errors, retry reloads the intent address held in the
                            // field.
                            webView.loadUrl(url);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    // Otherwise the default WebViewClient handling runs, which cancels the load
                    // and leaves the error view as it was.
                    super.onReceivedSslError(view, handler, error);
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is handled here and true is always returned. An address starting with
                // http, which includes https, is loaded in this WebView after clearing hasError
                // and showing the loading state. An empty address or any other scheme is dropped.
                if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                    hasError = false;
                    errorView.setState(CustomErrorView.ErrorViewState.LOADING);
                    view.loadUrl(url);
                }
                return true;
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //开启javascript
        webSettings.setBuiltInZoomControls(false);//关闭内置缩放控件
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
        webSettings.setLoadWithOverviewMode(true); //按页面宽度缩放显示
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH); //提高渲染优先级
        webSettings.setUseWideViewPort(true); //支持viewport
        webSettings.setDomStorageEnabled(true); //开启DOM storage API 功能
    }

    private final Map<String, String> pendingParams = new HashMap<>();

    private void loadIntentData() {
        // Either extra may be absent; url then holds null instead of its initial empty string.
        url = getIntent().getStringExtra("load_url");
        title = getIntent().getStringExtra("key_show_title");
        webView.loadUrl(url);
        headerView.setCenterText(title);
    }
}
