/*
 * Routes messages from the answer page's web component back into the bottom view. It returns true
 * for the two message codes it handles, so the caller knows they were consumed, and false for
 * every other code.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.text.TextUtils;

import com.galvevio.base.model.IContainer;
import com.galvevio.base.web.WebObserver;
import com.galvevio.master.manager.CustomGson;
import com.galvevio.master.module.main.bean.WebViewScaleBean;

class WebMessageObserver implements WebObserver {

    final SimpleStickAnswerAndMessageBottomView view;

    WebMessageObserver(SimpleStickAnswerAndMessageBottomView view) {
        this.view = view;
    }

    @Override
    public boolean handleMessage(int what, IContainer params, IContainer container) {
        boolean result = true;
        switch (what) {
            case 22:
                // The string at index 1 is parsed by CustomGson into a WebViewScaleBean. Its
                // direction picks collapse or expand; a direction that is neither up nor down
                // leaves the height unchanged.
                String imgPath = (String) params.get(1);
                if (!TextUtils.isEmpty(imgPath)) {
                    WebViewScaleBean webViewScaleBean = CustomGson.getsInstance().fromJson(imgPath, WebViewScaleBean.class);
                    if (webViewScaleBean.isUpDirection()) {
                        // 向上收起
                        view.collapse();
                    } else if (webViewScaleBean.isDownDirection()) {
                        // 向下划出
                        view.expand();
                    }
                }
                break;
            case 13:
                /**
                 * web加载题目完成，准备接收作答
                 */
                if (!TextUtils.isEmpty(view.answerContent)) {
                    // Sends answerContent, the value last stored by SendAnswerTask, again. Nothing
                    // is sent while it is null or empty.
                    view.webComponent.load("javascript:window.sszClient.set_student_answer(" + view.answerContent + ")");
                }

                break;
            default:
                result = false;
                break;
        }
        return result;
    }

}
