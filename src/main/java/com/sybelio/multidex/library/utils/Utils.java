/*
 * Static helpers for private app directories, for finding the current process name, and for
 * null-aware string checks used by MultiDexManager.
 */
package com.sybelio.multidex.library.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.io.File;

public class Utils {
    /**
     * Context.getDir resolves dexDir to a private directory under the app's data directory and
     * creates it if absent.
     */
    public static boolean isExist(Context context, String dexDir) {
        File f = context.getDir(dexDir, Context.MODE_PRIVATE);
        return f.exists();
    }

    public static void mkFile(Context context, String dexDir) {
        File f = context.getDir(dexDir, Context.MODE_PRIVATE);
        if (!f.exists())
            f.mkdir();
    }

    /**
     * File.delete removes a directory only if it is empty.
     */
    public static void delFile(Context context, String dexDir) {
        File f = context.getDir(dexDir, Context.MODE_PRIVATE);
        if (f.exists())
            f.delete();
    }

    /**
     * Returns null when the current pid is not in the running-process list.
     */
    public static String getCurProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager mActivityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    public static boolean isStringEmpty(String string){
        // Whitespace counts as empty, so "  " returns true.
        return string==null||string.length()==0||string.trim().length()==0;
    }

    /**
     * Both null returns true, one null returns false, and otherwise the result is equals. For
     * example, (null, "a") reaches the third branch and "a".equals(null) is false.
     */
    public static boolean isStringEquals(String string1,String string2){
        if(string1==null&&string1==string2){
            return true;
        }else if(string1!=null && string2==null){
            return string1.equals(string2);
        }else if(string2!=null && string1==null){
            return string2.equals(string1);
        }else{
            return string1.equals(string2);
        }
    }
}
