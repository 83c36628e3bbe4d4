/*
 * Reports how a data load ended, with a code and message on error.
 */
package com.sybelio.teacher.homework.mock;

public interface ILoadingDataStateCallBack {
    int CODE_LOAD_ERROR = 31000;
    int CODE_LOAD_SUCCESS = 31001;

    void error(int code, String message);

    void success();
}
