package com.sybelio.webkit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sybelio.download.CacheManager;
import com.sybelio.webkit.hydra.IHydraPageListener;
import com.sybelio.webkit.hydra.IHydraWebView;
import com.sybelio.webkit.hydra.IValueCallback;
import com.sybelio.webkit.hydra.IWebResourceRequest;
import com.sybelio.webkit.hydra.IWebResourceResponse;

import java.io.File;
import java.io.FileInputStream;
import java.util.Map;

/**
 * The system WebView set up for the app's H5 pages: JavaScript and DOM storage on, links to other
 * apps filtered out (WebViewJumpFilter), and the page's load events handed to overridable hooks
 * (onPageStarted, onPageFinished, onReceivedError, onReceivedHttpError, openFileChooser) and to
 * the page listener. With isOpenLoadLocalRes the page's static files are served from the download
 * cache when a copy is there.
 */
@SuppressLint("SetJavaScriptEnabled")
public class BaseWebView extends WebView implements IHydraWebView {

    private WebViewJumpFilter.onFilterJumpLinkListener jumpListener;
    private IHydraPageListener pageListener;

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setWebViewClient(new Client());
        setWebChromeClient(new ChromeClient());
    }

    /**
     * True serves the page's static files from the download cache when a copy is there.
     */
    public boolean isOpenLoadLocalRes() {
        return false;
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

    /**
     * An HTTP error answer to the page itself (not to one of its resources).
     */
    public void onReceivedHttpError(IWebResourceRequest request, IWebResourceResponse errorResponse) {
        if (pageListener != null) {
            pageListener.onPageError(request.getUrl().toString());
        }
    }

    /**
     * The page asks for one file; subclasses keep the callback and answer it once a file is
     * chosen (or null).
     */
    public void openFileChooser(IValueCallback<Uri> uploadFile, String acceptType) {
    }

    /**
     * The page asks for files; subclasses keep the callback and answer it once files are chosen
     * (or null).
     */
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

    private WebResourceResponse localResource(Uri uri) {
        String scheme = uri.getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String mime = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mime == null || mime.startsWith("text/html")) {
            return null;
        }
        File file = CacheManager.getInstance().getCacheFile(uri.toString());
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return new WebResourceResponse(mime, null, new FileInputStream(file));
        } catch (Exception e) {
            return null;
        }
    }

    private static class Request implements IWebResourceRequest {
        private final Uri url;

        Request(Uri url) {
            this.url = url;
        }

        @Override
        public Uri getUrl() {
            return url;
        }
    }

    private class Client extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return WebViewJumpFilter.filter(getContext(), url, jumpListener);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            BaseWebView.this.onPageStarted(url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            BaseWebView.this.onPageFinished(url);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            BaseWebView.this.onReceivedError(errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, final WebResourceResponse errorResponse) {
            if (!request.isForMainFrame()) {
                return;
            }
            BaseWebView.this.onReceivedHttpError(new Request(request.getUrl()), new IWebResourceResponse() {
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

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (isOpenLoadLocalRes() && "GET".equalsIgnoreCase(request.getMethod())) {
                WebResourceResponse local = localResource(request.getUrl());
                if (local != null) {
                    return local;
                }
            }
            return super.shouldInterceptRequest(view, request);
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
            String[] types = fileChooserParams.getAcceptTypes();
            String accept = types != null && types.length > 0 && types[0] != null && types[0].length() > 0
                    ? types[0] : "*/*";
            if (fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE) {
                BaseWebView.this.openFileChooser(new IValueCallback<Uri[]>() {
                    @Override
                    public void onReceiveValue(Uri[] value) {
                        filePathCallback.onReceiveValue(value);
                    }
                });
            } else {
                BaseWebView.this.openFileChooser(new IValueCallback<Uri>() {
                    @Override
                    public void onReceiveValue(Uri value) {
                        filePathCallback.onReceiveValue(value == null ? null : new Uri[]{value});
                    }
                }, accept);
            }
            return true;
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
    }
}
