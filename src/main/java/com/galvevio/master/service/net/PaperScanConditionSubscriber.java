/*
 * Turns the ClassGroupResponse of getPaperAllGroupScanCondition2 into the list of class groups for
 * the caller. A network failure and a null or unsuccessful response both end in the same error
 * Action, so callers see a single failure path.
 */
package com.galvevio.master.service.net;

import android.util.Log;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.base.ClassGroup;
import com.galvevio.master.service.net.base.ClassGroupResponse;

import java.util.List;

import rx.Subscriber;

/**
 * 试卷扫描的班级列表---根据paperId获取所有班级
 */
class PaperScanConditionSubscriber extends Subscriber<ClassGroupResponse> {

    final ValueCallback2<List<ClassGroup>> successCallback;
    final Action errorCallback;

    PaperScanConditionSubscriber(ApiClient apiClient, Action errorCallback, ValueCallback2<List<ClassGroup>> successCallback) {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.e("SXD",ApiClient.TAG + "--getPaperAllGroupScanCondition++e:" + e.getMessage());
        if (errorCallback != null) {
            errorCallback.run();
        }
    }

    @Override
    public void onNext(ClassGroupResponse response) {
        // The null check comes before isSuccess to avoid a NullPointerException. For example, a
        // response with isSuccess false runs errorCallback and returns without touching
        // successCallback.
        if(response == null || !response.isSuccess()){
            if (errorCallback != null) {
                errorCallback.run();
            }
            return;
        }
        if (successCallback != null) {
            // Only the group list is handed on; the rest of the response is dropped.
            successCallback.accept(response.getGroups());
        }
    }
}
