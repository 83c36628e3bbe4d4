/*
 * Wraps one web view, created in the constructor, behind an app-facing API. Calls that
 * IHydraWebView declares are forwarded directly. Calls that exist only on the concrete classes
 * test the held instance's type and cast: they do nothing when neither type matches, while
 * getTitle returns "" and getWebView returns null. The listener and load-listener types come from
 * SszWebView even when the instance is an SszXWebView.
 */
package com.galvevio.base.web;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.sybelio.webkit.hydra.IHydraWebView;

import java.util.Map;

/**
 * @Description 使用hydra时的代理接口
 */
public class SszWebViewProxy {

    /**
     * Typed as the interface so the forwarding calls work for any implementation. The constructor
     * assigns an SszXWebView.
     */
    private IHydraWebView webView;

    private Context context;

    public SszWebViewProxy(Context context) {
        this.context = context;
        // The view is built eagerly, so the proxy is usable right after construction and
        // getWebView can add it to a layout.
        this.webView = new SszXWebView(context);
    }

    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void clearHistory() {
        webView.clearHistory();
    }

    /**
     * The title starts as "" and is only replaced when the instance matches one of the two
     * concrete types.
     */
    public String getTitle() {
        String title = "";
        if (this.webView instanceof SszWebView) {
            title = ((SszWebView) this.webView).getTitle();
        } else if (this.webView instanceof SszXWebView) {
            title = ((SszXWebView) this.webView).getTitle();
        }
        return title;
    }

    public String getUrl() {
        return webView.getUrl();
    }

    /**
     * Returns the wrapped instance as a View for layout use, or null when it is neither concrete
     * type.
     */
    public View getWebView() {
        View webView = null;
        if (this.webView instanceof SszWebView) {
            webView = (SszWebView) this.webView;
        } else if (this.webView instanceof SszXWebView) {
            webView = (SszXWebView) this.webView;
        }
        return webView;
    }

    public void goBack() {
        webView.goBack();
    }

    /**
     * True exactly when the held instance is an SszXWebView.
     */
    public boolean isXwalk() {
        if (this.webView instanceof SszXWebView) {
            return true;
        } else {
            return false;
        }
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Forwards the chosen file so whichever chooser callback the concrete view holds gets
     * answered.
     */
    public void notifyFileChooser(Uri uri) {
        if (this.webView instanceof SszWebView) {
            ((SszWebView) this.webView).notifyFileChooser(uri);
        } else if (this.webView instanceof SszXWebView) {
            ((SszXWebView) this.webView).notifyFileChooser(uri);
        }
    }

    /**
     * Sets the concrete view's flag, so the parent is blocked during the next gesture.
     */
    public void preventParentTouchEvent() {
        if (this.webView instanceof SszWebView) {
            ((SszWebView) this.webView).preventParentTouchEvent();
        } else if (this.webView instanceof SszXWebView) {
            ((SszXWebView) this.webView).preventParentTouchEvent();
        }
    }

    public void reload() {
        webView.reload();
    }

    /**
     * Answers pending chooser callbacks on the concrete view with null.
     */
    public void reset() {
        if (this.webView instanceof SszWebView) {
            ((SszWebView) this.webView).reset();
        } else if (this.webView instanceof SszXWebView) {
            ((SszXWebView) this.webView).reset();
        }
    }

    public void setBackgroundColor(int color) {
        if (this.webView instanceof SszWebView) {
            ((SszWebView) this.webView).setBackgroundColor(color);
        } else if (this.webView instanceof SszXWebView) {
            ((SszXWebView) this.webView).setBackgroundColor(color);
        }
    }

    public void setLayoutParams(FrameLayout.LayoutParams layoutParams) {
        if (this.webView instanceof SszWebView) {
            ((SszWebView) this.webView).setLayoutParams(layoutParams);
        } else if (this.webView instanceof SszXWebView) {
            ((SszXWebView) this.webView).setLayoutParams(layoutParams);
        }
    }

    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        if (this.webView instanceof SszWebView) {
            ((SszWebView) this.webView).setOnTouchListener(onTouchListener);
        } else if (this.webView instanceof SszXWebView) {
            ((SszXWebView) this.webView).setOnTouchListener(onTouchListener);
        }
    }

    /**
     * The same SszWebView.SszWebListener is handed to either concrete type, which is how the
     * loading view and file-chooser requests reach the app.
     */
    public void setSszWebListener(SszWebView.SszWebListener webListener) {
        if (this.webView instanceof SszWebView) {
            ((SszWebView) this.webView).setSszWebListener(webListener);
        } else if (this.webView instanceof SszXWebView) {
            ((SszXWebView) this.webView).setSszWebListener(webListener);
        }
    }

    /**
     * Headers are passed through, and when they are null the concrete view loads the url without
     * headers.
     */
    public void loadUrl(String url, SszWebView.LoadListener loadListener, Map<String, String> headers) {
        if (this.webView instanceof SszWebView) {
            ((SszWebView) this.webView).loadUrl(url, loadListener, headers);
        } else if (this.webView instanceof SszXWebView) {
            ((SszXWebView) this.webView).loadUrl(url, loadListener, headers);
        }
    }

    /**
     * Registers the one-shot load listener on the concrete view before the load starts.
     */
    public void loadUrl(String url, SszWebView.LoadListener loadListener) {
        if (this.webView instanceof SszWebView) {
            ((SszWebView) this.webView).loadUrl(url, loadListener);
        } else if (this.webView instanceof SszXWebView) {
            ((SszXWebView) this.webView).loadUrl(url, loadListener);
        }
    }
}
