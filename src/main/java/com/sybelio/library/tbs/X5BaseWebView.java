package com.sybelio.library.tbs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.sybelio.webkit.WebViewJumpFilter;
import com.sybelio.webkit.hydra.IHydraPageListener;
import com.sybelio.webkit.hydra.IHydraWebView;
import com.sybelio.webkit.hydra.IValueCallback;
import com.sybelio.webkit.hydra.IWebResourceRequest;
import com.sybelio.webkit.hydra.IWebResourceResponse;

/**
 * The Tencent X5 web view set up for the app's H5 pages, with the same hooks as the system one
 * (BaseWebView): JavaScript and DOM storage on, links to other apps filtered out, the page's load
 * events handed to onPageStarted, onPageFinished, onReceivedError, onReceivedHttpError and
 * openFileChooser and to the page listener.
 */
@SuppressLint("SetJavaScriptEnabled")
public class X5BaseWebView extends WebView implements IHydraWebView {

    private WebViewJumpFilter.onFilterJumpLinkListener jumpListener;
    private IHydraPageListener pageListener;

    public X5BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new Client());
        setWebChromeClient(new ChromeClient());
    }

    public void onPageStarted(String url, Bitmap favicon) {
        if (pageListener != null) {
            pageListener.onPageStarted(url);
        }
    }

    public void onPageFinished(String url) {
        if (pageListener != null) {
            pageListener.onPageFinished(url);
        }
    }

    public void onReceivedError(int errorCode, String description, String failingUrl) {
        if (pageListener != null) {
            pageListener.onPageError(failingUrl);
        }
    }

    public void onReceivedHttpError(IWebResourceRequest request, IWebResourceResponse errorResponse) {
        if (pageListener != null) {
            pageListener.onPageError(request.getUrl().toString());
        }
    }

    public void openFileChooser(IValueCallback<Uri> uploadFile, String acceptType) {
    }

    public void openFileChooser(IValueCallback<Uri[]> uploadFiles) {
    }

    @Override
    public void setOnFilterJumpListener(WebViewJumpFilter.onFilterJumpLinkListener listener) {
        jumpListener = listener;
    }

    @Override
    public void setHydraPageListener(IHydraPageListener listener) {
        pageListener = listener;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void addJavascriptInterface(Object object) {
        addJavascriptInterface(object, DEFAULT_JS_INTERFACE_NAME);
    }

    @Override
    public void evaluateJavascript(String script, final IValueCallback<String> callback) {
        evaluateJavascript(script, callback == null ? null : new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                callback.onReceiveValue(value);
            }
        });
    }

    @Override
    public View asView() {
        return this;
    }

    private class Client extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return WebViewJumpFilter.filter(getContext(), url, jumpListener);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            X5BaseWebView.this.onPageStarted(url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            X5BaseWebView.this.onPageFinished(url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            X5BaseWebView.this.onReceivedError(errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedHttpError(WebView view, final WebResourceRequest request,
                                        final WebResourceResponse errorResponse) {
            if (!request.isForMainFrame()) {
                return;
            }
            X5BaseWebView.this.onReceivedHttpError(new IWebResourceRequest() {
                @Override
                public Uri getUrl() {
                    return request.getUrl();
                }
            }, new IWebResourceResponse() {
                @Override
                public int getStatusCode() {
                    return errorResponse.getStatusCode();
                }

                @Override
                public String getReasonPhrase() {
                    return errorResponse.getReasonPhrase();
                }
            });
        }
    }

    private class ChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (pageListener != null) {
                pageListener.onReceivedTitle(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            X5BaseWebView.this.openFileChooser(new IValueCallback<Uri[]>() {
                @Override
                public void onReceiveValue(Uri[] value) {
                    filePathCallback.onReceiveValue(value);
                }
            });
            return true;
        }

        @Override
        public void openFileChooser(final ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            X5BaseWebView.this.openFileChooser(new IValueCallback<Uri>() {
                @Override
                public void onReceiveValue(Uri value) {
                    uploadFile.onReceiveValue(value);
                }
            }, acceptType == null || acceptType.length() == 0 ? "*/*" : acceptType);
        }
    }
}
