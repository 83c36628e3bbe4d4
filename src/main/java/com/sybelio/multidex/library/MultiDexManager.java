/*
 * Coordinates secondary-dex installation at app start on devices below API 21. attachBaseContext
 * skips processes whose name contains ":multidex". In other processes it compares the classes2.dex
 * SHA-1 from the APK's signed manifest with the digest saved in the MultiDataHelper table. If the
 * saved digest is missing or different, it launches the loading activity and blocks up to 20
 * seconds until that activity's installFinish stores a matching digest. It then calls
 * MultiDex.install itself. The "is_allow_exit" key is the second shared value, read by the loading
 * activity. The layout and theme ids are plain settings.
 */
package com.sybelio.multidex.library;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.sybelio.multidex.library.utils.MultiDataHelper;
import com.sybelio.multidex.library.utils.Utils;

import java.io.IOException;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class MultiDexManager {

    public static final String LOG_TAG = "M_DEX";

    private static MultiDexManager instance;

    /**
     * A value of 0 means unset. PreLoadingDexActivity then uses its bundled layout, and
     * AbstractLoadingDexActivity skips setTheme.
     */
    private int layoutId=0;
    private int themeId=0;

    public int getLayoutId() {
        return layoutId;
    }
    public int getThemeId() {
        return themeId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public static MultiDexManager getInstance(){
            if(instance==null){
                instance = new MultiDexManager();
            }
        return instance;
    }


    /**
     * Blocks the calling thread while the loading activity installs the dex.
     * FLAG_ACTIVITY_NEW_TASK is needed because base is not an Activity context.
     */
    private void waitForDexopt(Context base, Class<? extends AbstractLoadingDexActivity> clazz) {
        Log.e(LOG_TAG, "waitForDexopt----------begin");
        Intent intent = new Intent();
    	ComponentName componentName= new ComponentName(base.getPackageName(), clazz.getName());
        intent.setComponent(componentName);
        // The loading activity watches this pid and stops polling once this process is gone.
        intent.putExtra(AbstractLoadingDexActivity.PARENT_PID,android.os.Process.myPid());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        base.startActivity(intent);
        long startWait = System.currentTimeMillis();
        // The loop ends when the stored digest matches the manifest digest, or once 20000 ms have
        // passed. With 100 ms sleeps that is at most about 200 passes.
        while (needsDexopt(base)){

            try {
                long nowWait = System.currentTimeMillis()-startWait;
                Log.e(LOG_TAG, "waitForDex ms:"+nowWait );
                
                Log.e("eee", "循环等待");
                // On timeout this returns without the end log. attachBaseContext still goes on to
                // MultiDex.install.
                if(nowWait >= 20000) {//设置滴线 20秒
					return;
				}
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        Log.e(LOG_TAG, "waitForDexopt----------end");
    }

    /**
     * The result is true when the manifest digest is empty or differs from the stored one. For
     * example, a fresh install with no stored row compares "abc" with "" and returns true.
     */
    private boolean needsDexopt(Context base) {
        String oldSHA1 = readSecondDexSha1(base);
        String currentDexSHA = getDexSHA(base);
        return Utils.isStringEmpty(oldSHA1)
                || !Utils.isStringEquals(oldSHA1, currentDexSHA);
    }


    public void attachBaseContext(Context base, Class<? extends AbstractLoadingDexActivity> clazz) {
        /**
         * 不启动多个进程
         * 仅在 api<21 时需要
         * */
        if(!checkProcessStart(base)){
            if(Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP){
                if(needsDexopt(base)){
                	Log.e("eee", "需要等待");
                    waitForDexopt(base, clazz);
                }
                Log.e(LOG_TAG, "------attachBaseContext_MultiDex.install");
                MultiDex.install(base);
            }
        }
    }

    /**
     * Utils.getCurProcessName returns null when this pid is not found, and then the result is
     * false.
     */
    public boolean checkProcessStart(Context context){
        String str = Utils.getCurProcessName(context);
        return !Utils.isStringEmpty(str)&&str.contains(":multidex");
    }

    /**
     * Returns "" when the APK has no manifest, has no classes2.dex entry, has no SHA1-Digest
     * attribute, or cannot be read.
     */
    private String readSecondDexSha1(Context context) {
        String secondDexSHA1 = "";

                String sourceDir = context.getApplicationInfo().sourceDir;
                try {
                    JarFile jarFile = new JarFile(sourceDir);
                    try {
                    Manifest manifest = jarFile.getManifest();
                    Map<String, Attributes> manifestA = manifest == null ? null : manifest.getEntries();
                    if (manifestA != null) {
                        final Attributes classDex2 = manifestA.get("classes2.dex");
                        Log.e(LOG_TAG, "get2thDexSHA1---------classDex2:" + classDex2);
                        if (classDex2 != null && classDex2.getValue("SHA1-Digest") != null) {
                        Log.e(LOG_TAG,classDex2.getValue("SHA1-Digest"));
                        secondDexSHA1 = classDex2.getValue("SHA1-Digest");
                        }
                    }
                    } finally {
                        jarFile.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

        return secondDexSHA1;
    }

    /**
     * These accessors lock on the singleton. MultiDataHelper itself does no locking.
     */
    public synchronized String getDexSHA(Context context){
        return MultiDataHelper.getInstance(context).queryValueByKey("share_multi_dex");
    }

    /**
     * Storing the manifest digest makes needsDexopt return false for this APK until its
     * classes2.dex changes.
     */
    public synchronized void installFinish(Context application) {
    	MultiDataHelper.getInstance(application).insertOrReplace("share_multi_dex", readSecondDexSha1(application)); 
    }

    /**
     * 判断，是否可以自动结束掉第一个启动的activity
     * ***/
    public synchronized boolean isAllowParentLoadingDexActivityExit(Context context){
    	
        String result = MultiDataHelper.getInstance(context).queryValueByKey("is_allow_exit");
        // queryValueByKey returns "" for a missing key, so an unset flag reads as false. Only the
        // exact string "true" allows exit.
        return result.equals("true");
    }
    public synchronized void setAllowParentLoadingDexActivityExit(Context context,String result){
        MultiDataHelper.getInstance(context).insertOrReplace("is_allow_exit", result);
    }

}
