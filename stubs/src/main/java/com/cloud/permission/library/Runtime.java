// Stand-in for the runtime-permission options of com.cloud.permission.library (a runtime-permission
// helper library): a request for permissions, or the app's page in the system settings.
package com.cloud.permission.library;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class Runtime {
    private final Context context;
    private final Fragment fragment;

    Runtime(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public PermissionRequest permission(String... permissions) {
        return new PermissionRequest(fragment != null && fragment.getActivity() != null ? fragment.getActivity() : context,
                permissions);
    }

    public SettingPage setting() {
        return new SettingPage(context, fragment);
    }
}
