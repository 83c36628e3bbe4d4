/*
 * Posts bridge calls to a handler: postMessage packs the id and both containers into a new
 * BridgerBean and sends it as a message with what 1 and the bean as obj.
 */
package com.galvevio.base.web;

import android.os.Handler;
import android.os.Message;

import com.galvevio.base.model.IContainer;

public class JsObject {

    private Handler handler;

    public JsObject(Handler handler) {
        this.handler = handler;
    }

    protected void postMessage(int messageId, IContainer paramsContainer, IContainer resultContainer) throws Throwable {

        BridgerBean bean = new BridgerBean();
        bean.setMessageId(messageId);
        bean.setParamsContainer(paramsContainer);
        bean.setResultContainer(resultContainer);

        Message msg = handler.obtainMessage(1, bean);

        msg.sendToTarget();
    }
}
