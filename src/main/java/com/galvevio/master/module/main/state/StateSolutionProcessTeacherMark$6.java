/*
 * Runs on subscribe of the request deleting every mark, and asks the owner to show its status text
 * for it.
 */
package com.galvevio.master.module.main.state;

import rx.functions.Action0;

class StateSolutionProcessTeacherMark$6 implements Action0 {

    final StateSolutionProcessTeacherMark mark;

    StateSolutionProcessTeacherMark$6(StateSolutionProcessTeacherMark mark) {
        this.mark = mark;
    }

    @Override
    public void call() {
        this.mark.showStatus("删除所有批注...");
    }
}
