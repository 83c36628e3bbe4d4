package com.sybelio.download.update.manager;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

/**
 * Runs the update check in the background. open_servie_type 2 checks at once; when a new version is
 * found it is offered in the update notification, and the screens that listen
 * (AppBaseUpdateManager.setConfigureListener) show the update dialog.
 */
public class UpdateVersionJobService extends JobIntentService {

    private static final int JOB_ID = 7896;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, UpdateVersionJobService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        if (intent.getIntExtra("open_servie_type", 0) == 2) {
            AppBaseUpdateManager manager = AppBaseUpdateManager.getInstance();
            manager.checkUpdate();
            manager.notifyNewVersion(getApplicationContext());
        }
    }
}
