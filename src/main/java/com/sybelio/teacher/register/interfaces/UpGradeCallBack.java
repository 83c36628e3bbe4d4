/*
 * Callback with a single completion signal that carries no result data.
 */
package com.sybelio.teacher.register.interfaces;

public interface UpGradeCallBack {
    void onComplete();
}
