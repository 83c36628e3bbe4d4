/*
 * Handles web messages for the bottom answer view: message 13 pushes the stored student answers
 * into the page, and message 22 parses a direction from the page and starts the owner's expand or
 * collapse animation.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.text.TextUtils;

import com.galvevio.base.model.IContainer;
import com.galvevio.base.web.WebObserver;
import com.galvevio.master.manager.CustomGson;
import com.galvevio.master.module.main.bean.WebViewScaleBean;

class StickAnswerAndMessageBottomView$1 implements WebObserver {
    final StickAnswerAndMessageBottomView view;

    StickAnswerAndMessageBottomView$1(StickAnswerAndMessageBottomView view) {
        this.view = view;
    }

    @Override
    public boolean handleMessage(int messageId, IContainer input, IContainer output) {
        boolean result = true;
        switch (messageId) {
            case 13:
                // answersArgs is null until updateAnswerWebView has run; after that it is always
                // at least two quoted empty strings, so the script call is sent.
                if (!TextUtils.isEmpty(view.answersArgs)) {
                    view.webComponent.load("javascript:window.sszClient.set_student_answer(" + view.answersArgs + ")");
                }
                break;
            case 22:
                // scale request from the page: expand or collapse the answer view
                String params = (String) input.get(1);
                if (!TextUtils.isEmpty(params)) {
                    WebViewScaleBean b = CustomGson.getsInstance().fromJson(params, WebViewScaleBean.class);
                    if (b.isUpDirection()) {
                        view.expand();
                    } else if (b.isDownDirection()) {
                        view.collapse();
                    }
                }
                break;
            // Any other id returns false; ids 13 and 22 return true even when nothing was done.
            default:
                result = false;
                break;
        }
        return result;
    }
}
