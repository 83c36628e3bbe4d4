/*
 * StateSolutionProcessMark$12 is an RxJava Action0. When called, it asks its owning
 * StateSolutionProcessMark to show a loading indicator with a fixed message.
 */
package com.galvevio.master.module.main.state;

import rx.functions.Action0;

class StateSolutionProcessMark$12 implements Action0 {
    final StateSolutionProcessMark stateSolutionProcessMark;

    StateSolutionProcessMark$12(StateSolutionProcessMark stateSolutionProcessMark) {
        this.stateSolutionProcessMark = stateSolutionProcessMark;
    }

    @Override
    public void call() {
        this.stateSolutionProcessMark.showLoading("\u83b7\u53d6\u6279\u6ce8\u4fe1\u606f...");
    }
}
