package com.sybelio.library.teacher_base_library.listener;

import java.util.Map;

/**
 * Result of a request made for another module through a service (ISszService).
 */
public interface NetCallBack {

    void onSuccess(Map data);

    void onError(String errorMsg);
}
