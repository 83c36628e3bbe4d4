package com.galvevio.master.module.scan.controller;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.master.service.storage.a.TaskList;

/**
 * Success path: the Boolean is ignored and the task list is handed on before the no-argument call.
 */
class UploadCompleteCallback implements BiCallback<Boolean,TaskList> {

    final UploadSubscriber owner;
    final rx.ad subscriber;

    UploadCompleteCallback(UploadSubscriber owner, rx.ad subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }


    @Override
    public void accept(Boolean aBoolean,TaskList taskList) {
        subscriber.a(taskList);
        subscriber.a();
    }
}
