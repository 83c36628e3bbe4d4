/*
 * Gives the page's JavaScript objects a Handler and routes their messages to a WebBridge. Messages
 * whose what equals DEFAULT_ID carry a BridgerBean, which is unpacked and passed to the bridge,
 * after which both containers are released.
 */
package com.galvevio.base.web;

import android.os.Handler;
import android.os.Message;

import com.galvevio.base.model.IContainer;
import com.galvevio.base.web.js.SszJsObject;
import com.galvevio.base.web.js.SszXWalkJsObject;

public class WebBinder {

    public static final int DEFAULT_ID = 1;
    public static final String JS_NAME = "ssz";

    public Handler handler;
    private WebBridge bridge;

    public WebBinder(WebBridge bridge) {
        this.bridge = bridge;

        // Created with the no-argument constructor, so it is tied to the Looper of the thread that
        // constructs this binder.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == DEFAULT_ID) {
                    // receive msg from js.

                    BridgerBean bean = (BridgerBean) msg.obj;
                    int messageId = bean.getMessageId();
                    IContainer paramsContainer = bean.getParamsContainer();
                    IContainer resultContainer = bean.getResultContainer();
                    // The bridge's return value is ignored and both containers are released right
                    // after, so the bridge must not keep them past this call.
                    WebBinder.this.bridge.handleMessage(messageId, paramsContainer, resultContainer);
                    if (paramsContainer != null) {
                        paramsContainer.release();
                    }
                    if (resultContainer != null) {
                        resultContainer.release();
                    }

                }
            }
        };
    }

    public void bindJs(SszWebViewProxy webView, String name) {
        // Only JS_NAME is recognised and other names register nothing; both variants receive the
        // same handler.
        switch (name) {
            case JS_NAME:
                if (webView.isXwalk()) {
                    webView.addJavascriptInterface(new SszXWalkJsObject(handler), JS_NAME);
                } else {
                    webView.addJavascriptInterface(new SszJsObject(handler), JS_NAME);
                }
                break;
        }
    }

}
