// Stand-in for the permission request of com.cloud.permission.library (a runtime-permission helper
// library): asks Android for the permissions not yet granted, through a headless fragment on the
// caller's activity, and reports them: onGranted with every permission asked for when all are
// granted, else onDenied with those refused.
package com.cloud.permission.library;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest {
    private static final String FRAGMENT_TAG = "com.cloud.permission.library.request";
    private static final int REQUEST_CODE = 0x4d50;

    private final Context context;
    private final String[] permissions;
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    PermissionRequest(Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!MixPermission.check(context, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            report(new ArrayList<String>());
            return;
        }
        Activity activity = MixPermission.findActivity(context);
        if (activity == null || activity.isFinishing()) {
            // no activity to ask from: what is not granted stays refused
            report(missing);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        fragment.asked = missing.toArray(new String[0]);
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    void report(List<String> refused) {
        if (refused.isEmpty()) {
            if (granted != null) {
                granted.onAction(new ArrayList<>(Arrays.asList(permissions)));
            }
        } else if (denied != null) {
            denied.onAction(refused);
        }
    }

    /** Asks once when added, reports the answer, then removes itself. */
    public static class RequestFragment extends android.app.Fragment {
        PermissionRequest request;
        String[] asked;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // re-created by the system after its request was lost
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(asked, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || request == null) {
                return;
            }
            List<String> refused = new ArrayList<>();
            for (String permission : asked) {
                if (!MixPermission.check(getActivity(), permission)) {
                    refused.add(permission);
                }
            }
            PermissionRequest done = request;
            request = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            done.report(refused);
        }
    }
}
