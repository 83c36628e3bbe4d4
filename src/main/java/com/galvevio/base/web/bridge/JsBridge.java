/*
 * Exposes Java methods to page JavaScript in a WebView and turns each call into a postMessage with
 * a fixed integer code, an optional ObjectStore payload and no failure callback. The Handler
 * passed in is handed to MessageSender. Whatever reads these messages tells them apart only by the
 * code, so codes 0 to 9 must stay distinct and must match that reader.
 */
package com.galvevio.base.web.bridge;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.web.MessageSender;

public class JsBridge extends MessageSender
{
    public JsBridge(Handler handler)
    {
        super(handler);
    }

    @JavascriptInterface
    public void scan_answer_card(String lastQuestionId)
    {
        int what = 0;
        KeyValueStore failCallback = null;
        ObjectStore store = ObjectStore.create();
        // Key 0 carries the question id; finish_delete_paper and open_window put their single
        // string under key 1 instead.
        store.put(0, lastQuestionId);
        postMessage(what, store, failCallback);
    }

    @JavascriptInterface
    public void refresh_user_cookie(String cookies)
    {
        int what = 1;
        KeyValueStore value = null;
        KeyValueStore failCallback = null;
        postMessage(what, value, failCallback);
    }

    @JavascriptInterface
    public void finish_find_pwd()
    {
        int what = 2;
        KeyValueStore value = null;
        KeyValueStore failCallback = null;
        postMessage(what, value, failCallback);
    }

    @JavascriptInterface
    public void finish_register()
    {
        int what = 3;
        KeyValueStore value = null;
        KeyValueStore failCallback = null;
        postMessage(what, value, failCallback);
    }

    @JavascriptInterface
    public void go_back()
    {
        int what = 4;
        KeyValueStore value = null;
        KeyValueStore failCallback = null;
        postMessage(what, value, failCallback);
    }

    @JavascriptInterface
    public void finish_build_paper()
    {
        int what = 5;
        KeyValueStore value = null;
        KeyValueStore failCallback = null;
        postMessage(what, value, failCallback);
    }

    @JavascriptInterface
    public void finish_push_paper()
    {
        // Codes 8 and 9 sit here out of numeric order, and codes 6 and 7 follow below.
        int what = 8;
        KeyValueStore value = null;
        KeyValueStore failCallback = null;
        postMessage(what, value, failCallback);
    }

    @JavascriptInterface
    public void finish_delete_paper(String paperId)
    {
        int what = 9;
        KeyValueStore failCallback = null;
        ObjectStore store = ObjectStore.create();
        store.put(1, paperId);
        postMessage(what, store, failCallback);
    }

    @JavascriptInterface
    public void prevent_parent_touch_event()
    {
        int what = 6;
        KeyValueStore value = null;
        KeyValueStore failCallback = null;
        postMessage(what, value, failCallback);
    }

    @JavascriptInterface
    public void open_window(String url)
    {
        int what = 7;
        KeyValueStore failCallback = null;
        ObjectStore store = ObjectStore.create();
        store.put(1, url);
        postMessage(what, store, failCallback);
    }

    /**
     * Also annotated, so page script that calls toString on the injected object gets "JsObject".
     */
    @Override
    @JavascriptInterface
    public String toString()
    {
        return "JsObject";
    }
}
