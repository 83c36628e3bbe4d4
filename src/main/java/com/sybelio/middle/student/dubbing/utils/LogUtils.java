/*
 * An info-level log entry point whose body is empty, so calls have no effect.
 */
package com.sybelio.middle.student.dubbing.utils;

public class LogUtils {

    public static void i(String tag,String message){
    }
}
