/*
 * Single-method callback that delivers one string result to its caller.
 */
package com.sybelio.library_teacher_papertake.callback;

public interface UpLoadCallBack {

    void onResult(String  result);
}
