/*
 * Detects once, when the class loads, whether the Bugtags library is on the classpath, and keeps
 * the answer in a static flag. Every static hook checks that flag first and returns at once when
 * the library is absent.
 */
package com.sybelio.middle.student.dubbing.core.utils;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;

public class BugTagsUtils {

    private static boolean bugtagsAvailable;
    static{
        // Class.forName throws ClassNotFoundException when the library isn't linked. Catching it
        // leaves the flag false instead of failing class initialization.
        try{
            Class.forName("com.bugtags.library.Bugtags");
            bugtagsAvailable = true;
        }catch(ClassNotFoundException e){
            bugtagsAvailable = false;
        }
    }

    public static void dispatchTouchEvent(Activity activity, MotionEvent ev) {
        if (!bugtagsAvailable) {
            return;
        }
    }

    public static void initBugTags(Application context) {
        if (!bugtagsAvailable) {
            return;
        }
    }

    public static void onPause(Activity activity) {
        if (!bugtagsAvailable) {
            return;
        }
    }

    public static void onResume(Activity activity) {
        if (bugtagsAvailable) {
        }
    }

    public static void setDumpInfo(String dumpInfo) {
        if (!bugtagsAvailable) {
            return;
        }
    }
}
