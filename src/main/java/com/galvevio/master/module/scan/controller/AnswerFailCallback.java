/*
 * Action that shows a failure message through its ScanController and then finishes that controller
 * with a result.
 */
package com.galvevio.master.module.scan.controller;

import com.galvevio.base.callback.Action;

class AnswerFailCallback implements Action {
    final ScanController owner;

    AnswerFailCallback(ScanController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.sendMessage("答案获取失败，请联网后重试");
        owner.finishWithResult();
    }
}
