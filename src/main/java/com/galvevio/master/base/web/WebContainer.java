package com.galvevio.master.base.web;

import android.content.Context;

import com.galvevio.base.web.SszWebView;
import com.galvevio.base.web.WebCallback;

/**
 * The web page the scanning app (teacher/visible MainActivity) hosts: the tree's SszWebView, which
 * walks its own history (canGoBack/goBack), loading a page with a callback told once of its end.
 */
public class WebContainer extends SszWebView {
    public WebContainer(Context context) {
        super(context);
    }

    /** Loads url; callback.onSuccess when the page has finished, onError when it fails. */
    public void load(String url, WebCallback callback) {
        loadUrlWithCallback(url, callback);
    }
}
