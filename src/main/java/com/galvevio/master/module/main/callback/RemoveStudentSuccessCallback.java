/*
 * On success, first sends code 168 through the presenter's handleBack with no data, then shows a
 * fixed removal-success message.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

class RemoveStudentSuccessCallback implements Action {
    final HomePresenter outer;

    RemoveStudentSuccessCallback(HomePresenter outer){
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.handleBack(168, null, null);
        outer.showMessage("学生移除成功");
    }
}
