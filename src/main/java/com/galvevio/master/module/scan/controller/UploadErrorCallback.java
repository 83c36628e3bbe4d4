/*
 * Fails an upload stream: whatever Boolean and task list arrive, the subscriber receives only an
 * IOException carrying a fixed message.
 */
package com.galvevio.master.module.scan.controller;

import java.io.IOException;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.master.service.storage.a.TaskList;

class UploadErrorCallback implements BiCallback<Boolean,TaskList> {

    final UploadSubscriber owner;
    final rx.Subscriber<? super TaskList> subscriber;

    UploadErrorCallback(UploadSubscriber owner, rx.Subscriber<? super TaskList> subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void accept(Boolean aBoolean,TaskList taskList) {
        // onError is the only signal sent, with no onNext or onCompleted, so the subscriber ends
        // in the error state.
        subscriber.onError(new IOException("上传数据失败"));
    }
}
