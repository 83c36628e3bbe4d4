package com.sybelio.service;

import android.content.Context;

/**
 * A module's service, kept by ServiceCenterManager under the module's name.
 */
public interface IService {

    void openActivity(Context context, PostMan postMan);

    void revokeMethod(PostMethodParams params);
}
