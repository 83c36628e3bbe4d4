/*
 * User-module contract for login, logout, guide screens and moving to the next activity.
 */
package com.sybelio.library.teacher_base_library.service;

import android.app.Activity;
import android.content.Context;

import com.sybelio.service.IService;

public interface IUserService extends IService {
    void beginNextActivity(Activity mContext);

    void logout();

    void jumpToLoginActivity(Context mContext, boolean backToMainActivity);

    void jumpToGuideActivity(Context context);

    Class<?> getGuideActivityClazz();
}
