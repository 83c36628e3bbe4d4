/*
 * Runs on subscribe of the request that removes a mark's audio, showing the owner's matching
 * status text.
 */
package com.galvevio.master.module.main.state;

import rx.functions.Action0;

class StateSolutionProcessTeacherMark$4 implements Action0 {

    final StateSolutionProcessTeacherMark mark;

    StateSolutionProcessTeacherMark$4(StateSolutionProcessTeacherMark mark) {
        this.mark = mark;
    }

    @Override
    public void call() {
        this.mark.showStatus("删除批注录音...");
    }
}
