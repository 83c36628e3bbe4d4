/*
 * Navigation contract of the middle module: opening the main page, web pages with or without a
 * title, customer service, and a web page opened for a result.
 */
package com.sybelio.library.teacher_base_library.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.sybelio.service.IService;

public interface IMiddleService extends IService {
    void goMainPage(Context context);

    void goWebPage(Context context, String url);

    void goMainPage(Context context, Bundle bundle);

    void goWebPageBackToIndexPage(Context context, String url);

    /**
     * Takes an Activity and requestCode so the caller can match the returned result.
     */
    void goWebPageForResult(Activity activity, String url, int requestCode);

    void goCustomService(Context context, String problemStr);

    void goWebPageWithTitle(Context context, String webUrl, String title);

}
