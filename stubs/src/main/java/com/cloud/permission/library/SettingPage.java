// Stand-in for the settings page of com.cloud.permission.library (a runtime-permission helper
// library): opens the app's details page in the system settings, where the user can grant what
// was refused for good.
package com.cloud.permission.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

public class SettingPage {
    private final Context context;
    private final Fragment fragment;

    SettingPage(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    /** The result comes back to onActivityResult with requestCode. */
    public void start(int requestCode) {
        Context base = fragment != null ? fragment.getContext() : context;
        if (base == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", base.getPackageName(), null));
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
            return;
        }
        Activity activity = MixPermission.findActivity(context);
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
