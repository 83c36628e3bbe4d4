/*
 * Shows a placeholder screen while the secondary dex is installed in the background. On create it
 * records the parent process id from the intent, applies the subclass theme and layout, and starts
 * LoadDexTask. The task runs MultiDex.install, records completion through
 * MultiDexManager.installFinish, and then polls every 100 ms. Polling stops once the shared
 * "is_allow_exit" value is "true" or the parent pid is gone from the running processes. After that
 * the activity finishes and exits its whole process. Subclasses supply only the layout and theme
 * ids.
 */
package com.sybelio.multidex.library;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.multidex.MultiDex;

public abstract class AbstractLoadingDexActivity extends Activity {

    /**
     * MultiDexManager.waitForDexopt stores its own pid under this key.
     */
    public static final String PARENT_PID = "parent_pid";

    private ActivityManager mActivityManager;

    /**
     * When the extra is missing this stays -1. No running process matches -1, so the poll loop
     * sees the parent as gone and stops on its first pass.
     */
    private int mParentPid = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must run before super.onCreate to take effect. An id of 0 or less keeps the
        // theme declared for the activity.
        if(getThemeId2()>0){
            setTheme(getThemeId2());
        }
        super.onCreate(savedInstanceState);
        mParentPid = getIntent().getIntExtra(PARENT_PID,-1);
        mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        setContentView(getLayoutId2());

        overridePendingTransition(R.anim.multi_dex_activity_no_animation,R.anim.multi_dex_activity_no_animation);

        new LoadDexTask().execute();
        getWindow().setFormat(PixelFormat.TRANSPARENT);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Relaunching with a new intent switches the pid that the poll loop watches.
        mParentPid = intent.getIntExtra(PARENT_PID,-1);
        super.onNewIntent(intent);
    }



    protected abstract int getLayoutId2();
    protected abstract int getThemeId2();
    class LoadDexTask extends AsyncTask{
        @Override
        protected Object doInBackground(Object[] params) {
            try{
                MultiDex.install(getApplication());
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
            // This sits in finally, so the current classes2.dex digest is stored even if install
            // threw. That stored digest is what lets the parent's needsDexopt loop return false.
            MultiDexManager.getInstance().installFinish(getApplication());
            }
            // An exception inside one pass is printed and the loop tries again.
            while(true){
                final boolean allowParentLoadingDexActivityExit
                           = MultiDexManager.getInstance().isAllowParentLoadingDexActivityExit(getApplicationContext());
                try {
                    if(allowParentLoadingDexActivityExit){
                        break;
                    }
                    boolean isNoExist = true;
                    for(ActivityManager.RunningAppProcessInfo processInfo :mActivityManager.getRunningAppProcesses()){
                        if(processInfo.pid==mParentPid){
                            isNoExist=false;
                            break;
                        }
                    }
                    if(isNoExist){
                        break;
                    }
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            overridePendingTransition(R.anim.multi_dex_activity_no_animation,R.anim.multi_dex_activity_no_animation);
            finish();
            overridePendingTransition(R.anim.multi_dex_activity_no_animation,R.anim.multi_dex_activity_no_animation);
            // This ends the process the activity runs in, not just the activity.
            System.exit(0);

        }

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the main thread before doInBackground. It clears any "true"
            // left from an earlier run, which would otherwise end the poll loop at once.
            MultiDexManager.getInstance().setAllowParentLoadingDexActivityExit(getApplicationContext(), "false");
        }
    }
}
