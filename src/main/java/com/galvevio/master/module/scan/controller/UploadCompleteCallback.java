package com.galvevio.master.module.scan.controller;

import com.galvevio.base.callback.BiCallback;
import com.galvevio.master.service.storage.a.TaskList;

/**
 * Success path: the Boolean is ignored and the task list is handed on (onNext) before onCompleted.
 */
class UploadCompleteCallback implements BiCallback<Boolean,TaskList> {

    final UploadSubscriber owner;
    final rx.Subscriber<? super TaskList> subscriber;

    UploadCompleteCallback(UploadSubscriber owner, rx.Subscriber<? super TaskList> subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }


    @Override
    public void accept(Boolean aBoolean,TaskList taskList) {
        subscriber.onNext(taskList);
        subscriber.onCompleted();
    }
}
